/*
 * Maps a user type between the inherited JSON model and a row of the user types table: fillFromDb
 * reads a cursor row and packToDb writes the values that saveToDb hands to the table helper,
 * leaving out the local row id.
 */
package ru.gs.sscclient.jext.multi;

import android.content.ContentValues;
import android.database.Cursor;

import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.dbmodule.engine.Types;
import ru.gs.rest.models.multi.JUserType;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.interfaces.UserTypeColumns;

public class UserType extends JUserType implements UserTypeColumns, TableEntry {

    long accId;
    /**
     * Local row id, separate from the server's type id held in id.
     */
    long _id;

    public UserType() {
    }

    public UserType(long accId, String title) {
        this.accId = accId;
        this.title = title;
    }

    public UserType(long accId, String title, Long id) {
        this.accId = accId;
        this.title = title;
        this.id = id;
    }

    @Override public long get_Id() {
        return _id;
    }

    @Override public void set_Id(long _id) {
        this._id = _id;
    }

    @Override public void fillFromDb(Cursor c) {
        // Boolean flags are stored as integers and converted back through Types.convert.
        accId = c.getLong(c.getColumnIndex("accid"));
        _id = c.getLong(c.getColumnIndex("_id"));
        id = c.getLong(c.getColumnIndex("USER_TYPE_ID"));
        title = c.getString(c.getColumnIndex("TITLE"));
        isDefault = Types.convert(c.getInt(c.getColumnIndex("IS_DEFAULT")));
        useAvatars = Types.convert(c.getInt(c.getColumnIndex("USE_AVATARS")));
        useInitials = Types.convert(c.getInt(c.getColumnIndex("USE_INITIALS")));
        iconUpdateDate = c.getLong(c.getColumnIndex("ICON_UPDATE_DATE"));
    }

    /**
     * Boolean flags are put into the values as booleans here, while fillFromDb reads them as
     * integers.
     */
    @Override public void packToDb(ContentValues c) {
        c.put("accid", accId);
        c.put("USER_TYPE_ID", id);
        c.put("TITLE", title);
        c.put("IS_DEFAULT", isDefault);
        c.put("USE_AVATARS", useAvatars);
        c.put("USE_INITIALS", useInitials);
        c.put("ICON_UPDATE_DATE", iconUpdateDate);
    }

    @Override public void saveToDb() {
        DB.USER_TYPES.save(this);
    }

    @Override public String toString() {
        return title;
    }
}
