/*
 * Holds one latitude/longitude point tied to an account, a news id and a geometry field name, and
 * maps it to and from a points table row. Rows are added through save and removed through
 * removeEntry on the same table.
 */
package ru.gs.sscclient.jext.mono;

import android.content.ContentValues;
import android.database.Cursor;

import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.interfaces.PointColumns;

public class MonoPoint implements TableEntry, PointColumns {

    double lat;
    double lon;
    long accId;
    long _id;
    long newsId;

    /**
     * Names the geometry field the point belongs to, stored in the geometryFieldName column.
     */
    String geometryFieldName;

    public MonoPoint() {
    }

    public MonoPoint(Long accId) {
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

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public long getNewsId() {
        return newsId;
    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }

    public String getGeometryFieldName(){
        return geometryFieldName;
    }

    public void setGeometryFieldName(String geometryFieldName){
        this.geometryFieldName = geometryFieldName;
    }

    //Заполнение объекта из БД
    @Override
    public void fillFromDb(Cursor cursor) {
        // Reads _id as well as the five columns that packToDb writes, so the object carries its
        // row id after loading.
        _id = cursor.getLong(cursor.getColumnIndex("_id"));
        accId = cursor.getLong(cursor.getColumnIndex("accid"));
        lat = cursor.getDouble(cursor.getColumnIndex("lat"));
        lon = cursor.getDouble(cursor.getColumnIndex("lon"));
        newsId = cursor.getLong(cursor.getColumnIndex("newsId"));
        geometryFieldName = cursor.getString(cursor.getColumnIndex("geometryFieldName"));
    }

    //Подготовка значений для БД
    @Override
    public void packToDb(ContentValues cv) {
        cv.put("accid", accId);
        cv.put("lat", lat);
        cv.put("lon", lon);
        cv.put("newsId", newsId);
        cv.put("geometryFieldName", geometryFieldName);
    }

    //Сохранение в БД
    @Override
    public void saveToDb() {
        // Calls save with no lookup for an existing row.
        DB.POINTS.save(this);
    }

    public void removeFromDb(){
        DB.POINTS.removeEntry(this);
    }

}
