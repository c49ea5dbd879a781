/*
 * Keeps an account's contracts and replaces their stored rows as a batch. saveAllToDb first runs
 * compiled SQLite delete and insert statements inside one transaction. If anything throws, that
 * transaction ends without being marked successful, and the rows are rewritten through per-item
 * saves instead. Loading appends the account's stored rows to the items.
 */
package ru.gs.sscclient.jext.multi;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import ru.gs.dbmodule.engine.SavableToDbModelList;
import ru.gs.dbmodule.engine.SqlStatementPrepareHelper;
import ru.gs.dbmodule.engine.Types;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.models.multi.JContractList;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.utils.logs.FileLog;

public class ContractList extends JContractList implements SavableToDbModelList {

    /**
     * Account id whose rows are deleted and rewritten, and which each new Contract receives.
     */
    long accID;

    public  ContractList(long accID) {
        this.accID = accID;
    }

    public ContractList(AppAccount appAccount) {
        this.accID = appAccount.get_Id();
    }

    @Override
    public void saveAllToDb() {
        final SQLiteDatabase writableDb = DB.CONTRACTS.getWritableDb();
        boolean failed = false;
        try {

            // Delete and inserts share this transaction, so the table is either fully replaced or,
            // when setTransactionSuccessful is never reached, left as it was.
            writableDb.beginTransaction();

            // Delete old rows
            SQLiteStatement delete = writableDb.compileStatement(SqlStatementPrepareHelper.getDeleteQueryForStatement(DB.CONTRACTS.getTableName(), accID));
            delete.clearBindings();
            delete.executeUpdateDelete();
            // Fill table with new rows

            SQLiteStatement insert = writableDb.compileStatement(SqlStatementPrepareHelper.getQueryForStatement(DB.CONTRACTS.getTableName(), DB.CONTRACTS.tableColumns()));
            for (Contract contract : getItems()) {
                // Bindings are cleared for each row so that values from the previous contract
                // cannot carry over into this insert.
                insert.clearBindings();

                // Positions 1 to 6 must match the column order that tableColumns() gives to the
                // insert statement; both dates must be non-null.
                SqlStatementPrepareHelper.bindStringOrNull(insert, 1, contract.accId);
                SqlStatementPrepareHelper.bindStringOrNull(insert, 2, contract.getContractId());
                SqlStatementPrepareHelper.bindStringOrNull(insert, 3, contract.getTitle());
                SqlStatementPrepareHelper.bindStringOrNull(insert, 4, contract.getStartDate().getTime());
                SqlStatementPrepareHelper.bindStringOrNull(insert, 5, contract.getFinishDate().getTime());
                SqlStatementPrepareHelper.bindStringOrNull(insert, 6, Types.convert(contract.isGrantTaskCreation()));

                insert.executeInsert();
            }

            writableDb.setTransactionSuccessful();
            FileLog.i("CONTRACTS: update in db successed");
        } catch (Exception e) {
            FileLog.e("CONTRACTS: update in db failed", e);
            failed = true;
        } finally {
            // Runs on both paths; without a prior setTransactionSuccessful it rolls back the
            // delete and any inserts done so far.
            writableDb.endTransaction();
        }
        if (failed) {
            // The fallback deletes the account's rows and saves each contract through
            // Contract.saveToDb, outside the transaction above.
            DB.CONTRACTS.deleteOld(accID);
            for (Contract item : getItems())
                    item.saveToDb();
        }
    }

    @Override
    public void fillFromDb() {
        items.addAll(DB.CONTRACTS.getEntriesAll(accID));
    }

    @Override
    public List<? extends Contract> getItems() {
        return (List<? extends Contract>) super.getItems();
    }

    @Override
    protected ParsableJson createNewItem() {
        return new Contract(accID);
    }
}
