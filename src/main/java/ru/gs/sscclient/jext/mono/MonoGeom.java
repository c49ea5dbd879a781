/*
 * Stores a Geometry for an account as a row holding its JSON text and a date, converting through
 * GeometryModifier in both directions.
 */
package ru.gs.sscclient.jext.mono;

import android.content.ContentValues;
import android.database.Cursor;

import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.interfaces.GeometryColumns;
import ru.gs.sscclient.mymodels.geometry.Geometry;
import ru.gs.sscclient.mymodels.geometry.GeometryModifier;

public class MonoGeom implements TableEntry, GeometryColumns {

    long accId;
    long _id;
    long geometry_date;
    Geometry geometry;

    public MonoGeom(){
    }

    public MonoGeom(Long accId){
        this.accId = accId;
    }

    @Override
    public long get_Id() {
        return _id;
    }

    @Override
    public void set_Id(long id) {
        _id = id;
    }

    public long getGeometry_date() {
        return geometry_date;
    }

    public void setGeometry_date(long geometry_date) {
        this.geometry_date = geometry_date;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public void setGeometry(Geometry geometry) {
        this.geometry = geometry;
    }

    @Override
    public void fillFromDb(Cursor cursor) {
        _id = cursor.getLong(cursor.getColumnIndex("_id"));
        accId = cursor.getLong(cursor.getColumnIndex("accid"));
        geometry_date = cursor.getLong(cursor.getColumnIndex("geometry_date"));
        // The JSON column is parsed back into a Geometry, while packToDb writes the same column
        // with packGeometry, so the two conversions must stay symmetric.
        geometry = GeometryModifier.parseGeometry(cursor.getString((cursor.getColumnIndex("geometry_json"))));
    }

    @Override
    public void packToDb(ContentValues cv) {
        cv.put("accid", accId);
        cv.put("geometry_json", GeometryModifier.packGeometry(geometry));
        cv.put("geometry_date", geometry_date);
    }

    @Override
    public void saveToDb() {
        // Calls save with no lookup for an existing row. removeFromDb deletes through the same
        // table.
        DB.GEOMETRIES.save(this);
    }

    public void removeFromDb(){
        DB.GEOMETRIES.removeEntry(this);
    }
}
