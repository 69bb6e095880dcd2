/*
 * Runs the main dashboard: a bottom bar of six icons whose taps swap fragments into one container,
 * plus the work done when the app opens. onCreate reads the launching intent's "page" and
 * notification extras to pick the first screen, connects the shared socket, fetches filters until
 * they are saved, resets the daily swipe counters and starts the version check. onStart fetches
 * the app config and sends the FCM token when the session flag says it is stale, while onResume
 * and onDestroy emit online and offline events on the socket. The fields selectedTab, typeFilter
 * and redirect_id carry intent data into setTabLayout, which uses redirect_id once and then clears
 * it.
 */
package com.alrenor.dashboard;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.base.ApiCallBackListener;
import com.alrenor.base.BaseActivity;
import com.alrenor.call_video.ActiveCallActivity2;
import com.alrenor.call_video.sinch_service.SinchService;
import com.alrenor.dashboard.app_config.AppConfigManager;
import com.alrenor.dashboard.app_config.model.AppConfigData;
import com.alrenor.dashboard.app_config.model.AppConfigResponse;
import com.alrenor.dashboard.app_filter.AppFilterManager;
import com.alrenor.dashboard.app_filter.AppFilterResponse;
import com.alrenor.dashboard.moments.MomentsFragment;
import com.alrenor.dashboard.tab.chat.recent_chat.ChatListFragment;
import com.alrenor.dashboard.tab.checkIn.CheckInHistoryFragment;
import com.alrenor.dashboard.tab.home.HomeFragment;
import com.alrenor.dashboard.tab.home.model.GetAllUserData;
import com.alrenor.dashboard.tab.home.model.SwipCountData;
import com.alrenor.dashboard.tab.like.LikeFragment;
import com.alrenor.dashboard.tab.near.NearFragment;
import com.alrenor.dashboard.tab.profile.ProfileFragment;
import com.alrenor.database.DatabaseClient;
import com.alrenor.database.FilterModel;
import com.alrenor.databinding.ActivityMainBinding;
import com.alrenor.rest.CommonSuccessModel;
import com.alrenor.services.AppKillService;
import com.alrenor.utility.AppConstant;
import com.alrenor.utility.AppSession;
import com.alrenor.utility.AlreNorApplication;
import com.github.nkzawa.socketio.client.Socket;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.sinch.android.rtc.PushTokenRegistrationCallback;
import com.sinch.android.rtc.SinchError;
import com.sinch.android.rtc.calling.Call;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MainActivity extends BaseActivity implements ApiCallBackListener.AppConfigCallback,
        ApiCallBackListener.AppFilterCallback, SinchService.StartFailedListener, PushTokenRegistrationCallback, View.OnClickListener {

    private ActivityMainBinding binding;
    /**
     * Intent extra "page": "post" opens the moments tab (index 2); any other value, or none,
     * leaves home as the first screen.
     */
    private String page;
    /**
     * Comes from the launching intent and reaches MomentsFragment only through tab 2; every other
     * tab switch sets it to "", so a later return to moments passes an empty filter.
     */
    private String typeFilter;
    /**
     * Stays true unless an intent extra picked another screen or no user is logged in; when still
     * true at the end of onCreate, HomeFragment is placed without animation.
     */
    boolean isCAllHome;
    /**
     * Starts at 0 to match the HomeFragment that onCreate commits directly, so a tap on the home
     * icon does nothing until another tab has been chosen.
     */
    private int selectedTab = 0;
    /**
     * Holds a value for a single tab switch: the chat id for ChatListFragment, or "verification"
     * for the profile tab; setTabLayout clears it after use.
     */
    private String redirect_id = "";
    /**
     * Mirrors the session flag "fcm_update"; false means the token must be sent again.
     */
    private boolean isFcmUpdate = false;
    /**
     * currentVersion is the installed versionName; latestVersion is written on the background
     * thread of GetLatestVersion and read in its onPostExecute.
     */
    private String currentVersion, latestVersion;
    /**
     * Shared with the application object; this activity connects it in onCreate and onResume and
     * disconnects it in onDestroy.
     */
    private Socket socket;
    Runnable runnable;
    int delay = 4000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final Intent intent = getIntent();
        if (intent != null) {
            page = intent.getStringExtra("page");
            typeFilter = intent.getStringExtra("typeFilter");
        }
        socket = AlreNorApplication.getSocket(); //retrieve the shared socket from the application
        // Connecting here lets the "online" event that onResume emits right afterwards go out on
        // the same socket.
        socket.connect();

        // For "post", setTabLayout(2) swaps in moments and sets selectedTab to 2; isCAllHome stays
        // false so home is not committed on top of it.
        if (page != null) {
            if (page.equalsIgnoreCase("post")) {
                setTabLayout(2);
            } else {
                isCAllHome = true;
            }
        } else {
            isCAllHome = true;
        }

        // Notification routing runs only for a logged-in user. Example: NOTIFY_TYPE "chat" with
        // redirection id "abc" sets redirect_id to "abc", and setTabLayout(4) passes it to
        // ChatListFragment and then clears it.
        try {
            redirect_id = "";
            if (AppSession.getInstance(MainActivity.this).getUser() != null) {
                if (getIntent() != null && getIntent().hasExtra(AppConstant.NOTIFY_TYPE)) {
                    String notifyType = getIntent().getStringExtra(AppConstant.NOTIFY_TYPE);
                    // A NOTIFY_TYPE extra that is present but null throws here; the catch resets
                    // redirect_id and isCAllHome keeps its earlier value, so home is shown.
                    if (notifyType.equalsIgnoreCase("chat")) {
                        redirect_id = getIntent().getStringExtra(AppConstant.NOTIFY_REDIRECTION_ID);
                        setTabLayout(4);
                        isCAllHome = false;
                    } else if (notifyType.equalsIgnoreCase("like")) {
                        // LikeFragment is put in directly, not through setTabLayout, so
                        // selectedTab and the bar icons keep their current state; redirect_id is
                        // cleared at once because no tab switch will use it.
                        redirect_id = "other";
                        replaceFragmenet(LikeFragment.newInstance(redirect_id), false);
                        redirect_id = "";
                        isCAllHome = false;
                    } else if (notifyType.equalsIgnoreCase("verification")) {
                        // setTabLayout(5) sees "verification" and hands it to ProfileFragment as
                        // an argument.
                        redirect_id = "verification";
                        setTabLayout(5);
                        isCAllHome = false;

                    }
                }
            } else {
                // Without a stored user no fragment is placed here and the token failure is handed
                // to unAuthorizedUser.
                isCAllHome = false;
                Log.v("Testing", "MainAct");
                unAuthorizedUser("Invalid Token");
            }
        } catch (Exception e) {
            redirect_id = "";
            e.printStackTrace();
        }

        // Committed with no animation and no back stack entry, so it is the base screen.
        if (isCAllHome)
            getSupportFragmentManager().beginTransaction().replace(R.id.relativeLayoutContainer, new HomeFragment()).commit();
        // "filter_save" defaults to true and UpdateTask sets it to false once filters are stored,
        // so the filter request runs on every create until one save succeeds.
        if (AppSession.getInstance(MainActivity.this).getBoolean("filter_save", true)) {
            new AppFilterManager(MainActivity.this, this).callAppFiltersApi();
        }
        try {
            // A failure to start the service is logged and onCreate carries on.
            startService(new Intent(MainActivity.this, AppKillService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs before the version check; it may clear "fcm_update" on a new day, so onStart then
        // resends the token.
        checkDate();
        //Check current version of the app
        getCurrentVersion();

        // All six icons share one listener; onClick maps each id to a tab index.
        binding.Home.setOnClickListener(this);
        binding.checkIn.setOnClickListener(this);
        binding.imageLike.setOnClickListener(this);
        binding.imageFavourite.setOnClickListener(this);
        binding.imageChat.setOnClickListener(this);
        binding.imageProfile.setOnClickListener(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The result of the topic subscription is ignored; the listener body is empty.
        FirebaseMessaging.getInstance().subscribeToTopic("updates")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {

                    }
                });

        // Config is fetched on every start; onSuccessGetAppConfig stores it.
        new AppConfigManager(MainActivity.this, this).callAppConfigApi();

        // The flag is set by onSuccessUpdateFcm and cleared by checkDate on a new day, so in most
        // cases the token is sent at most once per day.
        isFcmUpdate = AppSession.getInstance(MainActivity.this).getBoolean("fcm_update", false);
        if (!isFcmUpdate) {
            callUpdateFcmApi();
        }
    }

    private void callUpdateFcmApi() {
        // The token comes from getFcmToken; when it is null or empty nothing is sent, "fcm_update"
        // stays false and the next onStart tries again.
        String token = getFcmToken();
        if (token != null && !token.equals("")) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("fcm_token", token);
            new AppConfigManager(MainActivity.this, this).callUpdateFCMToken(jsonObject);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The socket may have dropped while the activity was in the background.
            if (socket != null && !socket.connected()) {
                //after resuming the app call the connect method of the socket
                socket.connect();
            }
            // A missing user throws on getUserId; the catch only logs, so no "online" event is
            // sent.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userid", AppSession.getInstance(this).getUser().getUserId());
            socket.emit("online", jsonObject);
        } catch (Exception e) {
            Log.e("SMT-->", "" + e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The socket is reconnected if needed so the "offline" event can still go out before the
        // final disconnect.
        JSONObject jsonObject = new JSONObject();
        Log.v("SMT-->", "call on Destroy");
        try {
            if (socket != null && !socket.connected()) {
                socket.connect();
            }
            // The offline event needs a stored user with an id; otherwise the socket is only
            // disconnected.
            if(AppSession.getInstance(this).getUser()!=null)
            {
                if(AppSession.getInstance(this).getUser().getUserId()!=null)
                {
                    jsonObject.put("userid", AppSession.getInstance(this).getUser().getUserId());
                    socket.emit("offline", jsonObject);
                    Log.v("SMT-->", "offline Emit "+jsonObject);
                }
            }
            socket.disconnect();  // disconnect the client when app is destroyed
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the container with the fragment tagged backstackName and, when asked, adds a back
     * stack entry under the same name; unlike replaceFragmenet it sets no animations.
     */
    public void addFragmentFromAnotherFragment(Fragment fragment, boolean isAddToBackStack, String backstackName) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.relativeLayoutContainer, fragment, backstackName);
        if (isAddToBackStack)
            fragmentTransaction.addToBackStack(backstackName);
        fragmentTransaction.commit();
    }

    /**
     * Swaps the container with slide animations; the last two are the pop animations used when a
     * back stack entry is undone, and the entry, if any, has no name.
     */
    public void replaceFragmenet(Fragment fragment, boolean isAddToBackStack) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        fragmentTransaction.replace(R.id.relativeLayoutContainer, fragment);
        if (isAddToBackStack)
            fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        // Icon ids map to tab indexes 0 to 5 in bar order; ids outside the bar are ignored.
        switch (v.getId()) {
            case R.id.Home:
                setTabLayout(0);
                break;
            case R.id.checkIn:
                setTabLayout(1);
                break;
            case R.id.imageLike:
                setTabLayout(2);
                break;
            case R.id.imageFavourite:
                setTabLayout(3);
                break;
            case R.id.imageChat:
                setTabLayout(4);
                break;
            case R.id.imageProfile:
                setTabLayout(5);
                break;
        }
    }

    /**
     * Does nothing when the tab is already selected. Otherwise it clears "chat_open_id", sets all
     * six icons inactive, then activates the chosen one and swaps its fragment with no back stack
     * entry; an index outside 0 to 5 leaves every icon inactive and the fragment unchanged.
     */
    public void setTabLayout(int selectedTab) {
        if (this.selectedTab != selectedTab) {
            AppSession.getInstance(MainActivity.this).setString("chat_open_id", "");
            this.selectedTab = selectedTab;
            binding.Home.setImageResource(R.drawable.iv_unactive);
            binding.checkIn.setImageResource(R.drawable.membership);
            binding.imageLike.setImageResource(R.drawable.iv_global_unactive);
            binding.imageFavourite.setImageResource(R.drawable.iv_location_unactive);
            binding.imageChat.setImageResource(R.drawable.iv_message_unactive);
            binding.imageProfile.setImageResource(R.drawable.iv_profile_unactive);

            switch (this.selectedTab) {
                case 0:
                    typeFilter = "";
                    binding.Home.setImageResource(R.drawable.iv_active);
                    replaceFragmenet(new HomeFragment(), false);
                    break;
                case 1:
                    typeFilter = "";
                    binding.checkIn.setImageResource(R.drawable.active_membership);
                    replaceFragmenet(CheckInHistoryFragment.newInstance(true), false);
                    break;
                // typeFilter is not cleared here, so a value from the launching intent reaches
                // MomentsFragment through its "typeFilter" argument.
                case 2:
                    binding.imageLike.setImageResource(R.drawable.iv_global_active);
                    MomentsFragment momentsFragment = new MomentsFragment();
                    Bundle momentsBundle = new Bundle();
                    momentsBundle.putString("typeFilter", typeFilter);
                    momentsFragment.setArguments(momentsBundle);
                    replaceFragmenet(momentsFragment, false);
                    redirect_id = "";
                    break;
                case 3:
                    typeFilter = "";
                    binding.imageFavourite.setImageResource(R.drawable.iv_location_active);
                    replaceFragmenet(new NearFragment(), false);
                    break;
                case 4:
                    typeFilter = "";
                    binding.imageChat.setImageResource(R.drawable.iv_message_active);
                    // redirect_id is read before it is cleared, so only the first chat switch
                    // after a chat notification opens that chat; later taps open the plain list.
                    replaceFragmenet(ChatListFragment.newInstance(redirect_id), false);
                    redirect_id = "";
                    break;
                case 5:
                    typeFilter = "";
                    binding.imageProfile.setImageResource(R.drawable.iv_profile_active);
                    ProfileFragment profileFragment = new ProfileFragment();
                    // The "verification" argument is added only when redirect_id holds that exact
                    // value; an ordinary profile tap passes no arguments.
                    if (redirect_id.equals("verification")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("verification", redirect_id);
                        profileFragment.setArguments(bundle);
                    }
                    replaceFragmenet(profileFragment, false);
                    redirect_id = "";
                    break;
            }
        }
    }

    /**
     * GONE takes the bar out of the layout, not just out of sight, so the container can use its
     * space.
     */
    public void hideShowBottomLayout(boolean show) {
        if (show)
            binding.bottomLayout.setVisibility(View.VISIBLE);
        else
            binding.bottomLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSuccessGetAppConfig(AppConfigResponse appConfigResponse) {
        // With null data nothing is stored and the previous config and user stay as they were.
        if (appConfigResponse.getData() != null) {
            // Stores the config object under "app_config"; GetLatestVersion reads a config back
            // through getAppConfig.
            AppSession.getInstance(this).putObject("app_config", appConfigResponse.getData());
            User user = AppSession.getInstance(this).getUser();
            // Copies the membership flag from the config into the stored user and saves that user
            // again under "app_user".
            user.setIsMembership(appConfigResponse.getData().getIsMembership());
            AppSession.getInstance(this).putUser("app_user", user);
        }
    }

    @Override
    public void onSuccessUpdateFcm(CommonSuccessModel commonSuccessModel) {
        // Persisting the flag makes onStart skip the upload until checkDate clears it on a later
        // day.
        isFcmUpdate = true;
        AppSession.getInstance(MainActivity.this).setBoolean("fcm_update", isFcmUpdate);
        Log.v("Testing", "FcmUpdate-> " + commonSuccessModel.getMessage());
    }

    @Override
    public void onError(String message) {
        // These three callbacks pass errors and loader state to the BaseActivity helpers.
        showToast(message);
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }

    @Override
    public void onSuccessAppFilter(AppFilterResponse appFilterResponse) {
        try {
            deleteFilter();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null data skips the save, so "filter_save" stays true and the filters are fetched again
        // on the next create; an empty list still runs UpdateTask, which clears the flag.
        if (appFilterResponse.getData() != null) {
            ArrayList<FilterModel> filterModels = new ArrayList<>();
            if (appFilterResponse.getData().size() > 0) {
                filterModels.addAll(appFilterResponse.getData());
            }
            new UpdateTask(filterModels).execute();
        }

    }

    private void deleteFilter() {
    }

    @Override
    public void onBackPressed() {
        // Back from any other tab returns to home; only on home does the default handling run.
        if (selectedTab == 0)
            super.onBackPressed();
        else
            setTabLayout(0);
    }

    /**
     * Reads the latest version off the main thread and compares it on the main thread in
     * onPostExecute, where a dialog may be shown.
     */
    private class GetLatestVersion extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected JSONObject doInBackground(String... params) {

            try {
                // The latest published version is the one the server's config names (stored from
                // GetConfig); without a stored config latestVersion stays null and onPostExecute
                // shows nothing.
                latestVersion = AppSession.getInstance(MainActivity.this).getAppConfig().getAndroidVersion();
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The returned object is empty; onPostExecute uses only the fields latestVersion and
            // currentVersion.
            return new JSONObject();
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            // A null latestVersion means no config is stored yet, so the update prompt is skipped
            // entirely.
            if (latestVersion != null) {
                // Versions that match, ignoring case, need no numeric compare and never show the
                // dialog.
                if (!currentVersion.equalsIgnoreCase(latestVersion)) {
                    // Skipped while the activity is finishing, because a dialog cannot be attached
                    // to a window that is going away.
                    if (!isFinishing()) {

                        try {
                            // Versions are compared part by part as numbers, so "2.1.10" is newer
                            // than "2.1.5"; a version with a part that is no number falls into the
                            // catch, which applies the same profile-pic check without any ordering,
                            // so any differing version can show the dialog there.
                            if (isOlderVersion(currentVersion, latestVersion)) {
                                AppConfigData modle = AppSession.getInstance(MainActivity.this).getAppConfig();
                                System.out.println(modle.getIsProfilePic() + "=kgBDJh");
                                // The update prompt appears only when the config's isProfilePic
                                // value is "0"; any other value suppresses it even for an older
                                // install.
                                if (modle.getIsProfilePic().equalsIgnoreCase("0")) {
                                    showUpdateDialog();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppConfigData modle = AppSession.getInstance(MainActivity.this).getAppConfig();
                            System.out.println(modle.getIsProfilePic() + "=kgBDJh");
                            if (modle.getIsProfilePic().equalsIgnoreCase("0")) {
                                showUpdateDialog();
                            }
                        }
                    }


                }
            } else {
                // Reached only when no latest version was found; nothing is shown.
                super.onPostExecute(jsonObject);
            }
        }
    }

    /**
     * Whether the installed version is older than the latest one: the dot-separated parts are
     * compared as numbers, a missing part counting as 0 ("2.1.5" is older than "2.1.10" and "2.2").
     */
    private static boolean isOlderVersion(String installed, String latest) {
        // The dot is escaped because split takes a regular expression; a part that is not a number
        // throws NumberFormatException, which the caller's catch handles.
        String[] mine = installed.trim().split("\\."), theirs = latest.trim().split("\\.");
        for (int i = 0; i < Math.max(mine.length, theirs.length); i++) {
            // Example: "2.1" against "2.1.0": at i = 2, a is 0 for the missing part and b is 0, no
            // pair differs and the loop ends, so the result is false.
            int a = i < mine.length ? Integer.parseInt(mine[i]) : 0;
            int b = i < theirs.length ? Integer.parseInt(theirs[i]) : 0;
            if (a != b) {
                // The first differing part decides. Example: "2.1.5" against "2.1.10" gives 5
                // against 10 at i = 2, so the result is true.
                return a < b;
            }
        }
        return false;
    }

    private void getCurrentVersion() {
        PackageManager pm = this.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Flags 0 fetch only the basic package info, which includes versionName.
            packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        currentVersion = packageInfo.versionName;

        // Started after currentVersion is set, because onPostExecute compares against it.
        new GetLatestVersion().execute();
    }

    private void showUpdateDialog() {
        // No title and a transparent window background, so only the layout's own shape shows.
        final Dialog dialog = new Dialog(this, R.style.DialogThemeNoFull);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_update_app);
        // Touches outside do not close it; only the skip, update and close views dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        // If a view is missing from the layout the error is logged and the dialog is still shown.
        try {
            TextView tvSkip = dialog.findViewById(R.id.tvSkip);
            TextView tvUpdate = dialog.findViewById(R.id.tvUpdate);
            ImageView ivCloseDialog = dialog.findViewById(R.id.ivCloseDialog);
            tvSkip.setOnClickListener(view -> {
                dialog.dismiss();
            });
            tvUpdate.setOnClickListener(view -> {
                // Launches the store page before dismissing, so the dialog closes either way.
                updateAppIntent();
                dialog.dismiss();
            });
            ivCloseDialog.setOnClickListener(view -> {
                dialog.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void updateAppIntent() {
        // The market scheme opens the app store page for this package.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);

        // NO_HISTORY keeps the store screen off the history stack; NEW_DOCUMENT with MULTIPLE_TASK
        // opens it as a separate task from this app.
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |

                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |

                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        // fall back to the browser if the Play Store app is not available

        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            // This https-less web URL is opened in a browser when no activity handles the market
            // scheme.
            startActivity(new Intent(Intent.ACTION_VIEW,

                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onStartFailed(SinchError error) {

    }

    @Override
    protected void onServiceConnected() {
        // The start listener is set before the client is started, so onStarted and onStartFailed
        // receive its result.
        getSinchServiceInterface().setStartListener(this);
        try {
            if (getSinchServiceInterface() != null) {
                // The client is started once, under the stored user's id; with no user or no id it
                // stays stopped.
                if (!getSinchServiceInterface().isStarted()) {
                    User user = AppSession.getInstance(MainActivity.this).getUser();
                    if (user != null) {
                        if (user.getUserId() != null)
                            getSinchServiceInterface().startClient(user.getUserId());
                    }
                }
                // Push registration runs only while "is_new_fcm_token" is true; tokenRegistered
                // clears the flag so later connections skip it.
                if (AppSession.getInstance(MainActivity.this).getBoolean("is_new_fcm_token", false)) {
                    getSinchServiceInterface().getManagedPush(
                            AppSession.getInstance(MainActivity.this).getUser().getUserId()).
                            registerPushToken(MainActivity.this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void tokenRegistered() {
        // When registration fails the flag stays true and the next service connection tries again.
        AppSession.getInstance(MainActivity.this).setBoolean("is_new_fcm_token", false);
    }

    @Override
    public void tokenRegistrationFailed(SinchError sinchError) {

    }

    /**
     * Keeps per-user daily swipe counts keyed by the day string "fcm_date". On first run it stores
     * today and one entry for the current user; on a later day it forces a token resend and resets
     * the list to one entry with count 0; on the same day it copies the user's count into
     * "swipe_count", adding an entry when the user has none. A stored day after today changes
     * nothing.
     */
    private void checkDate() {
        try {
            // Days are stored as "dd/MM/yyyy" strings; parsing them back gives midnight, so the
            // compare below works by whole days.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            String date = dateFormat.format(Calendar.getInstance().getTime());
            SwipCountData data = new SwipCountData();
            List<SwipCountData> swipCountDataList = new ArrayList<>();
            if (AppSession.getInstance(this).getString("fcm_date") == null
                    || AppSession.getInstance(this).getString("fcm_date").equals("")) {
                Log.i("SwipeDataDate", "Date null Main-> ");
                AppSession.getInstance(this).setString("fcm_date", date);
                data.setId(AppSession.getInstance(this).getUser().getUserId());
                swipCountDataList.add(data);
                AppSession.getInstance(this).setSwipeCountsList(swipCountDataList);
            } else {
                String fcmTokenDate = AppSession.getInstance(this).getString("fcm_date");
                // Today is parsed from its formatted string, not taken from the clock directly, so
                // two calls on the same day compare equal.
                Date currentDate = dateFormat.parse(date);
                Date oldDate = dateFormat.parse(fcmTokenDate);
                try {
                    //if currentDate is after oldDate
                    if (currentDate.compareTo(oldDate) > 0) {
                        isFcmUpdate = false;
                        AppSession.getInstance(MainActivity.this).setBoolean("fcm_update", isFcmUpdate);
                        // The flag is cleared first so a resend that fails leaves "fcm_update"
                        // false for onStart to retry.
                        callUpdateFcmApi();
                        Log.i("app", "currentDate is after oldDate");
                        AppSession.getInstance(this).setString("fcm_date", date);
                        data.setId(AppSession.getInstance(this).getUser().getUserId());
                        data.setSwipeCount(0);
                        // The list is replaced, not updated, so entries of other users who used
                        // this device are dropped on a new day.
                        swipCountDataList.add(data);
                        AppSession.getInstance(this).setSwipeCountsList(swipCountDataList);
                        Log.i("SwipeDataDate", "data0 UserId-> " + data.getId());
                        Log.i("SwipeDataDate", "data0 SwipeCount-> " + data.getSwipeCount());
                    }

                    //if currentDate is before oldDate
                    else if (currentDate.compareTo(oldDate) < 0) {
                        Log.i("app", "currentDate is before oldDate");
                    }

                    //if oldDate and currentDate is same
                    else if (currentDate.compareTo(oldDate) == 0) {
                        Log.i("app", "currentDate is equal to oldDate");
                        boolean is_found = false;
                        if (AppSession.getInstance(this).getSwipeCountsList() != null) {
                            swipCountDataList = AppSession.getInstance(this).getSwipeCountsList();
                            for (SwipCountData data1 : swipCountDataList) {
                                // Entries are matched by the logged-in user's id; that entry's
                                // stored count becomes "swipe_count".
                                if (data1.getId().equals(AppSession.getInstance(this)
                                        .getUser().getUserId())) {
                                    is_found = true;
                                    int currentCount = data1.getSwipeCount();
                                    AppSession.getInstance(this).setInt("swipe_count", currentCount);
                                    Log.i("SwipeDataDate", "data1 UserId-> " + data1.getId());
                                    Log.i("SwipeDataDate", "data1 SwipeCount-> " + data1.getSwipeCount());
                                }
                            }
                        }
                        // A user with no entry today gets a fresh one with the default count,
                        // which is also written to "swipe_count".
                        if (!is_found) {
                            data.setId(AppSession.getInstance(this).getUser().getUserId());
                            swipCountDataList.add(data);
                            Log.i("SwipeDataDate", "data UserId-> " + data.getId());
                            Log.i("SwipeDataDate", "data SwipeCount-> " + data.getSwipeCount());
                            AppSession.getInstance(this).setInt("swipe_count", data.getSwipeCount());
                        }
                        // Saved in both branches so an appended entry persists.
                        AppSession.getInstance(this).setSwipeCountsList(swipCountDataList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Places a voice call through the calling service with the caller's phone, name and picture as
     * headers, then opens the call screen with the call id and both users' details. Any failure
     * shows "unable to connect".
     */
    public void startAudioCall(GetAllUserData user) {
        try {
            String otherUserId = user.getUserId();
            String senderName = AppSession.getInstance(this).getUser().getDisplayName();
            String senderProfile = AppSession.getInstance(this).getUser().getPic();
            Map<String, String> headers = new HashMap<>();
            headers.put("contact", AppSession.getInstance(this).getUser().getPhone());
            headers.put("CALLER_NAME", senderName);
            headers.put("CALLER_PROFILE", senderProfile);
            Call call = getSinchServiceInterface().callUser(otherUserId, headers);
            try {
                // Setting the other user's name has its own try, so a failure there does not stop
                // the call screen from opening.
                getSinchServiceInterface().setOtherUserName(user.getDisplayName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            String callId = call.getCallId();
            Intent callScreen = new Intent(this, ActiveCallActivity2.class);
            callScreen.putExtra("CALL_ID", callId);
            callScreen.putExtra("CALLER_PROFILE", user.getPic());
            callScreen.putExtra("CALL_TYPE", "audio");
            callScreen.putExtra("otherUserId", user.getUserId());
            callScreen.putExtra("otherFCM", user.getFcmToken());
            callScreen.putExtra("otherNotify", user.getNotifyMessages());
            callScreen.putExtra("senderId", AppSession.getInstance(this).getUser().getUserId());
            callScreen.putExtra("senderName", AppSession.getInstance(this).getUser().getDisplayName());
            callScreen.putExtra("senderProfile", AppSession.getInstance(this).getUser().getPic());
            startActivity(callScreen);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "unable to connect", Toast.LENGTH_SHORT).show();
        }
    }

    public void startVideoCall(GetAllUserData user) {
        try {
            String otherUserId = user.getUserId();
            String senderName = AppSession.getInstance(this).getUser().getDisplayName();
            String senderProfile = AppSession.getInstance(this).getUser().getPic();
            Map<String, String> headers = new HashMap<>();
            headers.put("contact", AppSession.getInstance(this).getUser().getPhone());
            headers.put("CALLER_NAME", senderName);
            headers.put("CALLER_PROFILE", senderProfile);
            // Unlike the audio path, setting the other user's name and picture is not in a
            // separate try; a failure there skips the call screen and shows the toast.
            Call call = getSinchServiceInterface().callUserVideo(otherUserId, headers);
            getSinchServiceInterface().setOtherUserName(user.getDisplayName());
            getSinchServiceInterface().setOtherUserProfile(user.getPic());
            String callId = call.getCallId();
            Intent callScreen = new Intent(this, ActiveCallActivity2.class);
            callScreen.putExtra("CALL_ID", callId);
            callScreen.putExtra("CALLER_PROFILE", user.getPic());
            callScreen.putExtra("CALL_TYPE", "video");
            callScreen.putExtra("otherUserId", user.getUserId());
            callScreen.putExtra("otherFCM", user.getFcmToken());
            callScreen.putExtra("otherNotify", user.getNotifyMessages());
            callScreen.putExtra("senderId", AppSession.getInstance(this).getUser().getUserId());
            callScreen.putExtra("senderName", senderName);
            callScreen.putExtra("senderProfile", senderProfile);
            startActivity(callScreen);
        } catch (Exception e) {
            Toast.makeText(this, "unable to connect", Toast.LENGTH_SHORT).show();
        }
    }

    // Stores the received filters in the local database off the main thread
    class UpdateTask extends AsyncTask<Void, Void, Void> {
        /**
         * Holds the list given by onSuccessAppFilter; the default empty list is replaced in the
         * constructor.
         */
        ArrayList<FilterModel> filterModels = new ArrayList<>();

        public UpdateTask(ArrayList<FilterModel> filterModels) {
            this.filterModels = filterModels;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The insert runs in doInBackground because Room, by default, rejects database access
            // on the main thread.
            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                    .roomInterface()
                    .insertAll(filterModels);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.d("Filter-->", "filter saved successfully");
            // Cleared only after the insert finishes, so onCreate stops fetching filters once a
            // save has completed.
            AppSession.getInstance(MainActivity.this).setBoolean("filter_save", false);
        }
    }

}
