/*
 * Holds the Allowed entries of one account, parsed from JSON, and mirrors them to the local
 * database through DB.allowedDAO. Each item is created with the list's account id. Saving replaces
 * all of that account's rows inside one transaction, while loading appends the stored rows to the
 * current items.
 */
package ru.gs.sscclient.jext.multi;

import com.j256.ormlite.misc.TransactionManager;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

import ru.gs.dbmodule.engine.SavableToDbModelList;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.models.multi.JAllowedList;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.utils.logs.FileLog;

public class AllowedList extends JAllowedList implements SavableToDbModelList {
    /**
     * Account id that createNewItem gives to every new item, and the key used to delete and query
     * this account's rows.
     */
    long accId;

    public AllowedList(long accId) {
        this.accId = accId;
    }

    public AllowedList(long accId, List<? extends ParsableJson> list) {
        this.accId = accId;
        // The given list becomes the backing list without a copy, so later changes made through
        // either reference show in both.
        items = (List<ParsableJson>)list;
    }

    @Override
    protected ParsableJson createNewItem() {
        return new Allowed(accId);
    }

    @Override
    public List<? extends Allowed> getItems() {
        return (List<? extends Allowed>) super.getItems();
    }

    @Override
    public void saveAllToDb() {
        try {
            // Delete and inserts run in one ORMLite transaction, so if any create throws, the old
            // rows are rolled back rather than left as a partial set.
            TransactionManager.callInTransaction(DB.allowedDAO.getConnectionSource(),
                    new Callable<Void>() {
                        public Void call() throws Exception {
                            DB.allowedDAO.deleteOld(accId);
                            for (Allowed item : getItems())
                                DB.allowedDAO.create(item);
                            FileLog.i("AllowedList: update in db successed");
                            return null;
                        }
                    });
        } catch (Exception e) {
            FileLog.e("AllowedList: update in db failed", e);
            // The failure is logged and then rethrown unchecked, so callers learn that nothing was
            // saved.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void fillFromDb() {
        try {
            // Rows are appended to the existing items rather than replacing them, so calling this
            // twice yields each row twice.
            items.addAll(DB.allowedDAO.queryForAll(accId));
        } catch (SQLException e) {
            throw  new RuntimeException(e);
        }
    }
}
