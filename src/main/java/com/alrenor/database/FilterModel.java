/*
 * Room entity and Gson model in one: each filter option parsed from the server is stored as a row
 * of the FilterModel table and read back for the list dialogs. Gson fills id, title and ftype, and
 * Room maps the same fields to nullable TEXT columns and adds row as the key. select lives only in
 * memory.
 */
package com.alrenor.database;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * One filter option from GetFilters (an interest, a height, a religion, ...), stored in the
 * FilterModel table. ftype names the group that getByFilter selects on. The key is the
 * auto-generated row, not the server id, so saving the same filters again adds new rows.
 */
@Entity
public class FilterModel {

    /**
     * The server's id, which is not unique in the table, since rows are keyed by row instead.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("ftype")
    private String ftype;

    /**
     * Local row number; 0 until Room assigns one on insert (see RoomInterface_Impl's nullif).
     */
    @PrimaryKey(autoGenerate = true)
    private int row;

    /**
     * Selection state of the list dialogs only; it is not a column and starts false on every
     * load.
     */
    @Ignore
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFtype() {
        return ftype;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
