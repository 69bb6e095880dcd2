/*
 * Helpers the settings tests share. newUser prepares AppHost and signs in a new email address;
 * when given a change, it edits that user's server record and signs in again so the session holds
 * the edited values. stored and serverConfig read the server's store, stored under the store's
 * monitor.
 */
package com.alrenor.setting;

import com.alrenor.AppHost;
import com.alrenor.Login.model.User;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import server.Store;

/** What the settings tests share: a fresh user of their own, and the server's records. */
public final class SettingsHost {
    private static final AtomicInteger USERS = new AtomicInteger();

    private SettingsHost() {
    }

    /**
     * Prepares the host and signs in a new user as the login screens do; the change, if any, is
     * made to the user's server record first, so the session holds the changed values.
     */
    public static User newUser(Consumer<JsonObject> change) throws Exception {
        AppHost.prepare();
        String email = "settings" + USERS.incrementAndGet() + "-" + System.nanoTime() + "@mail.example";
        User user = AppHost.signIn(email, "secret");
        if (change == null) {
            // Without a change, the first sign-in's user is already current.
            return user;
        }
        Store store = AppHost.server().store();
        synchronized (store) {
            change.accept(store.user(user.getUserId()));
        }
        // A second sign-in, so the returned user and the session carry the changed record.
        return AppHost.signIn(email, "secret");
    }

    /** A value of the user's server record. */
    public static String stored(User user, String key) throws Exception {
        Store store = AppHost.server().store();
        synchronized (store) {
            return store.user(user.getUserId()).get(key).getAsString();
        }
    }

    /** The config that GetConfig gives every user (the server keeps it to itself). */
    public static JsonObject serverConfig() throws Exception {
        // config is a private field of Store, reached by reflection; the object returned is the
        // field's own value, so changing it changes what the store holds.
        Field config = Store.class.getDeclaredField("config");
        config.setAccessible(true);
        return (JsonObject) config.get(AppHost.server().store());
    }
}
