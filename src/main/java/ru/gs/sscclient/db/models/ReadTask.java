/*
 * Row object for the read-tasks table. It pairs an account id with a news id and loads both, plus
 * _id, from a cursor by column name. When DB.READ_TASKS saves it, it writes the two ids into
 * ContentValues.
 */
package ru.gs.sscclient.db.models;

import android.content.ContentValues;
import android.database.Cursor;

import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.sscclient.db.DB;

public class ReadTask implements TableEntry {

    protected long accId;
    int newsId;

    private long _id;

    public ReadTask() {

    }

    public ReadTask(long accId, int newsId) {
        super();
        this.accId = accId;
        this.newsId = newsId;
    }

    public long get_Id() {
        return _id;
    }

    public void set_Id(long _id) {
        this._id = _id;
    }

    @Override
    public void fillFromDb(Cursor cursor) {
        this._id = cursor.getLong(cursor.getColumnIndex("_id"));
        this.accId = cursor.getLong(cursor.getColumnIndex("accid"));
        this.newsId = cursor.getInt(cursor.getColumnIndex("news_id"));
    }

    @Override
    public void packToDb(ContentValues cv) {
        // Only accid and news_id are packed. _id is never put here and is set only by fillFromDb
        // or set_Id.
        cv.put("accid", accId);
        cv.put("news_id", newsId);
    }

    @Override
    public void saveToDb() {
        DB.READ_TASKS.save(this);
    }

    public int getNewsId() {
        return newsId;
    }
}
