/*
 * Stores per-account map points (lat, lon) attached to a news item through newsId, as MonoPoint
 * rows. save chooses between insert and update by looking the row up by the current account and
 * the point's _id. Reads and deletes are keyed by account plus newsId, and getLastRow finds the
 * point with the highest _id.
 */
package ru.gs.sscclient.db.tables;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.List;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.Table;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.sscclient.db.interfaces.PointColumns;
import ru.gs.sscclient.jext.mono.MonoPoint;
import ru.gs.sscclient.mymodels.AppAccount;

import timber.log.Timber;

public class TPoints extends Table implements PointColumns {


    public TPoints(Database database) {
        super(database);
    }

    @Override
    public String getTableName() {
        return "Point";
    }

    @Override
    protected TableEntry newEntry() {
        return new MonoPoint();
    }

    @Override
    protected Column[] tableColumns() {
        return new Column[]{
                new Column("accid", "integer not null", true),
                new Column("lat"),
                new Column("lon"),
                new Column("newsId"),
                new Column("geometryFieldName"),
        };
    }

    /**
     * Inserts when the entry has no _id yet (0), or when no row with that _id exists for the
     * current account, and stores the new row id back on the entry. Otherwise it updates the row
     * in place. Entries that are not MonoPoint are ignored.
     */
    @Override
    public void save(TableEntry entry) {
        if (entry instanceof MonoPoint) {
            MonoPoint point = (MonoPoint) entry;
            Cursor c = select(getWhereClause(AppAccount.get().get_Id(), entry.get_Id()));
            boolean noRow = c.getCount() == 0;
            c.close();
            if ((entry.get_Id() == 0 || noRow)) {
                entry.set_Id(insertEntry(entry));
            } else {
                updatePoint(point);
            }
        }
    }

    /**
     * Passes no ordering or limit of its own, so the text built by getWhereClauseWithCount can
     * carry its own order by and limit after the conditions.
     */
    @Override
    protected Cursor select(String which_items) {
        db = database.getReadableDatabase();
        Cursor cur = db.query(table_name, null, which_items, null, null, null, null);
        Timber.tag("db select " + table_name).i("whereClause=" + which_items + " and decs order");
        return cur;
    }

    public String getWhereClause(long accId, long pointId) {
        return String.format("%s = %s and %s = %s", "accid", accId, "_id", pointId);
    }

    /**
     * For accId 7, newsId 3 and count 1 this yields "accid = 7 and newsId = 3 order by _id desc
     * limit 1", which selects the single point with the highest _id for that news item.
     */
    public String getWhereClauseWithCount(long accId, Long newsId, int count) {

        return String.format("%s = %s and %s = %s order by _id desc limit %s", "accid", accId, "newsId", newsId, count);
    }

    public String getWhereClauseWithoutCount(long accId, Long newsId) {

        return String.format("%s = %s and %s = %s", "accid", accId, "newsId", newsId);
    }


    /**
     * Matches on the account id taken from AppAccount, not on one held by the point, together with
     * the point's _id. Returns the number of updated rows.
     */
    public int updatePoint(MonoPoint entry) {
        ContentValues values = new ContentValues();
        entry.packToDb(values);
        return update(values, getFieldClause("accid", AppAccount.get().get_Id()) + " and " + getFieldClause("_id", entry.get_Id()));
    }

    public List<MonoPoint> getAll(Long accId, Long newsId) {
        return (List<MonoPoint>) getEntries(getWhereClauseWithoutCount(accId, newsId));
    }

    /**
     * Returns null when the news item has no points for that account.
     */
    public MonoPoint getLastRow(Long accId, Long newsId) {
        List<? extends TableEntry> pointList = getEntries(getWhereClauseWithCount(accId, newsId, 1));

        if (pointList != null && pointList.size() > 0) {
            return (MonoPoint) pointList.get(0);
        }
        return null;
    }

    @Override
    public long removeEntry(TableEntry monoNews) {
        return super.removeEntry(monoNews);
    }

    public void deleteAll(Long accId, Long newsId) {
        delete(getWhereClauseWithoutCount(accId, newsId));
    }

}
