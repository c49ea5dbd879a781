/*
 * Persists per-account geometry records in the Geometry table, reading rows back as MonoGeom
 * entries. save chooses between insert and update by first selecting the row that matches the
 * current AppAccount and the entry's _id. Updates go through updateGeom, which writes the entry's
 * packed values under that same account and id filter. getAll reads every geometry stored under a
 * given account id.
 */
package ru.gs.sscclient.db.tables;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.List;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.Table;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.sscclient.db.interfaces.GeometryColumns;
import ru.gs.sscclient.jext.mono.MonoGeom;
import ru.gs.sscclient.mymodels.AppAccount;

import timber.log.Timber;

/**
 * Таблица хранения геометрий
 */
public class TGeometries extends Table implements GeometryColumns {

    public TGeometries(Database database) {
        super(database);
    }

    @Override
    public String getTableName() {
        return "Geometry";
    }

    @Override
    protected TableEntry newEntry() {
        return new MonoGeom();
    }

    @Override
    protected Column[] tableColumns() {
        return new Column[]{
                new Column("accid", "integer not null", true),
                new Column("geometry_json"),
                new Column("geometry_date")
        };
    }

    /**
     * Entries that are not MonoGeom are ignored and nothing is written. An entry counts as new
     * when its id is 0 or no row has the current account's accid together with its _id. In that
     * case the id returned by insertEntry is stored back on the entry, so a later save of the same
     * object updates the row instead of inserting it again.
     */
    @Override
    public void save(TableEntry table_entry) {
        if (table_entry instanceof MonoGeom) {

            MonoGeom geom = (MonoGeom) table_entry;
            String cond = getWhereClause(AppAccount.get().get_Id(), table_entry.get_Id());
            Cursor cursor = select(cond);
            boolean isNew = table_entry.get_Id() == 0 || cursor.getCount() == 0;
            // The cursor is used only for its row count, and it is closed before any write begins.
            cursor.close();
            if (isNew)
                table_entry.set_Id(insertEntry(table_entry));
            else {
                updateGeom(geom);
            }
        }
    }

    @Override
    protected Cursor select(String whereClause) {
        db = database.getReadableDatabase();
        Cursor c = db.query(this.table_name, null, whereClause, null, null, null, null);
        Timber.tag("db select " + this.table_name).i("whereClause=" + whereClause + " and decs order");
        return c;
    }

    /**
     * Builds a plain text condition: accid 5 and id 12 give "accid = 5 and _id = 12".
     */
    public String getWhereClause(long accid, long id) {
        return String.format("%s = %s and %s = %s",
                "accid", accid, "_id", id);
    }

    /**
     * Обновление геометрии
     */
    public int updateGeom(MonoGeom geom) {
        ContentValues values = new ContentValues();
        geom.packToDb(values);
        // The account filter comes from AppAccount.get(), not from geom, so a geometry belonging
        // to another account is not updated.
        return update(values, getFieldClause("accid", AppAccount.get().get_Id()) + " and " + getFieldClause("_id", geom.get_Id()));
    }

    /**
     * Получение всех геометрий для аккаунта
     */
    public List<MonoGeom> getAll(Long accid) {
        return (List<MonoGeom>) getEntries(getFieldClause("accid", accid.longValue()));
    }

    @Override
    public long removeEntry(TableEntry entry) {
        return super.removeEntry(entry);
    }
}
