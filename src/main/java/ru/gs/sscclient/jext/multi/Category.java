/*
 * Maps one category of an account between a local database row and the fields inherited from
 * JCategory, plus a local sort timestamp. packToDb and fillFromDb use the same column names,
 * except that _id is read from the cursor but not written into ContentValues. Saving goes through
 * DB.CATEGORIES, and the icon bitmap is fetched by category id and icon name.
 */
package ru.gs.sscclient.jext.multi;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;

import java.io.IOException;

import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.rest.models.multi.JCategory;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.interfaces.CategoryColumns;
import ru.gs.sscclient.mngrs.task.AppServerFiles;

public class Category extends JCategory implements TableEntry, CategoryColumns {

    /**
     * Local row id, set through set_Id or read from the cursor.
     */
    long _id;
    long accId;
    /**
     * Local-only value stored in the dateForSort column; nothing here derives it, so callers set
     * it through setDateForSort.
     */
    protected long dateForSort;

    public Category() {
    }

    public Category(long accId) {
        this.accId = accId;
    }

    @Override
    public long get_Id() {
        return _id;
    }

    @Override
    public void set_Id(long _id) {
        this._id = _id;
    }

    @Override
    public void fillFromDb(Cursor c) {
        // Columns are looked up by name, so the column order in the query does not matter;
        // getColumnIndex returns -1 for a column the cursor lacks.
        _id = c.getLong(c.getColumnIndex("_id"));
        accId = c.getLong(c.getColumnIndex("accid"));
        dateForSort = c.getLong(c.getColumnIndex("dateForSort"));
        categoryId = c.getInt(c.getColumnIndex("categoryId"));
        name = c.getString(c.getColumnIndex("name"));
        icon = c.getString(c.getColumnIndex("icon"));
        orderImportant = c.getInt(c.getColumnIndex("order_important"));
    }

    @Override
    public void packToDb(ContentValues cv) {
        cv.put("accid", accId);
        cv.put("categoryId", categoryId);
        cv.put("name", name);
        cv.put("dateForSort", dateForSort);
        cv.put("order_important", orderImportant);
        cv.put("icon", icon);
    }

    @Override
    public void saveToDb() {
        DB.CATEGORIES.save(this);
    }

    @Override
    public String toString() {
        return name;
    }

    public Bitmap getIcon() throws IOException {
        // Delegates to AppServerFiles with the category id and icon name; any IOException from the
        // fetch passes to the caller.
        return AppServerFiles.getCategoryImage(categoryId, icon);
    }

    public long getDateForSort() {
        return dateForSort;
    }

    public void setDateForSort(long dateForSort) {
        this.dateForSort = dateForSort;
    }
}
