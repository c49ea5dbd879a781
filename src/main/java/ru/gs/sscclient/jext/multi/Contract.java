/*
 * Maps one contract of an account to and from a local database row, and renders its fields as
 * text. The dates are stored as epoch milliseconds and the grant flag as the value Types.convert
 * gives for a boolean; fillFromDb reverses both conversions. Saving delegates to DB.CONTRACTS, and
 * _id comes from the cursor or from set_Id.
 */
package ru.gs.sscclient.jext.multi;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Date;

import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.dbmodule.engine.Types;
import ru.gs.rest.models.multi.JContract;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.interfaces.ContractColumns;

public class Contract extends JContract implements TableEntry, ContractColumns {

    long _id;
    /**
     * Owning account id, written to the accid column and read by ContractList for batch inserts.
     */
    protected long accId;

    public Contract() {
    }

    public Contract(long accId) {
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
        _id = c.getLong(c.getColumnIndex("_id"));
        accId = c.getLong(c.getColumnIndex("accid"));
        contractId = c.getLong(c.getColumnIndex("CONTRACT_ID"));
        title = c.getString(c.getColumnIndex("TITLE"));
        // Types.convert turns the stored int back into the boolean flag that packToDb wrote.
        isGrantTaskCreation = Types.convert(c.getInt(c.getColumnIndex("GRANT_TASK_CREATION")));
        // Each date is rebuilt as a new Date from the stored milliseconds.
        startDate = new Date(c.getLong(c.getColumnIndex("START_DATE")));
        finishDate = new Date(c.getLong(c.getColumnIndex("FINISH_DATE")));
    }

    @Override
    public void packToDb(ContentValues cv) {
        cv.put("accid", accId);
        cv.put("CONTRACT_ID", contractId);
        cv.put("TITLE", title);
        cv.put("GRANT_TASK_CREATION", Types.convert(isGrantTaskCreation));
        // startDate and finishDate must be non-null here, because getTime is called on both.
        cv.put("START_DATE", startDate.getTime());
        cv.put("FINISH_DATE", finishDate.getTime());
    }

    @Override
    public void saveToDb() {
        DB.CONTRACTS.save(this);
    }

    @Override
    public String toString() {
        return "Contract{" +
                "contractId=" + contractId +
                ", title='" + title + '\'' +
                ", isGrantTaskCreation=" + isGrantTaskCreation +
                ", startDate=" + startDate +
                ", finishDate=" + finishDate +
                '}';
    }
}
