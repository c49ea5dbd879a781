package ru.gs.dbmodule.engine;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * One row of a Table. _id is the local row id; 0 means the row has not been stored yet.
 */
public interface TableEntry {
    long get_Id();

    void set_Id(long _id);

    void fillFromDb(Cursor cursor);

    void packToDb(ContentValues values);

    void saveToDb();
}
