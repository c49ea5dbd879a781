/*
 * Keeps the users of each account in the Users table and reads them back by account or by user id.
 * The constructor fills alterTableSqlMap with one column-adding query per integer key. Each column
 * added there also appears with the same type in tableColumns, so the full column list and the
 * keyed additions describe the same schema. Reads and deletes always filter on accid first.
 */
package ru.gs.sscclient.db.tables;

import java.util.Iterator;
import java.util.List;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.Table;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.sscclient.db.interfaces.UserColumns;
import ru.gs.sscclient.jext.multi.User;

public class TUsers extends Table implements UserColumns {
    public TUsers(Database database) {
        super(database);

        // The keys rise from 204 to 264 in the same order as the matching columns in tableColumns.
        // Adding a column means both an entry here and a Column there, with the same name and
        // type.
        alterTableSqlMap.put(204, getAlterQuery("TASK_COUNT", "integer"));
        alterTableSqlMap.put(205, getAlterQuery("AVATAR_UPDATE_DATE", "long"));
        alterTableSqlMap.put(207, getAlterQuery("TAGS", "text"));
        alterTableSqlMap.put(208, getAlterQuery("WORK_GROUP_IDS", "text"));
        alterTableSqlMap.put(210, getAlterQuery("PASSPORT", "text"));
        alterTableSqlMap.put(211, getAlterQuery("ADDRESS", "text"));
        alterTableSqlMap.put(212, getAlterQuery("PHONE_NUMBER", "text"));
        alterTableSqlMap.put(213, getAlterQuery("EMAIL", "text"));
        alterTableSqlMap.put(214, getAlterQuery("TRACKING", "integer"));
        alterTableSqlMap.put(248, getAlterQuery("BLOCKED", "integer"));
        alterTableSqlMap.put(249, getAlterQuery("LAST_AUTHENTICATION", "long"));
        alterTableSqlMap.put(255, getAlterQuery("USER_TYPE_ID", "long"));
        alterTableSqlMap.put(256, getAlterQuery("USER_TYPE_NAME", "text"));
        alterTableSqlMap.put(257, getAlterQuery("INVITE_KEY", "text"));
        alterTableSqlMap.put(258, getAlterQuery("INVITE_URL", "text"));
        alterTableSqlMap.put(259, getAlterQuery("INVITE_ATTEMPTS_LEFT", "integer"));
        alterTableSqlMap.put(260, getAlterQuery("INVITE_EXPIRES", "long"));
        alterTableSqlMap.put(261, getAlterQuery("INVITE_ID", "long"));
        alterTableSqlMap.put(262, getAlterQuery("INVITE_TOTAL", "integer"));
        alterTableSqlMap.put(263, getAlterQuery("INVITE_CREATION_DATE", "long"));
        alterTableSqlMap.put(264, getAlterQuery("GLONASS_ID", "long"));
    }

    @Override
    public String getTableName() {
        return "Users";
    }

    @Override
    protected TableEntry newEntry() {
        return new User();
    }

    @Override
    public Column[] tableColumns() {
       // The first six columns are declared not null and have no entry in alterTableSqlMap. Every
       // later column has no not null clause and matches one alter query in the constructor.
       return new Column[]{
           new Column("accid", "integer not null"),
           new Column("userId", "integer not null"),
           new Column("login", "text not null"),
           new Column("fio", "text not null"),
           new Column("roleId", "integer not null"),
           new Column("departmentId", "integer not null"),
           new Column("TASK_COUNT", "integer"),
           new Column("AVATAR_UPDATE_DATE", "long"),
           new Column("TAGS", "text"),
           new Column("WORK_GROUP_IDS", "text"),
           new Column("PASSPORT", "text"),
            new Column("ADDRESS", "text"),
            new Column("PHONE_NUMBER", "text"),
            new Column("EMAIL", "text"),
            new Column("TRACKING", "integer"),
            new Column("BLOCKED", "integer"),
            new Column("LAST_AUTHENTICATION", "long"),
           new Column("USER_TYPE_ID", "long"),
           new Column("USER_TYPE_NAME", "text"),
           new Column("INVITE_KEY", "text"),
           new Column("INVITE_URL", "text"),
           new Column("INVITE_ATTEMPTS_LEFT", "integer"),
           new Column("INVITE_EXPIRES", "long"),
           new Column("INVITE_ID", "long"),
           new Column("INVITE_TOTAL", "integer"),
           new Column("INVITE_CREATION_DATE", "long"),
           new Column("GLONASS_ID", "long")
        };
    }

    /**
     * Removes every user row of the account.
     */
    public int deleteOld(long accountId) {
        return delete(getFieldClause("accid", accountId));
    }

    public List<? extends User> getEntriesAll(long accId){
        // The unchecked cast assumes every entry is a User.
        return (List<? extends User>) getEntries(getFieldClause("accid", accId));
    }

    public User getUserById(long accountId, long id){
        // Matches on userId, not USER_TYPE_ID. Only the first matching row is returned, and null
        // when there is none.
        Iterator<? extends TableEntry> iterator = getEntries(getFieldClause("accid", accountId) + " and " + getFieldClause("userId", id)).iterator();
        if (iterator.hasNext()){
            return (User)iterator.next();
        }else{
            return null;
        }
    }
}
