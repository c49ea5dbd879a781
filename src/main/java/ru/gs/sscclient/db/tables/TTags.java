/*
 * Keeps per-account tag rows (id, title, color and a color thumbnail path), read back as Tag
 * objects, with deletion and lookups scoped by accid.
 */
package ru.gs.sscclient.db.tables;

import java.util.List;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.Table;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.sscclient.db.interfaces.TagColumns;
import ru.gs.sscclient.jext.multi.Tag;

public class TTags extends Table implements TagColumns {

    public TTags(Database database) {
        super(database);
        // Registers an alter query under key 272 that adds COLOR_THUMBNAIL_PATH, the last column
        // in tableColumns.
        alterTableSqlMap.put(272, getAlterQuery("COLOR_THUMBNAIL_PATH", "text"));
    }

    @Override
    public String getTableName() {
        return "Tags";
    }

    @Override
    protected TableEntry newEntry() {
        return new Tag();
    }

    @Override
    public Column[] tableColumns() {
        return new Column[]{
                new Column("accid", "integer not null"),
                new Column("TAG_ID","long"),
                new Column("TITLE","text"),
                new Column("COLOR","text"),
                new Column("COLOR_THUMBNAIL_PATH","text")
        };
    }

    public int deleteOld(long accid) {
        return delete(getFieldClause("accid", accid));
    }

    /**
     * This is an unchecked cast, and it relies on newEntry creating a Tag for every row.
     */
    public List<? extends Tag> getEntriesAll(long accid) {
        return (List<? extends Tag>) getEntries(getFieldClause("accid", accid));
    }

    /**
     * Returns the first tag that matches both the account and TAG_ID, or null when none does. The
     * loop exits on its first element.
     */
    public Tag getTagById(long accid, long tagId){
        List<? extends TableEntry> entityList = getEntries(getFieldClause("accid", accid) + " and " + getFieldClause("TAG_ID", tagId));
        for (TableEntry entity : entityList) {
            return (Tag) entity;
        }
        return null;
    }

}
