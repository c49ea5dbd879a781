/*
 * Caches news and task rows per account in the ShortTasks table and serves filtered lists of them.
 * save identifies a row by accid plus news_id rather than _id, then inserts new items or updates
 * existing ones through updateTask, which uses the same key. Every select is ordered by news_id
 * descending, so each getter and lookup sees the highest news_id first. clearFromTrash and
 * deleteAll remove rows without any account condition.
 */
package ru.gs.sscclient.db.tables;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Date;
import java.util.List;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.Table;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.dbmodule.engine.Types;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.interfaces.ShortTaskColumns;
import ru.gs.sscclient.jext.mono.MonoNews;
import ru.gs.sscclient.jext.multi.Status;
import ru.gs.sscclient.jext.multi.lazy.ShortNewsExt;
import ru.gs.sscclient.mymodels.AppAccount;

import timber.log.Timber;

public class TShortTasks extends Table implements ShortTaskColumns {

    public TShortTasks(Database database) {
        super(database);
        // Registers alter queries under the keys shown. deadline appears under two keys, first as
        // text and later as integer.
        alterTableSqlMap.put(84, getAlterQuery("deadline", "text"));
        alterTableSqlMap.put(241, getAlterQuery("assigned_change_date", "integer"));
        alterTableSqlMap.put(243, getAlterQuery("deadline", "integer"));
        alterTableSqlMap.put(247, getAlterQuery("news_no", "integer"));
        alterTableSqlMap.put(252, getAlterQuery("sample_matching", "integer"));
    }

    @Override
    public String getTableName() {
        return "ShortTasks";
    }

    @Override
    protected TableEntry newEntry() {
        return new ShortNewsExt();
    }

    @Override
    protected Column[] tableColumns() {
        return new Column[]{
                new Column("accid", "integer not null", true),
                new Column("news_id", "integer", true),
                new Column("news_no", "integer", true),
                new Column("user_id", "integer", true),
                new Column("user_fio"),
                new Column("organization_id", "integer", true),
                new Column("organization_logo"),
                new Column("organization_title"),
                new Column("news_date"),
                new Column("news_date_long", "integer"),
                new Column("title"),
                new Column("text"),
                new Column("num_main_photo", "integer"),
                new Column("archive", "integer"),
                new Column("confirmed", "integer"),
                new Column("confirmed_comment"),
                new Column("news_type_id", "integer"),
                new Column("system_data"),
                new Column("isRestricted"),
                new Column("notice"),
                new Column("deadline"),
                new Column("assigned_organization_id"),
                new Column("assigned_organization_name"),
                new Column("assigned_user_id"),
                new Column("assigned_user_fio"),
                new Column("news_type_logo"),
                new Column("news_type_icon"),
                new Column("news_type_name"),
                new Column("assigned_change_date"),
                new Column("assigned_status_id"),
                new Column("category_id"),
                new Column("category_name"),
                new Column("status_name"),
                new Column("lon"),
                new Column("lat"),
                new Column("zoom"),
                new Column("read_date", "integer"),
                new Column("update_date"),
                new Column("create_date"),
                new Column("geometry"),
                new Column("sample_matching")
        };
    }

    /**
     * An existing row is one with the same accid and news_id, and the entry's own _id plays no
     * part in the check. On insert the new row id is stored on the entry; on update the entry's
     * _id is left unchanged. Entries that are not MonoNews are ignored.
     */
    @Override
    public void save(TableEntry entry) {
        if (entry instanceof MonoNews) {
            MonoNews data = (MonoNews) entry;
            Cursor c = select(getWhereClause(data.getAccId(), data.getNewsId()));
            int count = c.getCount();
            c.close();
            if (count == 0) {
                entry.set_Id(insertEntry(entry));
            } else {
                updateTask(data);
            }
        }
    }

    /**
     * Builds the where clause step by step. Statuses [2, 5] become "2,5,", and cutting the
     * trailing comma gives assigned_status_id in (2,5). An empty list adds no status filter, and
     * statuses must not be null. A confirmed value of -1 skips the confirmed condition.
     */
    public List<ShortNewsExt> getAll(long accid, List<Integer> statuses, int confirmed, boolean showAchrive) {
        String whereClause = getFieldClause("accid", accid);
        if (!statuses.isEmpty()) {
            String strStatuses = "";
            for (Integer statusId: statuses){
                strStatuses += (statusId + ",");
            }
            strStatuses = strStatuses.substring(0, strStatuses.length()-1);
            whereClause += (" and " + String.format("%s in (%s)", "assigned_status_id", strStatuses));
        }

        if (confirmed != -1) {
            whereClause += " and " + getFieldClause("confirmed", confirmed);
        }
        // Added only when showAchrive is false, with Types.convert(false) as the upper bound for
        // archive, so archived rows are left out. When it is true, no archive condition is added.
        if (!showAchrive) {
            whereClause += (String.format(" and %s<=%s", "archive", Types.convert(showAchrive)));
        }
        return (List<ShortNewsExt>)getEntries(whereClause);
    }

