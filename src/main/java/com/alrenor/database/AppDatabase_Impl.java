/*
 * Opens and checks the local SQLite file behind AppDatabase. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates the FilterModel table on a new file, compares it with the
 * expected columns on every open, and passes create, open and destructive-migration events on to
 * the registered callbacks. The invalidation tracker watches FilterModel so observers hear of
 * writes, clearAllTables empties the table, and roomInterface hands out one shared
 * RoomInterface_Impl.
 */
package com.alrenor.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database implementation for AppDatabase (schema version 1, the FilterModel table); the
 * identity hash stored in room_master_table must change whenever FilterModel's columns change.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Volatile, so the unlocked read in roomInterface sees a fully built object published by
    // another thread.
    private volatile RoomInterface _roomInterface;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is compared with the file's stored version. The first hash string after the
        // delegate must equal the one written in createAllTables.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // row is the only key and SQLite fills it, so an insert with no row value gets the
                // next number; id, title and ftype may be NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FilterModel` (`id` TEXT, `title` TEXT, `ftype` TEXT, `row` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Room checks this hash on every open, so a database built from another schema is
                // rejected instead of being read with the wrong columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one row, so recreating the tables
                // overwrites the stored hash instead of adding another row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5a66de746381a06eef46e6848b1e14e4')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Callbacks hear onDestructiveMigration only after the table is gone, so they see
                // the emptied state.
                _db.execSQL("DROP TABLE IF EXISTS `FilterModel`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle and the tracker are set up before user callbacks run, so a callback
                // that queries or observes finds them already working.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column gives the name, type, NOT NULL flag, position in the primary key (0
                // for none) and default value; only row is NOT NULL, at key position 1.
                final HashMap<String, TableInfo.Column> _columnsFilterModel = new HashMap<String, TableInfo.Column>(4);
                _columnsFilterModel.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFilterModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFilterModel.put("ftype", new TableInfo.Column("ftype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFilterModel.put("row", new TableInfo.Column("row", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFilterModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFilterModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFilterModel = new TableInfo("FilterModel", _columnsFilterModel, _foreignKeysFilterModel, _indicesFilterModel);
                // Compares the table found on disk with the one FilterModel describes, column by
                // column.
                final TableInfo _existingFilterModel = TableInfo.read(_db, "FilterModel");
                // Any difference fails validation, and the open stops with an error carrying this
                // message, which lists both table descriptions.
                if (! _infoFilterModel.equals(_existingFilterModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "FilterModel(com.alrenor.database.FilterModel).\n"
                            + " Expected:\n" + _infoFilterModel + "\n"
                            + " Found:\n" + _existingFilterModel);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5a66de746381a06eef46e6848b1e14e4", "e172ed128b5ba25528c5b4a00c10770f");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the configuration, so the builder decides which SQLite
        // implementation opens the named file.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only FilterModel is watched; there are no shadow tables or views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FilterModel");
    }

    @Override
    public void clearAllTables() {
        // Refuses the main thread, since the delete, the checkpoint and VACUUM all block on disk.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `FilterModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction: flush the write-ahead log and compact the file, so the
            // deleted rows are gone from disk too.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds
            // an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public RoomInterface roomInterface() {
        // Double-checked creation: the fast path skips the lock once the instance exists, and the
        // second check inside the lock stops two threads from building two.
        if (_roomInterface != null) {
            return _roomInterface;
        } else {
            synchronized(this) {
                if(_roomInterface == null) {
                    _roomInterface = new RoomInterface_Impl(this);
                }
                return _roomInterface;
            }
        }
    }
}
