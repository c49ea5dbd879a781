/*
 * Stores upload works per account in the TasksUploadWorks table and answers lookups by account,
 * task id, draft flag and state. Every query and delete begins with the accid condition, so rows
 * of one account never mix with another's. Filters on several states are built by joining one
 * getFieldClause condition per state and cutting off the trailing joiner. States are stored and
 * matched by their enum name, and results are cast to UploadTaskWorkInfo.
 */
package ru.gs.sscclient.db.tables;

import java.util.List;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.Table;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.dbmodule.engine.Types;
import ru.gs.sscclient.db.interfaces.TaskUploadRequestInfoColumns;
import ru.gs.sscclient.jext.multi.UploadTaskWorkInfo;

public class TTasksUploadWorks extends Table implements TaskUploadRequestInfoColumns {
    public TTasksUploadWorks(Database database) {
        super(database);
    }

    @Override
    public String getTableName() {
        return "TasksUploadWorks";
    }

    @Override
    protected TableEntry newEntry() {
        return new UploadTaskWorkInfo();
    }

    @Override
    public Column[] tableColumns()
    {
        // STATE holds an UploadTaskWorkInfo.State name as text, and IS_DRAFT holds the value of
        // Types.convert, which every lookup by draft flag must also use.
        return new Column[]{
            new Column("accid", "integer not null"),
            new Column("TASK_ID", "long"),
            new Column("IS_DRAFT", "integer not null"),
            new Column("STATE", "text")
        };
    }

    /**
     * Removes every row of the account, whatever its state or task.
     */
    public int deleteOld(long accountId) {
        return delete(getFieldClause("accid", accountId));
    }

    /**
     * IS_DRAFT is not in the condition, so both the draft and the non-draft rows of the task are
     * deleted.
     */
    public int deleteBy(long accountId, long taskId) {
        return delete(getFieldClause("accid", accountId) + " and " + getFieldClause("TASK_ID", taskId));
    }

    /**
     * Needs at least one state: with none the buffer is empty, substring gets a negative end and
     * throws. With ENQUEUED and FAILED the buffer ends in " or ", the last four characters are
     * cut, and the parentheses keep the account condition over every alternative instead of only
     * the first.
     */
    public int deleteBy(long accountId, UploadTaskWorkInfo.State... allowedStates){
        StringBuilder states = new StringBuilder();
        for (UploadTaskWorkInfo.State state : allowedStates){

            states.append(getFieldClause("STATE", state.name())).append(" or ");
        }
        String delitionWhere = getFieldClause("accid", accountId) + " and (" + states.substring(0, states.length() - 4) + ")";
        return delete(delitionWhere);
    }

    public List<? extends UploadTaskWorkInfo> getEntriesAll(long accId)
    {
        return (List<? extends UploadTaskWorkInfo>) getEntries(getFieldClause("accid", accId));
    }

    public List<? extends UploadTaskWorkInfo> getEntriesAllWaitingUpload(long accId)
    {
        return (List<? extends UploadTaskWorkInfo>) getEntries(getFieldClause("accid", accId) + " and " + getFieldClause("STATE", UploadTaskWorkInfo.State.ENQUEUED.name()));
    }

    /**
     * Returns the first matching row, or null when there is none; the loop body returns on its
     * first pass.
     */
    public UploadTaskWorkInfo getUploadWorkById(long accountId, long taskId, boolean isDraft)
    {
        for (TableEntry o : getEntries(getFieldClause("accid", accountId) + " and " + getFieldClause("TASK_ID", taskId) + " and " + getFieldClause("IS_DRAFT", Types.convert(isDraft))))
        {
            return (UploadTaskWorkInfo)o;
        }
        return null;
    }

