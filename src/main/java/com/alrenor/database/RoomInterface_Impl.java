/*
 * Implements RoomInterface by binding each query's arguments, running it through the RoomDatabase
 * and copying cursor columns into FilterModel objects or a title string. An insertion adapter
 * built once in the constructor holds the insert SQL and its binding, and insertAll runs it inside
 * one transaction. Each read acquires a RoomSQLiteQuery and, in finally, closes its cursor and
 * releases the query, whether mapping returns or throws.
 */
package com.alrenor.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomInterface_Impl implements RoomInterface {
    // Every query and transaction goes through this database, which the insertion adapter also
    // receives.
    private final RoomDatabase __db;

    // Built once and reused for each insertAll call.
    private final EntityInsertionAdapter __insertionAdapterOfFilterModel;

    public RoomInterface_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFilterModel = new EntityInsertionAdapter<FilterModel>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a row value of 0 into SQL NULL, so getRow() 0 stores NULL and
                // getRow() 5 stores 5; OR ABORT makes a conflicting row raise an error instead of
                // being skipped or replaced.
                return "INSERT OR ABORT INTO `FilterModel`(`id`,`title`,`ftype`,`row`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FilterModel value) {
                // Placeholders are 1-based and follow the column order in createQuery; a null
                // string is bound with bindNull so the column receives SQL NULL.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getFtype() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFtype());
                }
                // row is a primitive int, so it needs no null check; a 0 here is turned into NULL
                // by the SQL.
                stmt.bindLong(4, value.getRow());
            }
        };
    }

    @Override
    public void insertAll(ArrayList<FilterModel> filterData) {
        // All rows go in one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the rows already written, so a list of three with
        // a conflict on the second leaves none stored.
        __db.beginTransaction();
        try {
            __insertionAdapterOfFilterModel.insert(filterData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<FilterModel> getAll() {
        final String _sql = "SELECT * FROM FilterModel";
        // The query takes no arguments; the statement is released in finally once the cursor is
        // done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
            // raises an exception if the result lacks any of the four columns.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfFtype = _cursor.getColumnIndexOrThrow("ftype");
            final int _cursorIndexOfRow = _cursor.getColumnIndexOrThrow("row");
            // Sized to the row count so the list does not have to grow while filling.
            final List<FilterModel> _result = new ArrayList<FilterModel>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances and ends the
            // loop after the last row; an empty table yields an empty list, not null.
            while (_cursor.moveToNext()) {
                final FilterModel _item;
                _item = new FilterModel();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final String _tmpFtype;
                _tmpFtype = _cursor.getString(_cursorIndexOfFtype);
                _item.setFtype(_tmpFtype);
                final int _tmpRow;
                _tmpRow = _cursor.getInt(_cursorIndexOfRow);
                _item.setRow(_tmpRow);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, on normal return and on
            // exception alike.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FilterModel> getByFilter(String ftype) {
        final String _sql = "SELECT * FROM FilterModel WHERE ftype =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null ftype binds SQL NULL, and ftype = NULL matches no row in SQL, so the result is an
        // empty list.
        if (ftype == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ftype);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Mapping is the same as in getAll: names resolved once, then one FilterModel per row.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfFtype = _cursor.getColumnIndexOrThrow("ftype");
            final int _cursorIndexOfRow = _cursor.getColumnIndexOrThrow("row");
            final List<FilterModel> _result = new ArrayList<FilterModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FilterModel _item;
                _item = new FilterModel();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final String _tmpFtype;
                _tmpFtype = _cursor.getString(_cursorIndexOfFtype);
                _item.setFtype(_tmpFtype);
                final int _tmpRow;
                _tmpRow = _cursor.getInt(_cursorIndexOfRow);
                _item.setRow(_tmpRow);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public String getTitleByID(String id) {
        final String _sql = "SELECT title FROM FilterModel WHERE id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, which no row equals, so the method returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final String _result;
            // Only the first matching row is read; no match and a NULL title both give null, so
            // callers cannot tell those two cases apart.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
