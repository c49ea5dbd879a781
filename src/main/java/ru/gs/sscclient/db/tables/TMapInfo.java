/*
 * Describes the MapInfo table, which holds map region records: names, translations, simplified
 * geometry, download and file URLs, sizes, a download id and an update flag. Columns are declared
 * in tableColumns, and the constructor registers ALTER queries for three of them in
 * alterTableSqlMap. Reads go through select, which queries the whole table with the given where
 * clause and no ordering.
 */
package ru.gs.sscclient.db.tables;

import android.database.Cursor;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.Table;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.sscclient.fragments.prefs.maps.MapInfoColumns;

import timber.log.Timber;

public class TMapInfo extends Table implements MapInfoColumns {

    public TMapInfo(Database database) {
        super(database);

        // Each column registered here under keys 90 to 92 is also listed in tableColumns with the
        // same type, so changing one of them means keeping both places in step.
        alterTableSqlMap.put(90, getAlterQuery("map_file_url", "text"));
        alterTableSqlMap.put(91, getAlterQuery("map_file_size", "integer"));
        alterTableSqlMap.put(92, getAlterQuery("is_need_update", "integer"));
    }

    @Override
    public String getTableName() {
        return "MapInfo";
    }

    @Override
    protected Column[] tableColumns() {
        return new Column[]{
                new Column("region_translations"),
                new Column("qualified_name"),
                new Column("id", "integer"),
                new Column("name"),
                new Column("update_date", "integer"),
                new Column("geometry_simplified"),
                new Column("download_url"),
                new Column("map_file_url"),
                new Column("file_size", "integer"),
                new Column("map_file_size", "integer"),
                new Column("download_id", "integer"),
                new Column("is_need_update", "integer"),
        };
    }

    @Override
    protected TableEntry newEntry() {
        return null;
    }

    @Override
    public void save(TableEntry table_entry) {

    }

    @Override
    protected Cursor select(String whereClause) {
        // Stores the readable database in the shared db field and returns the open cursor, which
        // the caller must close. No ORDER BY is passed, so rows come back in whatever order SQLite
        // yields them.
        db = database.getReadableDatabase();
        Cursor c = db.query(this.table_name, null, whereClause, null, null, null, null);
        Timber.tag("db select " + this.table_name).i("whereClause=" + whereClause + " and decs order");
        return c;
    }

    /**
     * For example, id 7 gives "_id = 7".
     */
    public String getWhereClause(long id) {
        return String.format("%s = %s",
                "_id", id);
    }

    public void getByQualifiedName(String qualified_name) {
        getFieldClause("qualified_name", qualified_name);
    }

    public long getDownloadId(String url){
        return 0L;
    }

    public void getByDownloadId(Long downloadId){

    }

    @Override
    public long removeEntry(TableEntry entry) {
        return super.removeEntry(entry);
    }

    public void removeAll() {
        delete("");
    }
}
