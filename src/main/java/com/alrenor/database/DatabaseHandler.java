/*
 * Opens the SQLite file Project.db at version 1 through SQLiteOpenHelper and creates count_table
 * on first open. Every public data method passes straight to one DbInteraction built in the
 * constructor, so callers use only this class while the SQL itself stays in DbInteraction.
 */
package com.alrenor.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alrenor.dashboard.tab.profile.model.CountModel;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper {
    private DbInteraction dbInteraction;
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "Project.db";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Must come after super, because DbInteraction opens the database at once through this
        // helper; on a new file that first open runs onCreate before any query.
        dbInteraction = new DbInteraction(this);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All four columns are TEXT, with no key or uniqueness, so several rows may share a
        // cat_id; IF NOT EXISTS makes running the statement on an existing table do nothing.
        String CREATE_EXPENSES_TABLE = "CREATE TABLE IF "
                + " NOT EXISTS count_table("
                + "cat_id TEXT,count_number TEXT,amount TEXT,date TEXT "
                + ")";
        db.execSQL(CREATE_EXPENSES_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs only when DATABASE_VERSION rises above the version stored in the file; it drops
        // count_table together with all its rows.
        db.execSQL("DROP TABLE IF EXISTS "
                + "count_table");
    }

    public void deleteAllDataFromTable() {
        dbInteraction.deleteAllDataFromTable();
    }

    public boolean insertCountDetail(CountModel item) {
        return dbInteraction.insertCountDetail(item);
    }

    public ArrayList<CountModel> getAllListFromLocalDb() {
        return dbInteraction.getAllListFromLocalDb();
    }

    public boolean deleteProjectListByID(String id) {
        return dbInteraction.deleteProjectListByID(id);
    }
}
