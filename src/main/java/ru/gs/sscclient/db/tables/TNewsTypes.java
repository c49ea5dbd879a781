/*
 * Keeps news types per account in the NewsTypes table, extending SortableTable so rows also carry
 * its sort columns and can be read newest first. Simple lookups go through getEntries with accid
 * filters. The department queries join NewsTypes with the NEWSTYPESDEPARTMENTS table on
 * news_type_id and accid, pass their values as bound arguments, and fill NewsType objects directly
 * from the cursor. getNameById resolves a type's name for the current account.
 */
package ru.gs.sscclient.db.tables;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.interfaces.NewsTypeColumns;
import ru.gs.sscclient.jext.multi.NewsType;
import ru.gs.sscclient.mymodels.AppAccount;

public class TNewsTypes extends SortableTable implements NewsTypeColumns {


    public TNewsTypes(Database database) {
        super(database);

        // The three columns registered here also appear in tableColumns with the same types.
        alterTableSqlMap.put(83, getAlterQuery("period_of_review_in_sec", "long"));
        alterTableSqlMap.put(111, getAlterQuery("group_id", "integer"));
        alterTableSqlMap.put(280, getAlterQuery("cluster_id", "integer"));

    }

    @Override
    public String getTableName() {
        return "NewsTypes";
    }

    @Override
    protected TableEntry newEntry() {
        return new NewsType();
    }

    @Override
    public Column[] tableColumns() {
        ArrayList<Column> columns = new ArrayList<>();
        columns.addAll(Arrays.asList(
                new Column("accid", "integer not null"),
                new Column("news_type_id", "integer not null"),
                new Column("name", "text not null"),
                new Column("icon"),
                new Column("icon3d"),
                new Column("map_icon"),
                new Column("map_icon_highlight"),
                new Column("default_type"),
                new Column("periodOfReview", "integer"),
                new Column("period_of_review_in_sec", "long"),
                new Column("group_id", "integer"),
                new Column("cluster_id", "integer")
        ));
        // Inserts the superclass columns at index 10, right after period_of_review_in_sec and
        // before group_id and cluster_id. The index counts the ten entries above it, so adding a
        // column before that point changes where the inherited columns land.
        columns.addAll(10, Arrays.asList(super.tableColumns()));
        Column[] result = new Column[columns.size()];
        columns.toArray(result);
        return result;
    }

    @Override
    public String getNameById(int id) {
        AppAccount account = AppAccount.get();
        // With no current account, or no type with this news_type_id for that account, the
        // superclass's answer is returned instead.
        if (account == null) return super.getNameById(id);
        NewsType entry = getNewsTypeById(account.get_Id(), id);
        if (entry != null)
            return entry.getName();
        return super.getNameById(id);
    }

    public int deleteOld(long accid) {
        String clause = getFieldClause("accid", accid);
        return delete(clause);
    }

    public List<? extends NewsType> getEntriesAll(long accid) {
        return (List<? extends NewsType>) getEntries(getFieldClause("accid", accid));
    }

    public List<? extends NewsType> getEntriesOrderedByDate(long accid) {
        return (List<? extends NewsType>) super.getEntriesOrderedByDate(getFieldClause("accid", accid));
    }

    /**
     * Each joined row becomes one NewsType, so a type linked to the department through several
     * join rows appears once per link. SELECT * returns the columns of both tables, so fillFromDb
     * reads from a cursor wider than NewsTypes. An empty list means the department has no links
     * for that account.
     */
    public List<? extends NewsType> getNewsTypesByDepartment(long accid, long depId) {
        List<NewsType> list = new ArrayList();
        String query = "SELECT * FROM " + DB.NEWSTYPES.getTableName() + " a " +
                "INNER JOIN " + DB.NEWSTYPESDEPARTMENTS.getTableName() +
                " b" + " ON a.news_type_id=b.news_type_id AND a.accid=b.accid " +
                "WHERE b.dep_id=? AND b.accid=? ORDER BY dateForSort DESC";
        db = database.getReadableDatabase();
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(depId), String.valueOf(accid)});
        while (c.moveToNext()) {
            NewsType ent = new NewsType();
            ent.fillFromDb(c);
            list.add(ent);

        }
        c.close();
        return list;
    }

    /**
     * Picks the single newest row by dateForSort that is either linked to the department or marked
     * with default_type 'true' for the account. Because the join is inner, a default type is found
     * only when it has at least one department link. The cursor is closed on both return paths.
     */
    public NewsType getFirstNewsTypesByDepartment(long accid, long depId) {
        String query = "SELECT * FROM " + DB.NEWSTYPES.getTableName() + " a " +
                "INNER JOIN " + DB.NEWSTYPESDEPARTMENTS.getTableName() +
                " b" + " ON a.news_type_id=b.news_type_id AND a.accid=b.accid " +
                "WHERE (b.dep_id=? AND b.accid=?) OR (a.default_type='true' AND a.accid=?) ORDER BY dateForSort DESC " +
                "LIMIT 1";
        db = database.getReadableDatabase();
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(depId), String.valueOf(accid), String.valueOf(accid)});
        if (c.moveToNext()) {
            NewsType ent = new NewsType();
            ent.fillFromDb(c);
            c.close();
            return ent;
        }
        c.close();
        return null;
    }

    /**
     * Works like the department lookup without the department filter: it returns the account's
     * newest linked type or linked default type. It returns null when the account has no links.
     */
    public NewsType getFirstNewsTypesByDateForSort(long accid) {
        String query = "SELECT * FROM " + DB.NEWSTYPES.getTableName() + " a " +
                "INNER JOIN " + DB.NEWSTYPESDEPARTMENTS.getTableName() +
                " b" + " ON a.news_type_id=b.news_type_id AND a.accid=b.accid " +
                "WHERE (b.accid=?) OR (a.default_type='true' AND a.accid=?) ORDER BY dateForSort DESC " +
                "LIMIT 1";
        db = database.getReadableDatabase();
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(accid), String.valueOf(accid)});
        if (c.moveToNext()) {
            NewsType ent = new NewsType();
            ent.fillFromDb(c);
            c.close();
            return ent;
        }
        c.close();
        return null;
    }

    /**
     * Returns the first row whose name matches exactly, or null; getNewsTypeById does the same on
     * news_type_id.
     */
    public NewsType getNewsTypeByName(long accid, String name) {
        List<NewsType> result = (List<NewsType>) getEntries(getFieldClause("accid", accid) + " and " + getFieldClause("name", name));
        Iterator<NewsType> iter = result.iterator();
        if (iter.hasNext())
            return iter.next();
        return null;
    }

    public NewsType getNewsTypeById(long accid, long id) {
        List<NewsType> result = (List<NewsType>) getEntries(getFieldClause("accid", accid) + " and " + getFieldClause("news_type_id", id));
        Iterator<NewsType> iter = result.iterator();
        if (iter.hasNext())
            return iter.next();
        return null;
    }
}
