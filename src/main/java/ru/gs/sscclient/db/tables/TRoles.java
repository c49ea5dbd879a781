/*
 * Keeps per-account role rows (ROLE_ID, NAME, CODE), read back as Role objects, with lookups and
 * deletion scoped by accid.
 */
package ru.gs.sscclient.db.tables;

import java.util.List;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.Table;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.sscclient.db.interfaces.RolesColumns;
import ru.gs.sscclient.jext.multi.users.roles.Role;

public class TRoles extends Table implements RolesColumns {
    public TRoles(Database database) {
        super(database);
    }

    @Override
    public String getTableName() {
        return "Roles";
    }

    @Override
    protected TableEntry newEntry() {
        return new Role();
    }

    @Override
    public Column[] tableColumns() {
        return new Column[]{
                new Column("accid", "integer not null"),
                new Column("ROLE_ID", "integer not null"),
                new Column("NAME", "text not null"),
                new Column("CODE", "text not null"),
        };
    }

    /**
     * Removes every role of one account and returns the count that delete reports.
     */
    public int deleteOld(long accid) {
        return delete(getFieldClause("accid", accid));
    }

    /**
     * Returns the first row that matches both the account and the role id, or null when none
     * matches. Any further matches are ignored because the loop returns on its first element.
     */
    public Role getRoleById(long accid, int roleId) {
        List<? extends TableEntry> entityList = getEntries(getFieldClause("accid", accid) + " and " + getFieldClause("ROLE_ID", roleId));
        for (TableEntry entity : entityList) {
            return (Role) entity;
        }
        return null;
    }

    /**
     * This is an unchecked cast, and it relies on newEntry producing a Role for every row.
     */
    public List<? extends Role> getEntriesAll(long accid) {
        return (List<? extends Role>) getEntries(getFieldClause("accid", accid));
    }
}
