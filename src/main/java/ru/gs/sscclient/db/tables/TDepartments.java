/*
 * Maps the per-account Departments table to Department entries, keyed by accid and dep_id. The
 * queries join an accid condition with a name, is_public, LIKE or range clause. Columns added over
 * time are listed both in tableColumns and in alterTableSqlMap, so new and upgraded tables end
 * with the same set.
 */
package ru.gs.sscclient.db.tables;

import java.util.List;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.Table;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.dbmodule.engine.Types;
import ru.gs.sscclient.db.interfaces.DepartmentColumns;
import ru.gs.sscclient.jext.multi.Department;
import ru.gs.sscclient.mymodels.AppAccount;

public class TDepartments extends Table implements DepartmentColumns {
    public TDepartments(Database db) {
        super(db);

        // Each key holds the ALTER statement for one added column, so tables created before that
        // key gain the column.
        alterTableSqlMap.put(143,getAlterQuery("is_public", "integer"));
        alterTableSqlMap.put(265,getAlterQuery("PHONE","text"));
        alterTableSqlMap.put(266,getAlterQuery("EMAIL","text"));
        alterTableSqlMap.put(267,getAlterQuery("ADDRESS","text"));
        alterTableSqlMap.put(268,getAlterQuery("MAX_USERS_COUNT","integer"));
        alterTableSqlMap.put(277,getAlterQuery("default_assigned_organization_id","integer"));
    }

    @Override
    public String getTableName() {
        return "Departments";
    }

    @Override
    protected TableEntry newEntry() {
        return new Department();
    }

    @Override
    public Column[] tableColumns() {
        return new Column[]{
                new Column("accid", "integer not null"),
                new Column("dep_id", "integer"),
                new Column("name"),
                new Column("logo"),
                new Column("right_id", "integer"),
                new Column("people_dep"),
                new Column("arm_view"),
                new Column("users_count"),
                new Column("is_public"),
                new Column("PHONE"),
                new Column("EMAIL"),
                new Column("ADDRESS"),
                new Column("MAX_USERS_COUNT"),
                new Column("default_assigned_organization_id")
        };
    }


    /**
     * AppAccount.get() must return an account here. When the department is missing, the base
     * lookup is used.
     */
    @Override
    public String getNameById(int id) {
        Department department = getDepartmentById(AppAccount.get().get_Id(), id);
        if (department != null) {
            return department.getName();
        }
        return super.getNameById(id);
    }

    public int deleteOld(long accid) {
        return delete(getFieldClause("accid", accid));
    }

    public List<? extends Department> getEntriesAll(long accId) {
        return (List<? extends Department>) getEntries(getFieldClause("accid", accId));
    }

    /**
     * is_public is compared with Types.convert(true), so only rows stored in that converted form
     * match. Rows with a NULL is_public match neither this query nor getWithoutPublicEntries.
     */
    public List<? extends Department> getPublicEntries(long accId) {
        return (List<? extends Department>) getEntries(getFieldClause("accid", accId) + " and " + getFieldClause("is_public", Types.convert(true)));
    }

    public List<? extends Department> getWithoutPublicEntries(long accId) {
        return (List<? extends Department>) getEntries(getFieldClause("accid", accId) + " and " + getFieldClause("is_public", Types.convert(false)));
    }

    public Department getDepartmenByName(long accId, String departmentName) {
        List<? extends TableEntry> departments = getEntries(getFieldClause("accid", accId) + " and " + getFieldClause("name", departmentName));
        for (TableEntry department : departments) {
            return (Department) department;
        }
        return null;
    }

    public List<Department> getDepartmenLikeName(long accId, String like_department) {
        return (List<Department>) getEntries(getFieldClause("accid", accId) + " and " + getLikeFieldClause("name", like_department));
    }

    /**
     * getRangeClause is joined straight onto the accid condition with no " and ".
     */
    public List<Department> getDepartmentRange(long accId, int offset, int count) {
        return (List<Department>) getEntries(getFieldClause("accid", accId) + getRangeClause(offset,count));
    }

    /**
     * Returns the first department with this dep_id for the account, or null when none matches.
     */
    public Department getDepartmentById(long accId, int departmentId) {
        List<? extends TableEntry> departments = getEntries(getFieldClause("accid", accId) + " and " + getFieldClause("dep_id", departmentId));
        for (TableEntry item : departments) {
            return (Department) item;
        }
        return null;
    }
}
