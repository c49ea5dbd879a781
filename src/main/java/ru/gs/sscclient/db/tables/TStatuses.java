/*
 * Holds each account's task statuses and sorts them into classes by two flags: is_default 1 with
 * is_closed 0 is the default status, both 0 is a working (middle) status, and is_default 0 with
 * is_closed 1 is the closed status. The name, color and object getters each query one class for
 * the current AppAccount and take the first row, returning "" or null when there is none.
 */
package ru.gs.sscclient.db.tables;

import java.util.List;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.Table;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.dbmodule.engine.Types;
import ru.gs.sscclient.db.interfaces.StatusColumns;
import ru.gs.sscclient.jext.multi.Status;
import ru.gs.sscclient.mymodels.AppAccount;

public class TStatuses extends Table implements StatusColumns {

    public TStatuses(Database d){
        super(d);
        // Registers an alter query that adds the text column color under key 100.
        alterTableSqlMap.put(100, getAlterQuery("color", "text"));
    }

    @Override
    public String getTableName() {
        return "Statuses";
    }

    @Override
    protected TableEntry newEntry() {
        return new Status();
    }

    @Override
    public Column[] tableColumns() {
        return new Column[]{
                new Column("accid", "integer"),
                new Column("status_id", "integer"),
                new Column("name"),
                new Column("visible", "integer"),
                new Column("is_default", "integer"),
                new Column("is_closed", "integer"),
                new Column("color", "text")
        };
    }

    /**
     * Looks the id up by status_id among the current account's statuses and falls back to the base
     * implementation when no row matches.
     */
    @Override
    public String getNameById(int id) {
        Status result = getStatusById(AppAccount.get().get_Id(), id);
        if (result != null) {
            return result.getName();
        }
        return super.getNameById(id);
    }

    public int deleteOld(long accid) {
        return delete(getFieldClause("accid", accid));
    }

    /**
     * When visibleOnly is true, the filter visible = Types.convert(true) is added. When it is
     * false, all of the account's statuses are returned, hidden ones included.
     */
    public List<? extends Status> getEntriesAll(long accid, boolean visibleOnly) {
        String whereClause = getFieldClause("accid", accid);
        if (visibleOnly) {
            whereClause = whereClause + " and " + getFieldClause("visible", Types.convert(visibleOnly));
        }
        return (List<? extends Status>) getEntries(whereClause);
    }

    /**
     * True when the account has at least one status, whether visible or not.
     */
    public boolean hasEntries(long accid) {
        return !getEntriesAll(accid, false).isEmpty();
    }

    /**
     * Returns the first row with this account and status id, or null. Any duplicates after the
     * first are ignored.
     */
    public Status getStatusById(long accid, long statusId) {
        List<? extends TableEntry> entityList = getEntries(getFieldClause("accid", accid) + " and " + getFieldClause("status_id", statusId));
        for (TableEntry entity : entityList) {
            return (Status) entity;
        }
        return null;
    }

    /**
     * Returns the statuses that are neither closed nor default, which is the same filter
     * getMiddleStatus uses.
     */
    public List<? extends TableEntry> getStatusesForWork(long accid) {
        return getEntries(getFieldClause("accid", accid) + " and " + getFieldClause("is_closed", "0") + " and " + getFieldClause("is_default", "0"));
    }

    /**
     * Joins the working status ids with commas and leaves no trailing comma. Ids 3, 4 and 6 give
     * "3,4,6", a single id 3 gives "3", and no ids give "". The loop appends every id but the last
     * with a separator, then appends the last one alone.
     */
    public String getStatusesForWorkAsString(long accid) {
        List<? extends TableEntry> statuses = getStatusesForWork(accid);
        if (statuses.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < statuses.size() - 1; i++){
            sb.append(((Status) statuses.get(i)).getStatusId());
            sb.append(",");
        }
        return sb.append(((Status)statuses.get(statuses.size()-1)).getStatusId()).toString();
    }


