/*
 * Holds one account's stickers. Each parsed item is made by createNewItem with the list's accId.
 * saveAllToDb swaps the account's stored rows for the current items inside one transaction, and
 * fillFromDb adds the stored rows to items.
 */
package ru.gs.sscclient.jext.multi;

import com.j256.ormlite.misc.TransactionManager;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

import ru.gs.dbmodule.engine.SavableToDbModelList;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.models.multi.JStickerList;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.utils.logs.FileLog;

/**
 * List of stickers for one account. Every item created or loaded here carries the same accId.
 */
public class StickerList extends JStickerList implements SavableToDbModelList {
    /**
     * Given to every item this list creates, and used to pick the rows that are deleted and
     * loaded.
     */
    long accId;

    public StickerList(long accId) {
        this.accId = accId;
    }

    @Override
    protected ParsableJson createNewItem() {
        return new Sticker(accId);
    }

    @Override
    public List<? extends Sticker> getItems() {
        return (List<? extends Sticker>) super.getItems();
    }

    @Override
    public void saveAllToDb() {
        try {
            TransactionManager.callInTransaction(DB.stickersDAO.getConnectionSource(),
                    new Callable<Void>() {
                        public Void call() throws Exception {
                            // Runs before the inserts, inside the transaction. A failing create
                            // rolls both back, and the error is only logged below.
                            DB.stickersDAO.deleteOld(accId);
                            for (Sticker item : getItems())
                                DB.stickersDAO.create(item);
                            FileLog.i("StickerList: update in db successed");
                            return null;
                        }
                    });
        } catch (Exception e) {
            FileLog.e("StickerList: update in db failed", e);
        }
    }

    @Override
    public void fillFromDb() {
        try {
            // Adds to what items already holds; nothing is cleared first.
            items.addAll(DB.stickersDAO.queryForAll(accId));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
