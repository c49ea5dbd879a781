/*
 * Maps the user types of each account to the UserTypes table and reads them back by account, or by
 * account and type id. A type that is missing gives null rather than an exception.
 */
package ru.gs.sscclient.db.tables;

import java.util.Iterator;
import java.util.List;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.Table;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.sscclient.db.interfaces.UserTypeColumns;
import ru.gs.sscclient.jext.multi.UserType;

public class TUserTypes extends Table implements UserTypeColumns {
    public TUserTypes(Database database) {
        super(database);
    }

    @Override
    public String getTableName() {
        return "UserTypes";
    }

    @Override
    protected TableEntry newEntry() {
        return new UserType();
    }

    @Override
    public Column[] tableColumns()
    {
        return new Column[] {
            new Column("accid", "integer not null"),
            new Column("USER_TYPE_ID", "long"),
            new Column("TITLE", "text"),
            new Column("IS_DEFAULT", "integer"),
            new Column("USE_AVATARS", "integer"),
            new Column("USE_INITIALS", "integer"),
            new Column("ICON_UPDATE_DATE", "long")
        };
    }

    /**
     * Clears all user types of the account.
     */
    public int deleteOld(long accountId) {
        return delete(getFieldClause("accid", accountId));
    }

    public UserType getUserTypeById(long accountId, long id){
        // Only the first match is returned. If the same USER_TYPE_ID is stored twice for the
        // account, the later rows are ignored.
        Iterator<? extends TableEntry> iterator = getEntries(getFieldClause("accid", accountId) + " and " + getFieldClause("USER_TYPE_ID", id)).iterator();
        if (iterator.hasNext()){
            return (UserType)iterator.next();
        }else{
            return null;
        }
    }

    public List<? extends UserType> getEntriesAll(long accId){
        // The unchecked cast assumes every entry is a UserType.
        return (List<? extends UserType>) getEntries(getFieldClause("accid", accId));
    }

}