    /**
     * Returns the name of the current account's default status, or "" when it has none. If several
     * rows match, the first one returned is used.
     */
    public String getDefaultStatusName() {
        List<? extends TableEntry> statuses = getEntries(getFieldClause("accid", AppAccount.get().get_Id()) + " and " + getFieldClause("is_default", "1") + " and " + getFieldClause("is_closed", "0"));
        if (statuses.isEmpty()) {
            return "";
        }
        return ((Status) statuses.get(0)).getName();
    }

    /**
     * Takes the first of what may be several working statuses, so with more than one the choice
     * depends on the row order from getEntries.
     */
    public String getMiddleStatusName() {
        List<? extends TableEntry> statuses = getEntries(getFieldClause("accid", AppAccount.get().get_Id()) + " and " + getFieldClause("is_default", "0") + " and " + getFieldClause("is_closed", "0"));
        if (statuses.isEmpty()) {
            return "";
        }
        return ((Status) statuses.get(0)).getName();
    }

    /**
     * Returns the name of the closed status, or "" when none exists.
     */
    public String getClosedStatusName() {
        List<? extends TableEntry> statuses = getEntries(getFieldClause("accid", AppAccount.get().get_Id()) + " and " + getFieldClause("is_default", "0") + " and " + getFieldClause("is_closed", "1"));
        if (statuses.isEmpty()) {
            return "";
        }
        return ((Status) statuses.get(0)).getName();
    }

    /**
     * The color getters use the same filters as the matching name getters and also return "" when
     * no row matches.
     */
    public String getDefaultStatusColor() {
        List<? extends TableEntry> statuses = getEntries(getFieldClause("accid", AppAccount.get().get_Id()) + " and " + getFieldClause("is_default", "1") + " and " + getFieldClause("is_closed", "0"));
        if (statuses.isEmpty()) {
            return "";
        }
        return ((Status) statuses.get(0)).getColor();
    }

    public String getMiddleStatusColor() {
        List<? extends TableEntry> statuses = getEntries(getFieldClause("accid", AppAccount.get().get_Id()) + " and " + getFieldClause("is_default", "0") + " and " + getFieldClause("is_closed", "0"));
        if (statuses.isEmpty()) {
            return "";
        }
        return ((Status) statuses.get(0)).getColor();
    }

    public String getClosedStatusColor() {
        List<? extends TableEntry> statuses = getEntries(getFieldClause("accid", AppAccount.get().get_Id()) + " and " + getFieldClause("is_default", "0") + " and " + getFieldClause("is_closed", "1"));
        if (statuses.isEmpty()) {
            return "";
        }
        return ((Status) statuses.get(0)).getColor();
    }

    /**
     * Same lookup as the default name getter, but it returns the Status object itself, and null
     * rather than "" when there is none.
     */
    public Status getDefaultStatus() {
        List<? extends TableEntry> statuses = getEntries(getFieldClause("accid", AppAccount.get().get_Id()) + " and " + getFieldClause("is_default", "1") + " and " + getFieldClause("is_closed", "0"));
        if (statuses.isEmpty()) {
            return null;
        }
        return (Status) statuses.get(0);
    }

    public Status getMiddleStatus() {
        List<? extends TableEntry> statuses = getEntries(getFieldClause("accid", AppAccount.get().get_Id()) + " and " + getFieldClause("is_default", "0") + " and " + getFieldClause("is_closed", "0"));
        if (statuses.isEmpty()) {
            return null;
        }
        return (Status) statuses.get(0);
    }

    public Status getClosedStatus() {
        List<? extends TableEntry> statuses = getEntries(getFieldClause("accid", AppAccount.get().get_Id()) + " and " + getFieldClause("is_default", "0") + " and " + getFieldClause("is_closed", "1"));
        if (statuses.isEmpty()) {
            return null;
        }
        return (Status) statuses.get(0);
    }
}
