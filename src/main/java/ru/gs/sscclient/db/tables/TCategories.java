/*
 * Maps the per-account Categories table to Category entries. Each lookup combines an accid
 * condition with another field or an ORDER BY, and the single-result lookups return the first
 * matching entry or null.
 */
package ru.gs.sscclient.db.tables;

import java.util.List;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.Table;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.sscclient.db.interfaces.CategoryColumns;
import ru.gs.sscclient.jext.multi.Category;
import ru.gs.sscclient.mymodels.AppAccount;

public class TCategories extends Table implements CategoryColumns {
    public TCategories(Database db) {
        super(db);

        // Registers the ALTER statement that adds dateForSort under key 236. tableColumns lists
        // the same column, so newly created tables have it as well.
        alterTableSqlMap.put(236,getAlterQuery("dateForSort", "long"));
    }


    @Override
    public String getTableName() {
        return "Categories";
    }

    @Override
    protected TableEntry newEntry() {
        return new Category();
    }

    @Override
    public Column[] tableColumns() {
        return new Column[] {
                new Column("accid", "integer not null"),
                new Column("categoryId", "integer not null"),
                new Column("name", "text not null"),
                new Column("icon", "text not null"),
                new Column("order_important", "integer not null"),
                new Column("dateForSort","long")
        };
    }


    /**
     * Returns null when there is no current account. When the category is not found for that
     * account, it falls back to the base lookup.
     */
    @Override
    public String getNameById(int id) {
        AppAccount account = AppAccount.get();
        if (account == null) {
            return null;
        }
        Category category = getCategoryById(account.get_Id(), id);
        if (category != null) {
            return category.getName();
        }
        return super.getNameById(id);
    }

    public int deleteOld(long accid) {
        return delete(getFieldClause("accid", accid));
    }

    public List<? extends Category> getEntriesAll(long accId) {
        return (List<? extends Category>) getEntries(getFieldClause("accid", accId));
    }

    /**
     * The loop returns on its first pass, giving the first match, or null when no row matches.
     */
    public Category getCategoryByName(long accId, String name){
        List<? extends TableEntry> categories = getEntries(getFieldClause("accid" , accId) + " and " + getFieldClause("name" , name));
        for (TableEntry category: categories){
            return (Category)category;
        }
        return null;
    }

    public Category getCategoryById(long accId, long id){
        List<? extends TableEntry> categories = getEntries(getFieldClause("accid" , accId) + " and " + getFieldClause("categoryId" , id));
        for (TableEntry category: categories){
            return (Category)category;
        }
        return null;
    }

    /**
     * The ORDER BY and LIMIT are appended to the where text, giving the category with the largest
     * dateForSort, or null when there are none.
     */
    public Category getFirstCategoryByDateForSort(long accId){
        List<? extends TableEntry> categories = getEntries(getFieldClause("accid", accId)+" ORDER BY dateForSort DESC LIMIT 1");
        for (TableEntry category: categories){
            return (Category)category;
        }
        return null;
    }

    public List<? extends Category> getEntriesOrderedByDate(long accId) {
        return (List<? extends Category>) getEntries(getFieldClause("accid", accId)+" ORDER BY dateForSort DESC");
    }
}
