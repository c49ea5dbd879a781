/*
 * Records the upload state of one task or of its draft for one account, and persists it in the
 * TASKS_UPLOAD_WORKS table. The state is stored by its enum constant name and read back with
 * valueOf. Two records are equal when account, task id and draft flag match, whatever their state
 * or row id. The two-argument and three-argument constructors take the account from
 * AppAccount.get().
 */
package ru.gs.sscclient.jext.multi;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;
import java.util.Objects;

import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.dbmodule.engine.Types;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.interfaces.TaskUploadRequestInfoColumns;
import ru.gs.sscclient.mymodels.AppAccount;

public class UploadTaskWorkInfo implements TableEntry, TaskUploadRequestInfoColumns, Serializable {
    /**
     * Constants are stored by name, so renaming one makes valueOf throw IllegalArgumentException
     * on existing rows.
     */
    public enum State {
        ENQUEUED, // в очереди
        RUNNING, // активная выгрузка
        BLOCKED, // заблокировано
        SUCCEEDED, // загружено
        FAILED, // не загружено
        CANCELLED; // отменено

        public boolean isFinished() {
            // SUCCEEDED, FAILED and CANCELLED count as finished; ENQUEUED, RUNNING and BLOCKED do
            // not.
            return this == State.SUCCEEDED || this == State.FAILED || this == CANCELLED;
        }
    }

    @Override
    public String toString() {
        return "UploadTaskWorkInfo{" +
                "taskId=" + taskId +
                ", isDraft=" + isDraft +
                ", state=" + state +
                '}';
    }

    /**
     * Local row key. It plays no part in equals or hashCode.
     */
    long _id;
    long accId;
    private long taskId;
    /* true - если запись относится к черновику задания
     * false - если запись относится к самому заданию */
    private boolean isDraft;
    private State state;

    public long getTaskId() {
        return taskId;
    }

    public boolean isDraft() {
        return isDraft;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }


    public UploadTaskWorkInfo() {}
    public UploadTaskWorkInfo(long accId) {
        this.accId = accId;
    }
    /**
     * Leaves state null, so setState must be called before packToDb or saveToDb, because packToDb
     * calls state.name().
     */
    public UploadTaskWorkInfo(long taskId, boolean isDraft) {
        AppAccount account = AppAccount.get();
        this.accId = account.get_Id();
        this.taskId = taskId;
        this.isDraft=isDraft;
    }
    public UploadTaskWorkInfo(long taskId, boolean isDraft, State state) {
        AppAccount account = AppAccount.get();
        this.accId = account.get_Id();
        this.taskId = taskId;
        this.isDraft=isDraft;
        this.state=state;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UploadTaskWorkInfo that = (UploadTaskWorkInfo) o;
        // state is not compared, so a RUNNING and a FAILED record for the same task and draft flag
        // are equal.
        return accId == that.accId &&
                getTaskId() == that.getTaskId() &&
                isDraft() == that.isDraft();
    }

    @Override
    public int hashCode() {
        // only the fields compared in equals
        return Objects.hash(accId, getTaskId(), isDraft());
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
    public void fillFromDb(Cursor cur) {
        accId = cur.getLong(cur.getColumnIndex("accid"));
        _id = cur.getLong(cur.getColumnIndex("_id"));
        taskId = cur.getInt(cur.getColumnIndex("TASK_ID"));
        isDraft = Types.convert(cur.getInt(cur.getColumnIndex("IS_DRAFT")));
        // Fails with IllegalArgumentException if the stored text is not a State constant name, and
        // with NullPointerException if it is null.
        state = State.valueOf(cur.getString(cur.getColumnIndex("STATE")));
    }

    @Override
    public void packToDb(ContentValues initialValues) {
        initialValues.put("accid", accId);
        initialValues.put("TASK_ID", taskId);
        initialValues.put("IS_DRAFT", Types.convert(isDraft));
        // state must be non-null here.
        initialValues.put("STATE", state.name());
    }

    @Override
    public void saveToDb() {

        DB.TASKS_UPLOAD_WORKS.save(this);
    }
}
