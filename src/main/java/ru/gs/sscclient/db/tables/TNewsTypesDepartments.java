/*
 * Keeps per-account rows that pair a news type id with a department id, and reads them back as
 * NewsTypeDepartment objects created by newEntry. Each query here filters on accid, so deleteOld
 * and the getters act on one account's rows only, and rows of other accounts are left alone.
 */
package ru.gs.sscclient.db.tables;

import java.util.ArrayList;
import java.util.List;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.Table;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.sscclient.db.interfaces.NewsTypesDepartmentsColumns;
import ru.gs.sscclient.jext.multi.NewsTypeDepartment;

public class TNewsTypesDepartments extends Table implements NewsTypesDepartmentsColumns {

	public TNewsTypesDepartments(Database database) {
		super(database);
	}

	@Override
	public String getTableName() {
		return "NewsTypesDepartments";
	}

	@Override
	protected TableEntry newEntry() {
		return new NewsTypeDepartment();
	}

	@Override
	public Column[] tableColumns() {
		return new Column[]{
				new Column("accid", "integer not null"),
				new Column("news_type_id", "integer not null"),
				new Column("dep_id", "integer not null")
		};
	}

    public int deleteOld(long accid) {
        return delete(getFieldClause("accid", accid));
    }

    public List<? extends NewsTypeDepartment> getEntriesAll(long accid) {
        return (List<? extends NewsTypeDepartment>) getEntries(getFieldClause("accid", accid));
    }

    /**
     * Returns the news type ids linked to one department of one account, in the order getEntries
     * yields them, or an empty list when no row matches. Duplicate link rows give duplicate ids in
     * the result.
     */
    public List<Integer> getNewsTypesIdsByDepartmentId(long accid, long departmentId) {
        List<Integer> result = new ArrayList<>();
        List<? extends TableEntry> data = getEntries(getFieldClause("accid", accid) + " and " + getFieldClause("dep_id", departmentId));
        for (int i = 0; i < data.size(); i++) {
            result.add(((NewsTypeDepartment) data.get(i)).getNewsTypeId());
        }
        return result;
    }
}
