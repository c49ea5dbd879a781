/*
 * Stores one custom field of an account as its whole JSON object, serialized to text in the json
 * column next to the account id. fillFromDb parses that text back and turns a parse error into an
 * unchecked exception.
 */
package ru.gs.sscclient.jext.multi;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.rest.models.multi.JCustomField;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.interfaces.CustomFieldsColumns;

public class CustomField extends JCustomField implements TableEntry, CustomFieldsColumns {

    long accId;
    long _id;

    public CustomField(long accId) {
        this.accId = accId;
    }

    public CustomField() {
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
        _id = c.getLong(c.getColumnIndex("_id"));
        accId = c.getLong(c.getColumnIndex("accid"));
        try {
            // Any JSONException is rethrown as a RuntimeException, so a bad stored value stops the
            // load.
            jsonObject = new JSONObject(c.getString(c.getColumnIndex("json")));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void packToDb(ContentValues cv) {
        // jsonObject must be non-null; the row keeps exactly the text that toString produces.
        cv.put("json", jsonObject.toString());
        cv.put("accid", accId);
    }

    @Override
    public void saveToDb() {
        DB.CUSTOM_FIELDS.save(this);
    }
}
