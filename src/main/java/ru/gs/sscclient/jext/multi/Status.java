/*
 * Represents one account-bound status row: it copies the inherited JStatus fields and the local
 * row id and account id to and from database columns. fillFromDb reads a cursor row, packToDb
 * fills ContentValues for an insert or update, and saveToDb hands the object to DB.STATUSES, which
 * presumably uses packToDb.
 */
package ru.gs.sscclient.jext.multi;

import android.content.ContentValues;
import android.database.Cursor;

import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.dbmodule.engine.Types;
import ru.gs.rest.models.multi.JStatus;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.interfaces.StatusColumns;

public class Status extends JStatus implements TableEntry, StatusColumns {

    @Override
    public String toString() {
        return name;
    }

    /**
     * Local table row key. It is separate from the statusId that comes with the status data and is
     * stored in its own column.
     */
    long _id;

    @Override
    public long get_Id() {
        return _id;
    }

    @Override
    public void set_Id(long _id) {
        this._id = _id;
    }

    /**
     * Ties the row to an account. It is set by the one-argument constructor, which StatusList uses
     * for every item it parses.
     */
    protected long accID;

    public Status() {
    }

    public Status(long accID) {
        this.accID = accID;
    }

    @Override
    public void fillFromDb(Cursor cur) {

        // Columns are looked up by name, so the cursor must come from a query that selects all
        // eight of them.
        _id = cur.getLong(cur.getColumnIndex("_id"));
        accID = cur.getLong(cur.getColumnIndex("accid"));

        statusId = cur.getInt(cur.getColumnIndex("status_id"));
        name = cur.getString(cur.getColumnIndex("name"));
        // Booleans are stored as integers; Types.convert turns the stored value back, and packToDb
        // uses the same helper in the other direction.
        visible = Types.convert(cur.getInt(cur.getColumnIndex("visible")));
        isDefault = Types.convert(cur.getInt(cur.getColumnIndex("is_default")));
        isClosed = Types.convert(cur.getInt(cur.getColumnIndex("is_closed")));
        color = cur.getString(cur.getColumnIndex("color"));
    }

    @Override
    public void packToDb(ContentValues initialValues) {

        // _id is not packed, so the row key stays with the table and the save logic rather than
        // these values.
        initialValues.put("accid", accID);

        initialValues.put("status_id", statusId);
        initialValues.put("name", name);
        initialValues.put("visible", Types.convert(visible));
        initialValues.put("is_default", Types.convert(isDefault));
        initialValues.put("is_closed", Types.convert(isClosed));
        initialValues.put("color", color);

    }

    @Override
    public void saveToDb() {

        DB.STATUSES.save(this);
    }
}
