/*
 * Holds one map variant of an account and moves it between a database row and its fields:
 * fillFromDb reads a Cursor by column name, packToDb writes the same columns into ContentValues,
 * and saveToDb hands the object to DB.MAP_VARIANTS. Boolean flags pass through Types.convert in
 * both directions, and accId ties each row to an account.
 */
package ru.gs.sscclient.jext.multi.mapvariants

import android.content.ContentValues
import android.database.Cursor
import ru.gs.dbmodule.engine.TableEntry
import ru.gs.dbmodule.engine.Types
import ru.gs.rest.models.multi.basemap.JMapVariant
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.db.interfaces.MapVariantsColumns

class MapVariant() : JMapVariant(), TableEntry, MapVariantsColumns{
    /**
     * Row key read from the "_id" column; packToDb does not write it, so only fillFromDb or set_Id
     * sets it.
     */
    var _id = 0L
    /**
     * Local flag persisted in IS_SELECTED; MapVariantsList.selected returns the first item that
     * has it set.
     */
    var isSelected = false
    var accId = 0L

    constructor(accId: Long) : this() {
        this.accId = accId
    }

    /**
     * Leaves url, tileSize, the zoom bounds and the other flags at their JMapVariant defaults;
     * MapVariantsList.addNoneVariant uses this constructor.
     */
    constructor(accId: Long, id: Int,
                name: String,
                type: String) : this() {
        this.accId = accId
        this.id = id
        this.name = name
        this.type = type
    }

    override fun saveToDb() {
        DB.MAP_VARIANTS.save(this)
    }

    override fun get_Id(): Long {
        return _id
    }

    override fun set_Id(_id: Long) {
        this._id = _id
    }

    override fun fillFromDb(c: Cursor) {
        accId = c.getLong(c.getColumnIndex("accid"))
        _id = c.getLong(c.getColumnIndex("_id"))
        this.id = c.getInt(c.getColumnIndex("ID"))
        this.name = c.getString(c.getColumnIndex("NAME"))
        this.url = c.getString(c.getColumnIndex("URL"))
        this.type = c.getString(c.getColumnIndex("TYPE"))
        this.tileSize = c.getInt(c.getColumnIndex("TILE_SIZE"))
        this.minZoom = c.getInt(c.getColumnIndex("MIN_ZOOM"))
        this.maxZoom = c.getInt(c.getColumnIndex("MAX_ZOOM"))
        this.isView = Types.convert(c.getInt(c.getColumnIndex("IS_VIEW")))
        this.isMain = Types.convert(c.getInt(c.getColumnIndex("IS_MAIN")))
        this.isNative = Types.convert(c.getInt(c.getColumnIndex("IS_NATIVE")))
        this.isSelected = Types.convert(c.getInt(c.getColumnIndex("IS_SELECTED")))
    }

    override fun packToDb(cv: ContentValues) {
        cv.put("accid", accId)
        cv.put("ID", this.id)
        cv.put("NAME", this.name)
        cv.put("URL", this.url)
        cv.put("TYPE", this.type)
        cv.put("TILE_SIZE", this.tileSize)
        cv.put("MIN_ZOOM", this.minZoom)
        cv.put("MAX_ZOOM", this.maxZoom)
        cv.put("IS_VIEW", Types.convert(this.isView))
        cv.put("IS_MAIN", Types.convert(this.isMain))
        cv.put("IS_NATIVE", Types.convert(this.isNative))
        cv.put("IS_SELECTED", Types.convert(this.isSelected))
    }

    override fun toString(): String {
        return this.name
    }
}
