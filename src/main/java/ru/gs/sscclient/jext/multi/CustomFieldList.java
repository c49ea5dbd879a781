package ru.gs.sscclient.jext.multi;

import java.util.List;

import ru.gs.dbmodule.engine.SavableToDbModelList;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.models.multi.JCustomFieldList;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.utils.logs.FileLog;

/**
 * Custom fields of one account, each kept as its raw JSON.
 */
public class CustomFieldList extends JCustomFieldList implements SavableToDbModelList {
    long accId;

    public CustomFieldList(long accId) {
        this.accId = accId;
    }

    @Override
    protected ParsableJson createNewItem() {
        return new CustomField(accId);
    }

    @Override
    public List<? extends CustomField> getItems() {
        return (List<? extends CustomField>) super.getItems();
    }

    /**
     * Replaces every custom field row of the account with the current items.
     */
    @Override
    public void saveAllToDb() {
        DB.CUSTOM_FIELDS.deleteOld(accId);
        for (CustomField field : getItems())
            field.saveToDb();
        FileLog.i("CustomFieldList: update in db successed");
    }

    /**
     * TCustomFields reads the rows of the current account.
     */
    @Override
    public void fillFromDb() {
        items.addAll(DB.CUSTOM_FIELDS.getEntriesAll());
    }
}
