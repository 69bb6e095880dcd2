/*
 * Lazily creates one Room AppDatabase on the file Filters.db and hands it out; getInstance
 * rebuilds it only when it is called with a different application context.
 */
package com.alrenor.database;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the one Room AppDatabase of the app (the filter table), separate from DatabaseHandler's
 * Project.db. Its queries block, so callers run them off the main thread (AsyncTask).
 */
public class DatabaseClient {

    private static final String DATABASE_NAME = "Filters.db";

    private static DatabaseClient mInstance;

    private final Context context;

    private final AppDatabase appDatabase;

    private DatabaseClient(Context context) {
        this.context = context;
        // Built without allowMainThreadQueries, so Room throws if a DAO call runs on the main
        // thread.
        appDatabase = Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME).build();
    }

    /**
     * Builds the database on the first call; the application context is kept, so passing an
     * Activity does not leak it. A different application context (a new Application object, as
     * each Robolectric test has) gets its own database.
     */
    public static synchronized DatabaseClient getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Compared by identity, so the same Application object always gets the cached instance
        // back.
        if (mInstance == null || mInstance.context != appContext) {
            mInstance = new DatabaseClient(appContext);
        }
        return mInstance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
