/*
 * Runs the SQL for count_table: inserting, listing and deleting rows that map column by column
 * onto CountModel. Both database handles are opened once in the constructor and reused by every
 * method. All values are written and read as strings, matching the TEXT columns that
 * DatabaseHandler creates.
 */
package com.alrenor.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alrenor.dashboard.tab.profile.model.CountModel;

import java.util.ArrayList;

class DbInteraction {
    /**
     * These names must match the columns created in DatabaseHandler.onCreate, since ContentValues
     * keys and getColumnIndex look columns up by them.
     */
    private static final String T_COUNT = "count_table";
    private static final String COUNT_ID = "cat_id";
    private static final String COUNT_NUMBER = "count_number";
    private static final String AMOUNT = "amount";
    private static final String DATE = "date";

    private SQLiteDatabase dbReadable;
    private SQLiteDatabase dbWritable;

    /**
     * Opening both handles here means the database exists and onCreate has run before any method
     * below is called.
     */
    DbInteraction(DatabaseHandler databaseHandler) {
        dbReadable = databaseHandler.getReadableDatabase();
        dbWritable = databaseHandler.getWritableDatabase();
    }

    /**
     * Removes every row whose cat_id equals id, which can be more than one because the column is
     * not unique; with two rows of cat_id "7" both go and the result is true, with none the result
     * is false.
     */
    boolean deleteProjectListByID(String id) {
        // a null id matches no row
        if (id == null) {
            return false;
        }
        return dbWritable.delete(T_COUNT,
                COUNT_ID + "=?", new String[]{id}) > 0;
    }

    void deleteAllDataFromTable() {
        // Empties the rows but keeps the table, so inserts can follow without onCreate running
        // again.
        dbWritable.execSQL("delete from " + T_COUNT);
    }


    boolean insertCountDetail(CountModel item) {
        // insert reports failure as -1, which becomes false; any other value is the new row id and
        // counts as success.
        return dbWritable.insert(T_COUNT, null, getObject(item)) != -1;
    }

    /**
     * Copies the four getters into their columns; a null getter value is stored as SQL NULL.
     */
    private ContentValues getObject(CountModel item) {
        ContentValues values = new ContentValues();
        values.put(COUNT_ID, item.getCountid());
        values.put(COUNT_NUMBER, item.getCountNumber());
        values.put(AMOUNT, item.getAmount());
        values.put(DATE, item.getDate());
        return values;
    }

    ArrayList<CountModel> getAllListFromLocalDb() {
        ArrayList<CountModel> countList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + T_COUNT;
        Cursor cursor = dbReadable.rawQuery(selectQuery, null);
        // An empty table gives null rather than an empty list, so callers must check for null
        // before iterating.
        if (cursor.getCount() > 0) {
            // moveToFirst followed by do-while visits each row once, in the order SQLite returns
            // them, building a fresh CountModel per row.
            if (cursor.moveToFirst()) {
                do {
                    CountModel item = new CountModel();
                    item.setCountid(cursor.getString(cursor.getColumnIndex
                            (COUNT_ID)));
                    item.setCountNumber(cursor.getString(cursor.getColumnIndex
                            (COUNT_NUMBER)));
                    item.setAmount(cursor.getString(cursor.getColumnIndex
                            (AMOUNT)));
                    item.setDate(cursor.getString(cursor.getColumnIndex
                            (DATE)));
                    countList.add(item);
                } while (cursor.moveToNext());
            }
            // The cursor is closed on both branches before returning.
            cursor.close();
        } else {
            cursor.close();
            return null;
        }
        return countList;
    }

}
