/*
 * Stores map variants per account in the MapVariants table, reading each row back as a MapVariant.
 * A row holds its id, name, URL, type, tile size, zoom range and the view, main, native and
 * selected flags. Every query here filters by accid, so variants of one account are never returned
 * for another. deleteOld clears all of an account's rows at once.
 */
package ru.gs.sscclient.db.tables;

import java.util.Iterator;
import java.util.List;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.Table;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.sscclient.db.interfaces.MapVariantsColumns;
import ru.gs.sscclient.jext.multi.mapvariants.MapVariant;

public class TMapVariants extends Table implements MapVariantsColumns {

    public TMapVariants(Database database) {
        super(database);

    }

    @Override
    public String getTableName() {
        return "MapVariants";
    }

    @Override
    protected TableEntry newEntry() {
        return new MapVariant();
    }

    @Override
    public Column[] tableColumns() {
        return new Column[]{
                new Column("accid", "integer not null"),
                new Column("ID", "integer not null"),
                new Column("NAME", "text not null"),
                new Column("URL", "text"),
                new Column("TYPE", "text not null"),
                new Column("TILE_SIZE", "integer not null"),
                new Column("MIN_ZOOM", "integer not null"),
                new Column("MAX_ZOOM", "integer not null"),
                new Column("IS_VIEW", "integer not null"),
                new Column("IS_MAIN", "integer not null"),
                new Column("IS_NATIVE", "integer not null"),
                new Column("IS_SELECTED", "integer not null"),
        };
    }

    public int deleteOld(long accid){
        String clause = getFieldClause("accid", accid);
        return delete(clause);
    }

    /**
     * Looks up by the variant's own ID column, not by _id, within the account. If several rows
     * match, the first one from getEntries is used; null means there was no match.
     */
    public MapVariant getById(long accid, int id) {
        List<MapVariant> result = (List<MapVariant>) getEntries(getFieldClause("accid", accid) + " and " + getFieldClause("ID", id));
        Iterator<MapVariant> iter = result.iterator();
        if (iter.hasNext())
            return iter.next();
        return null;
    }

    public MapVariant getFirstSelected(long accid){
        // IS_SELECTED is appended as a bare truth test, so a row qualifies when that integer flag
        // is non-zero. The method returns null when the account has no such row.
        List<MapVariant> result = (List<MapVariant>) getEntries(getFieldClause("accid", accid) + " and " + "IS_SELECTED" + " " + "LIMIT 1");
        Iterator<MapVariant> iter = result.iterator();
        if (iter.hasNext())
            return iter.next();
        return null;
    }

    /**
     * Returns every variant of the account; the list is empty when there are none.
     */
    public List<? extends MapVariant> getEntriesAll(long accid){
        return (List<? extends MapVariant>) getEntries(getFieldClause("accid", accid));
    }

}
