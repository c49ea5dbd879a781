/*
 * Holds one account's task states. Parsing builds each item through createNewItem with the list's
 * accId. saveAllToDb replaces the account's stored rows with the current items in one transaction,
 * and fillFromDb appends the stored rows to items.
 */
package ru.gs.sscclient.jext.multi;

import com.j256.ormlite.misc.TransactionManager;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

import ru.gs.dbmodule.engine.SavableToDbModelList;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.models.multi.JStatesList;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.utils.logs.FileLog;

/**
 * List of task states for one account. Every item created or loaded here carries the same accId.
 */
public class StateList extends JStatesList implements SavableToDbModelList {
    long accId;

    public StateList(long accId) {
        this.accId = accId;
    }

    @Override
    protected ParsableJson createNewItem() {
        return new State(accId);
    }

    @Override
    public List<? extends State> getItems() {
        return (List<? extends State>) super.getItems();
    }

    @Override
    public void saveAllToDb() {
        try {
            // All of this runs in one ORMLite transaction, so if any create fails, the deleteOld
            // is rolled back too. The exception is only logged below and is not rethrown.
            TransactionManager.callInTransaction(DB.statesDAO.getConnectionSource(),
                    new Callable<Void>() {
                        public Void call() throws Exception {
                            DB.statesDAO.deleteOld(accId);
                            for (State item : getItems())
                                DB.statesDAO.create(item);
                            FileLog.i("StateList: update in db successed");
                            return null;
                        }
                    });
        } catch (Exception e) {
            FileLog.e("StateList: update in db failed", e);
        }
    }

    @Override
    public void fillFromDb() {
        try {
            // Appends without clearing first, so a second call on a filled list adds the same rows
            // again.
            items.addAll(DB.statesDAO.queryForAll(accId));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
