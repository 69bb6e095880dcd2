/*
 * Room database over the FilterModel table at schema version 1; roomInterface supplies its
 * queries.
 */
package com.alrenor.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {FilterModel.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public abstract RoomInterface roomInterface();
}
