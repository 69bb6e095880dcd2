/*
 * Wraps the private SharedPreferences file "Prefs" in a process-wide singleton, storing primitives
 * directly and objects as Gson JSON strings. getInstance builds the one instance on its first
 * call. After that every getter and setter goes through the same SharedPreferences object, so all
 * callers share one store. Typed readers such as getUser, getAppConfig and getLocalFilter call
 * getObject, which reads the JSON under an AppConstant key and rebuilds the class with Gson;
 * putObject and putUser write it the other way. Writes use apply, so later reads see them at once
 * while the disk write finishes in the background.
 */
package com.alrenor.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.alrenor.Login.model.User;
import com.alrenor.dashboard.app_config.model.AppConfigData;
import com.alrenor.dashboard.tab.chat.recent_chat.model.RecentChatsResponse;
import com.alrenor.dashboard.tab.home.model.FilterParameter;
import com.alrenor.dashboard.tab.home.model.SwipCountData;
import com.alrenor.setting.model.model.UpdateUserResponseData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppSession {
    private static AppSession yourPreference;
    /* Shared Preferences */
    private SharedPreferences sharedPreferences;

    /**
     * Only the first caller's Context is used to open the preferences; contexts passed on later
     * calls are ignored.
     */
    public static AppSession getInstance(Context context) {
        if (yourPreference == null) {
            yourPreference = new AppSession(context);
        }
        return yourPreference;
    }


    /**
     * Removes every key, including the stored user, config, filter and swipe list.
     */
    public void clear() {
        sharedPreferences.edit().clear().apply();
    }

    private AppSession(Context context) {
        sharedPreferences = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    public void setString(String Key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(Key, value);
        editor.apply();
    }

    public String getString(String key, String def) {
        if (sharedPreferences != null)
            return sharedPreferences.getString(key, def);
        return "";
    }
    
    public User getUser() {
        return ((User) getObject(AppConstant.USER, User.class));
    }

    public RecentChatsResponse getRecentChat() {
        return ((RecentChatsResponse) getObject(AppConstant.RECENT_CHAT, RecentChatsResponse.class));
    }

    public AppConfigData getAppConfig() {
        return ((AppConfigData) getObject(AppConstant.APP_CONFIG, AppConfigData.class));
    }

    public FilterParameter getLocalFilter() {

        return ((FilterParameter) getObject(AppConstant.LOCAL_FILTER, FilterParameter.class));
    }


    public void setInt(String Key, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(Key, value);
        editor.apply();
    }

    public int getInt(String key, int def) {
        if (sharedPreferences != null)
            return sharedPreferences.getInt(key, def);
        return 0;
    }


    public void setFloat(String Key, float value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(Key, value);
        editor.apply();
    }

    public float getFloat(String key, float def) {
        if (sharedPreferences != null)
            return sharedPreferences.getFloat(key, def);
        return 0.0f;
    }

    public void setBoolean(String Key, boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(Key, value);
        editor.apply();
    }

    public boolean getBoolean(String key, boolean def) {
        if (sharedPreferences != null)
            return sharedPreferences.getBoolean(key, def);
        return false;
    }

 

    /**
     * Works the same as putObject: it accepts any key and any object, not only the user under
     * AppConstant.USER.
     */
    public void putUser(String key, Object object) {

        checkForNullKey(key);

        Gson gson = new Gson();
        String json = gson.toJson(object);

        putString(key, json);
    }


    /**
     * Copies the values that a profile update returned into the stored user; keys the reply leaves
     * out (null) keep their stored values.
     */
    public void putUserUpdate(UpdateUserResponseData data) {
        Gson gson = new Gson();
        // Needs a stored user whose JSON parses to an object; otherwise getAsJsonObject throws
        // IllegalStateException.
        JsonObject user = gson.toJsonTree(getUser()).getAsJsonObject();
        // Each reply field overwrites the key with the same name, so the JSON names of
        // UpdateUserResponseData must match those of User. For example, stored {name:A, city:X}
        // plus reply {name:B} gives {name:B, city:X}. Gson drops keys that User lacks when it
        // rebuilds the User below.
        gson.toJsonTree(data).getAsJsonObject().entrySet().forEach(e -> user.add(e.getKey(), e.getValue()));
        putUser(AppConstant.USER, gson.fromJson(user, User.class));
    }

    public Object getObject(String key, Class<?> clazz) {
        // Missing keys reach Gson as the default of getString(key), and the caller must cast the
        // result to clazz.
        String object_str = getString(key);
        return new Gson().fromJson(object_str, clazz);
    }

    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void putObject(String key, Object object) {
        checkForNullKey(key);

        Gson gson = new Gson();
        String json = gson.toJson(object);

        putString(key, json);
    }


    /**
     * Both checks run before the edit, so a null key or value fails before anything is written.
     */
    private void putString(String key, String value) {
        checkForNullKey(key);
        checkForNullValue(value);
        sharedPreferences.edit().putString(key, value).apply();
    }

    private void checkForNullKey(String key) {
        if (key == null) {
            // throw null raises a NullPointerException.
            throw null;
        }
    }

    private void checkForNullValue(String value) {
        if (value == null) {
            throw null;
        }
    }

    public HashMap<String, String> getHashMapContact(String key) {
        HashMap<String, String> termsArrayList;

        Gson gson = new Gson();
        String json = getString(key, "");
        // The TypeToken keeps the generic HashMap<String, String> type, which a plain class
        // literal would lose to erasure, so Gson builds string values.
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        termsArrayList = gson.fromJson(json, type);
        return termsArrayList;
    }

    public ArrayList<SwipCountData> getSwipeCountsList() {
        Gson gson = new Gson();
        // The literal "swipe_counts_data" must stay identical to the key in setSwipeCountsList,
        // because it has no AppConstant entry.
        String json = sharedPreferences.getString("swipe_counts_data", "");
        Type type = new TypeToken<ArrayList<SwipCountData>>() {}.getType();
        ArrayList<SwipCountData> swipeCountsList = new ArrayList<>();
        swipeCountsList = gson.fromJson(json, type);
        return swipeCountsList;
    }

    public void setSwipeCountsList(List<SwipCountData> swipeCountsDataList) {
        Gson gson = new Gson();
        // Each call rewrites the whole list as one JSON array, replacing the earlier one.
        String json = gson.toJson(swipeCountsDataList);
        sharedPreferences.edit().putString("swipe_counts_data", json).apply();
    }

}
