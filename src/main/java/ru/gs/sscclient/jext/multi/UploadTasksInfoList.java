/*
 * Manages an account's upload state records as a plain list backed by the TASKS_UPLOAD_WORKS
 * table. It can replace all of the account's rows in one transaction, load all rows, only the rows
 * waiting to upload or the rows outside given states, and move records between ENQUEUED and
 * BLOCKED. Only fillEnqueued clears items before loading; the other fill methods append.
 * blockQueued and queueWhichBlocked save each changed record on its own.
 */
package ru.gs.sscclient.jext.multi;

import static ru.gs.sscclient.jext.multi.UploadTaskWorkInfo.State.BLOCKED;
import static ru.gs.sscclient.jext.multi.UploadTaskWorkInfo.State.CANCELLED;
import static ru.gs.sscclient.jext.multi.UploadTaskWorkInfo.State.ENQUEUED;
import static ru.gs.sscclient.jext.multi.UploadTaskWorkInfo.State.FAILED;
import static ru.gs.sscclient.jext.multi.UploadTaskWorkInfo.State.RUNNING;
import static ru.gs.sscclient.jext.multi.UploadTaskWorkInfo.State.SUCCEEDED;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import ru.gs.dbmodule.engine.SavableToDbModelList;
import ru.gs.dbmodule.engine.SqlStatementPrepareHelper;
import ru.gs.dbmodule.engine.Types;
import ru.gs.sscclient.db.DB;

import timber.log.Timber;

public class UploadTasksInfoList implements SavableToDbModelList {
    /**
     * getItems returns this list itself, so changes made through it change the list's contents.
     */
    private final List<UploadTaskWorkInfo> items = new ArrayList<>();
    public List<UploadTaskWorkInfo> getItems() {
        return items;
    }
    long accId;

    public UploadTasksInfoList(long accId) {
        this.accId = accId;
    }

    protected UploadTaskWorkInfo createNewItem() {
        // Builds an empty record bound to this list's account, with no task id and a null state.
        return new UploadTaskWorkInfo(accId);
    }

    @Override
    public void saveAllToDb() {
        SQLiteDatabase db = DB.TASKS_UPLOAD_WORKS.getWritableDb();
        try {
            Timber.tag("db").d("started TASKS_UPLOAD_WORKS list saving");
            db.beginTransaction();
            // Only this account's rows are deleted before the inserts.
            SQLiteStatement statement = db.compileStatement(
                    SqlStatementPrepareHelper.getDeleteQueryForStatement(DB.TASKS_UPLOAD_WORKS.getTableName(), accId)
            );
            statement.executeUpdateDelete();
            statement = db.compileStatement(
                    SqlStatementPrepareHelper.getQueryForStatement(
                            DB.TASKS_UPLOAD_WORKS.getTableName(),
                            DB.TASKS_UPLOAD_WORKS.tableColumns()
                    )
            );
            for (UploadTaskWorkInfo info : getItems()){
                statement.clearBindings();
                SqlStatementPrepareHelper.bindStringOrNull(statement, 1, info.accId);
                SqlStatementPrepareHelper.bindStringOrNull(statement, 2, info.getTaskId());
                SqlStatementPrepareHelper.bindStringOrNull(statement, 3, Types.convert(info.isDraft()));
                // Every item needs a state, since name() is called on it.
                SqlStatementPrepareHelper.bindStringOrNull(statement, 4, info.getState().name());

                statement.executeInsert();
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            Timber.tag("db").d("finished TASKS_UPLOAD_WORKS list saving");
        } catch (Exception e) {
            Timber.tag("db").d("error TASKS_UPLOAD_WORKS list saving, save in standard way");
            // Rolls back the uncommitted delete and inserts, then rewrites the rows outside any
            // transaction.
            db.endTransaction();
            DB.TASKS_UPLOAD_WORKS.deleteOld(accId);
            for (UploadTaskWorkInfo info : items)
                info.saveToDb();

        }
    }

    @Override
    public void fillFromDb() {
        // Appends all of the account's records without clearing items first.
        items.addAll(DB.TASKS_UPLOAD_WORKS.getEntriesAll(accId));
    }

    public void fillEnqueued() {
        // Clears items first, so the list then holds only what the waiting-upload query returns.
        items.clear();
        items.addAll(DB.TASKS_UPLOAD_WORKS.getEntriesAllWaitingUpload(accId));
    }

    public void fillAllExcept(final UploadTaskWorkInfo.State... except) {
        // Appends the account's records whose state is not among except.
        items.addAll(DB.TASKS_UPLOAD_WORKS.getEntriesAllExcept(accId, except));
    }

    // зависшие или ошибочные задания
    public boolean hasBlockedOrFailed() {
        // Excluding four states leaves BLOCKED and FAILED. The check is on the whole list after
        // the append, so call it on a list that starts empty.
        fillAllExcept(SUCCEEDED, CANCELLED, ENQUEUED, RUNNING);
        return !items.isEmpty();
    }

    public void addAll(final UploadTasksInfoList notEnqueuedItems) {
        // Appends the other list's record objects themselves, not copies.
        items.addAll(notEnqueuedItems.getItems());
    }

    // все в очереди поставить на паузу
    public void blockQueued() {
        // Works only on the records already in items, so the list must be filled first; records in
        // other states are left alone.
        for (UploadTaskWorkInfo info : items) {
            if (info.getState() == ENQUEUED) {
                info.setState(BLOCKED);
                info.saveToDb();
            }
        }
    }

    // все заблокированные вновь поставить в очередь, если нет ошибочных
    public void queueWhichBlocked() {
        // Loads the account's records and does nothing if any of them has FAILED. Otherwise every
        // BLOCKED record goes back to ENQUEUED and is saved.
        fillFromDb();
        if (getItems()
                .stream()
                .anyMatch(workInfo -> workInfo.getState() == FAILED)) {
            return;
        }
        for (UploadTaskWorkInfo info : items) {
            if (info.getState() == BLOCKED) {
                info.setState(ENQUEUED);
                info.saveToDb();
            }
        }
    }
}
