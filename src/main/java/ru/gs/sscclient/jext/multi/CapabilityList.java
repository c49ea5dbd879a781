/*
 * Holds the Capability entries of one account, parsed from JSON, and mirrors them to the local
 * database through DB.capabilitiesDAO. Items are created with the list's account id. Saving
 * deletes that account's old rows and inserts the current ones inside a transactional callback,
 * and loading appends the stored rows to the items.
 */
package ru.gs.sscclient.jext.multi;

import com.j256.ormlite.misc.TransactionManager;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

import ru.gs.dbmodule.engine.SavableToDbModelList;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.models.multi.JCapabilitiesList;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.utils.logs.FileLog;

public class CapabilityList extends JCapabilitiesList implements SavableToDbModelList {
    /**
     * Account id given to each item built by createNewItem, and the key for deleting and querying
     * rows.
     */
    long accId;

    public CapabilityList(long accId) {
        this.accId = accId;
    }

    public CapabilityList(long accId, List<? extends ParsableJson> list) {
        this.accId = accId;
        // The passed list is used directly as the backing list, with no copy.
        items = (List<ParsableJson>)list;
    }

    @Override
    protected ParsableJson createNewItem() {
        return new Capability(accId);
    }

    @Override
    public List<? extends Capability> getItems() {
        return (List<? extends Capability>) super.getItems();
    }

    @Override
    public void saveAllToDb() {
        try {
            // The old rows are deleted and the items inserted within one callInTransaction call,
            // so a create that throws aborts the callback before the success log.
            TransactionManager.callInTransaction(DB.groupNewsTypesDAO.getConnectionSource(),
                    new Callable<Void>() {
                        public Void call() throws Exception {
                            DB.capabilitiesDAO.deleteOld(accId);
                            for (Capability item : getItems())
                                DB.capabilitiesDAO.create(item);
                            FileLog.i("CapabilityList: update in db successed");
                            return null;
                        }
                    });
        } catch (Exception e) {
            // The exception is only logged here and not rethrown, so the caller gets no signal
            // that the save failed.
            FileLog.e("CapabilityList: update in db failed", e);
        }
    }

    @Override
    public void fillFromDb() {
        try {
            // On SQLException, queryForAll throws before addAll runs, so items stay as they were
            // and only the stack trace is printed.
            items.addAll(DB.capabilitiesDAO.queryForAll(accId));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
