/*
 * Keeps per-account custom-field JSON in CustomFields, one json text column per row, read back as
 * CustomField entries.
 */
package ru.gs.sscclient.db.tables;

import java.util.List;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.sscclient.db.interfaces.CustomFieldsColumns;
import ru.gs.sscclient.db.models.AccountDependentTable;
import ru.gs.sscclient.jext.multi.CustomField;

public class TCustomFields extends AccountDependentTable implements CustomFieldsColumns {

    public TCustomFields(Database db) {
        super(db);
    }

    @Override
    public String getTableName() {
        return "CustomFields";
    }

    @Override
    protected TableEntry newEntry() {
        return new CustomField();
    }

    @Override
    public Column[] tableColumns() {
        return new Column[]{
                new Column("accid", "integer not null"),
                new Column("json")
        };
    }


    /**
     * Narrows the inherited result to List<CustomField> with an unchecked cast.
     */
    @Override
    public List<CustomField> getEntriesAll() {
        return (List<CustomField>) super.getEntriesAll();
    }


    public int deleteOld(long accid) {
        return delete(getFieldClause("accid", accid));
    }
}