    /**
     * Selects the current account's confirmed (= 1) tasks that are assigned to the current user.
     * Working statuses, meaning neither closed nor default, are joined with or inside one
     * parenthesised group, so ids 3 and 4 give two assigned_status_id conditions joined by or.
     * When there are none, no status condition is added and tasks in any status match.
     */
    public List<ShortNewsExt> getAssignedToMe() {
        String whereClause = getFieldClause("accid", AppAccount.get().get_Id());
        List<? extends TableEntry> notClosedStatuses = DB.STATUSES.getStatusesForWork(AppAccount.get().get_Id());
        if (notClosedStatuses != null && notClosedStatuses.size() != 0) {
            whereClause+=" and ( ";
            for (int i = 0; i < notClosedStatuses.size(); i++) {
                Status stat = (Status) notClosedStatuses.get(i);
                if (i == 0) {
                    whereClause += getFieldClause("assigned_status_id", stat.getStatusId());
                } else {
                    whereClause += (" or " + getFieldClause("assigned_status_id", stat.getStatusId()));
                }
            }
            whereClause+=" ) ";
        }
        whereClause+=" and " + getFieldClause("confirmed", 1);
        whereClause += (" and " + getFieldClause("assigned_user_id", AppAccount.get().getUserId()));
        return (List<ShortNewsExt>)getEntries(whereClause);
    }

    /**
     * Every read in this class returns rows sorted by news_id descending. The log line records the
     * where clause that was used.
     */
    @Override
    protected Cursor select(String which_items) {
        db = database.getReadableDatabase();
        Cursor cur = db.query(table_name, null, which_items, null, null, null, "news_id desc");
        Timber.tag("db select " + table_name).i("whereClause=" + which_items + " and decs order");
        return cur;
    }

    /**
     * Passes null as the where clause. Unlike deleteOld, no account condition is applied.
     */
    public void deleteAll() {
        delete(null);
    }

    /**
     * Updates by accid and news_id, the same key that save uses to find an existing row. Returns
     * the number of rows changed.
     */
    public int updateTask(MonoNews task) {
        ContentValues values = new ContentValues();
        task.packToDb(values);
        return update(values, getFieldClause("accid", task.getAccId()) + " and " + getFieldClause("news_id", task.getNewsId()));
    }

    /**
     * Deletes rows whose update_date is numerically below the given value, across all accounts.
     * The log line reads monthAgo as epoch milliseconds. Returns the deleted count.
     */
    public int clearFromTrash(long monthAgo) {
        Timber.tag("dumptodb").i("cleadFromTrash < " + new Date(monthAgo).toLocaleString());
        return delete("update_date<" + String.valueOf(monthAgo));
    }

    /**
     * Copies the first matching row for the account and news id into a new MonoNews. The caller is
     * expected to pass an id that has a row.
     */
    public MonoNews getMonoNewsEntry(long accid, int newsId) {
        Cursor c = select(getWhereClause(accid, newsId));
        MonoNews res = new MonoNews();
        c.moveToFirst();
        res.fillFromDb(c);
        c.close();
        return res;
    }

    public String getWhereClause(long accId, int newsId) {
        return String.format("%s = %s and %s = %s", "accid", accId, "news_id", newsId);
    }

    /**
     * Checks for a row of this account and news id that also satisfies (field logicOperand
     * predicate). For example, field read_date, operand > and predicate 0 give (read_date > 0).
     * The three strings are placed into the SQL exactly as passed. Any exception is logged and the
     * result is false.
     */
    public Boolean isShortNewsExists(long accId, int newsId, String field, String predicate, String logicOperand) {
        MonoNews res = null;
        try {
            String whereClause = String.format("%s and %s and (%s %s %s)", getFieldClause("accid", accId), getFieldClause("news_id", newsId) , field, logicOperand, predicate);
            Cursor c = select(whereClause);
            if (c.moveToNext()) {
                res = new MonoNews(accId);
                res.fillFromDb(c);
            }
            c.close();
        } catch (Exception e) {
            Timber.tag("TShortTasks").e(e.getMessage());
        }

        return res != null;
    }

    /**
     * Deletes all rows of one account and returns the deleted count.
     */
    public int deleteOld(long accid) {
        return delete(getFieldClause("accid", accid));
    }
}