    public UploadTaskWorkInfo getFirsBlockedUploadWork(long accountId)
    {
        // LIMIT 1 is appended to the condition text, so it has to stay at the end of the string.
        for (TableEntry o : getEntries(getFieldClause("accid", accountId) + " and " + getFieldClause("STATE", UploadTaskWorkInfo.State.BLOCKED.name()) + " LIMIT 1"))
        {
            return (UploadTaskWorkInfo)o;
        }
        return null;
    }

    public UploadTaskWorkInfo getFirstFailedOrBlockedUploadWork(long accountId)
    {
        // The parentheses keep both the FAILED and the BLOCKED alternatives under the account
        // condition.
        for (TableEntry o : getEntries(getFieldClause("accid", accountId) + " and " + "(" + getFieldClause("STATE", UploadTaskWorkInfo.State.FAILED.name()) + " or " + getFieldClause("STATE", UploadTaskWorkInfo.State.BLOCKED.name()) + ") LIMIT 1"))
        {
            return (UploadTaskWorkInfo)o;
        }
        return null;
    }

    /**
     * Conditions are joined with " and ", so the last five characters are cut and no parentheses
     * are needed. At least one state is required, as in the OR builders.
     */
    public List<? extends UploadTaskWorkInfo> getEntriesAllExcept(long accId, UploadTaskWorkInfo.State... exceptedStates)
    {
        StringBuilder states = new StringBuilder();
        for (UploadTaskWorkInfo.State state : exceptedStates){
            states.append(getFieldClauseNotEqual("STATE", state.name()));
            states.append(" and ");
        }
        String where = getFieldClause("accid", accId) + " and " + states.substring(0, states.length() - 5);
        return (List<? extends UploadTaskWorkInfo>) getEntries(where);
    }

    /**
     * Matches rows whose STATE is any of allowedStates; needs at least one.
     */
    public List<? extends UploadTaskWorkInfo> getEntriesAllBy(long accId, UploadTaskWorkInfo.State... allowedStates)
    {
        StringBuilder states = new StringBuilder();
        for (UploadTaskWorkInfo.State state : allowedStates){
            states.append(getFieldClause("STATE", state.name()));
            states.append(" or ");
        }
        String where = getFieldClause("accid", accId) + " and  (" + states.substring(0, states.length() - 4) + ")";
        return (List<? extends UploadTaskWorkInfo>) getEntries(where);
    }

    /**
     * Same as the variant above, with an IS_DRAFT condition placed before the state group.
     */
    public List<? extends UploadTaskWorkInfo> getEntriesAllBy(long accId, boolean isDraft, UploadTaskWorkInfo.State... allowedStates)
    {
        StringBuilder states = new StringBuilder();
        for (UploadTaskWorkInfo.State state : allowedStates){
            states.append(getFieldClause("STATE", state.name()));
            states.append(" or ");
        }
        String where = getFieldClause("accid", accId) + " and " + getFieldClause("IS_DRAFT", Types.convert(isDraft)) + " and (" + states.substring(0, states.length() - 4) + ")";
        return (List<? extends UploadTaskWorkInfo>) getEntries(where);
    }

    public List<? extends UploadTaskWorkInfo> getNotFinishedWorks(long accountId){
        return getEntriesAllBy(accountId, UploadTaskWorkInfo.State.ENQUEUED, UploadTaskWorkInfo.State.BLOCKED, UploadTaskWorkInfo.State.RUNNING, UploadTaskWorkInfo.State.FAILED);
    }

    /**
     * Unlike getNotFinishedWorks this leaves out RUNNING. The first work is whichever row
     * getEntries returns first, since no ordering is requested.
     */
    public UploadTaskWorkInfo getFirstNotFinishedWork(long accountId){
        List<? extends UploadTaskWorkInfo> works = getEntriesAllBy(accountId, UploadTaskWorkInfo.State.ENQUEUED, UploadTaskWorkInfo.State.BLOCKED, UploadTaskWorkInfo.State.FAILED);
        if (works.size() == 0){
            return null;
        }
        return works.get(0);
    }
}
