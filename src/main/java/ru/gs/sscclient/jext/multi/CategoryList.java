package ru.gs.sscclient.jext.multi;

import java.util.List;

import ru.gs.dbmodule.engine.SavableToDbModelList;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.models.multi.JCategoryList;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.utils.logs.FileLog;

/**
 * Categories of one account, newest sort date first when read from the database.
 */
public class CategoryList extends JCategoryList implements SavableToDbModelList {
    long accId;

    public CategoryList(long accId) {
        this.accId = accId;
    }

    @Override
    protected ParsableJson createNewItem() {
        return new Category(accId);
    }

    @Override
    public List<? extends Category> getItems() {
        return (List<? extends Category>) super.getItems();
    }

    /**
     * Replaces every category row of the account with the current items.
     */
    @Override
    public void saveAllToDb() {
        DB.CATEGORIES.deleteOld(accId);
        for (Category category : getItems())
            category.saveToDb();
        FileLog.i("CategoryList: update in db successed");
    }

    @Override
    public void fillFromDb() {
        items.addAll(DB.CATEGORIES.getEntriesOrderedByDate(accId));
    }
}
