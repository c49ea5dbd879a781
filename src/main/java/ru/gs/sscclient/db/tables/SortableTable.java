/*
 * Base for tables whose entries can be listed by a dateForSort column. The constructor registers,
 * under key 77, an ALTER statement that adds that long column. getEntriesOrderedByDate appends a
 * descending ORDER BY on it to the caller's where text and passes the result to getEntries.
 */
package ru.gs.sscclient.db.tables;

import java.util.Calendar;
import java.util.List;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.Table;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.sscclient.db.interfaces.ColumnDateForSort;

/**
 * Класс для создания таблиц, позволяющих сортировать записи по дате
 */
public abstract class SortableTable extends Table implements ColumnDateForSort {

    public SortableTable(Database db) {
        super(db);
        alterTableSqlMap.put(77, getAlterQueryIfNotExists("dateForSort", "long"));
    }

    @Override
    protected Column[] tableColumns() {
        return new Column[]{
                new Column("dateForSort", "long"),
        };
    }

    public List<? extends TableEntry> getEntriesOrderedByDate(String where) {
        // The caller's text is used as is, with the ordering appended. For example, where "a=1"
        // becomes "a=1 ORDER BY dateForSort DESC".
        String orderDesc = " ORDER BY " + "dateForSort" + " DESC";
        return getEntries(where + orderDesc);
    }

    // Existing rows get the current time as their sort date
    protected String getAlterQueryIfNotExists(String newColumnName, String type){
        return  "ALTER TABLE " + this.table_name + " ADD COLUMN " + newColumnName + " " + type + " DEFAULT " + Calendar.getInstance().getTimeInMillis();
    }

}
