/*
 * Room access object for the FilterModel table: a batch insert that aborts on a conflicting row, a
 * full read, a read filtered by ftype and one title looked up by id.
 */
package com.alrenor.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.ArrayList;
import java.util.List;

/**
 * This is database interface class
 */
@Dao
public interface RoomInterface {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(ArrayList<FilterModel> filterData);

    @Query("SELECT * FROM FilterModel")
    List<FilterModel> getAll();

    @Query("SELECT * FROM FilterModel WHERE ftype =:ftype")
    List<FilterModel> getByFilter(String ftype);

    @Query("SELECT title FROM FilterModel WHERE id =:id")
    String getTitleByID(String id);
}
