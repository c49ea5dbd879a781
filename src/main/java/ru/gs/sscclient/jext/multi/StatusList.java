/*
 * Holds an account's statuses, either parsed from JSON (each new item gets this list's account id)
 * or loaded from the STATUSES table. saveAllToDb replaces all of the account's rows in one
 * transaction: it runs a compiled delete, then a compiled insert for each item. If that fails, it
 * falls back to per-object saves. The fill methods only append, so callers start from an empty
 * list to avoid duplicates.
 */
package ru.gs.sscclient.jext.multi;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import ru.gs.dbmodule.engine.SavableToDbModelList;
import ru.gs.dbmodule.engine.SqlStatementPrepareHelper;
import ru.gs.dbmodule.engine.Types;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.models.multi.JStatusList;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.utils.logs.FileLog;

public class StatusList extends JStatusList implements SavableToDbModelList {
    /**
     * accID scopes the delete, the inserts and the reads; isUser is only passed on to the table
     * query.
     */
    long accID;
    boolean isUser;

    public StatusList(long accID, boolean isUser) {
        this.accID = accID;
        this.isUser = isUser;
    }
    public StatusList(AppAccount account) {
        this.accID = account.get_Id();
        this.isUser = account.isUser();
    }

    @Override
    public void saveAllToDb() {

        SQLiteDatabase db = DB.STATUSES.getWritableDb();
        try {
            db.beginTransaction();
            // The delete query is built for accID, so only this account's rows are removed before
            // the fresh ones go in.
            SQLiteStatement statement = db.compileStatement(
                    SqlStatementPrepareHelper.getDeleteQueryForStatement(DB.STATUSES.getTableName(), accID)
            );

            statement.clearBindings();
            statement.executeUpdateDelete();

            // The insert's placeholders follow tableColumns, so bind indexes 1 to 7 must stay in
            // that column order: accid, status_id, name, visible, is_default, is_closed, color.
            statement = db.compileStatement(
                    SqlStatementPrepareHelper.getQueryForStatement(
                            DB.STATUSES.getTableName(),
                            DB.STATUSES.tableColumns()
                    )
            );

            for (Status status : getItems()) {
                // The same compiled statement is reused for every row, so the previous row's
                // bindings are cleared first.
                statement.clearBindings();

                SqlStatementPrepareHelper.bindStringOrNull(statement, 1, status.accID);
                SqlStatementPrepareHelper.bindStringOrNull(statement, 2, status.getStatusId());
                SqlStatementPrepareHelper.bindStringOrNull(statement, 3, status.getName());
                SqlStatementPrepareHelper.bindStringOrNull(statement, 4, Types.convert(status.getVisible()));
                SqlStatementPrepareHelper.bindStringOrNull(statement, 5, Types.convert(status.isDefault()));
                SqlStatementPrepareHelper.bindStringOrNull(statement, 6, Types.convert(status.isClosed()));
                SqlStatementPrepareHelper.bindStringOrNull(statement, 7, status.getColor());

                statement.executeInsert();

            }
            // Delete and inserts become visible together only once endTransaction in the finally
            // block sees this mark; if a step throws first, none of them is kept.
            db.setTransactionSuccessful();
            FileLog.i("StatusList: update in db successed");

        } catch (Exception e) {
            // If any step fails, the rows are replaced a second way: deleteOld for the account,
            // then saveToDb for each status. These writes run in the same transaction, so it is
            // marked successful after them; otherwise endTransaction would roll them back.
            FileLog.e("StatusList: update in db failed", e);
            DB.STATUSES.deleteOld(accID);
            for (Status status : getItems()) {
                status.saveToDb();

            }
            db.setTransactionSuccessful();

        }
        finally {
            // Runs on both paths, so the transaction opened above is always closed, and it commits
            // only if it was marked successful.
            db.endTransaction();
        }

    }

    @Override
    public void fillFromDb() {
        // Appends every status stored for the account without clearing items first.
        items.addAll(DB.STATUSES.getEntriesAll(accID, isUser));
    }

    public void fillFromBbClosed() {
        // Unlike fillFromDb, this adds only the statuses whose isClosed is false. For example, of
        // three stored statuses with one closed, two are added.
        List<? extends Status> all = DB.STATUSES.getEntriesAll(accID, isUser);
        for (Status status : all) {
            if (!status.isClosed())
                items.add(status);
        }
    }

    @Override
    public List<? extends Status> getItems() {
        // The cast holds for items made by createNewItem or loaded from the table, since both are
        // Status objects.
        return (List<? extends Status>) super.getItems();
    }

    @Override
    protected ParsableJson createNewItem() {
        return new Status(accID);
    }
}
