package ru.gs.sscclient.jext.multi.mapvariants

import android.content.ContentValues
import android.database.Cursor
import ru.gs.dbmodule.engine.TableEntry
import ru.gs.dbmodule.engine.Types
import ru.gs.rest.models.multi.basemap.JMapVariant
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.db.interfaces.MapVariantsColumns

/**
 * A map variant scoped to one account. _id is the local row id and is separate from the id passed
 * to setId, which is stored in the ID column.
 */
class MapVariant() : JMapVariant(), TableEntry, MapVariantsColumns{
    var _id = 0L
    var isSelected = false
    var accId = 0L

    constructor(accId: Long) : this() {
        this.accId = accId
    }

    constructor(accId: Long, id: Int,
                name: String,
                type: String) : this() {
        this.accId = accId
        this.setId(id)
        this.setName(name)
        this.setType(type)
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

    /**
     * The IS_* columns hold ints that Types.convert turns back into booleans. isSelected exists
     * only on this class, but it is still stored so the user's choice survives a reload.
     */
    override fun fillFromDb(c: Cursor) {
        accId = c.getLong(c.getColumnIndex("accid"))
        _id = c.getLong(c.getColumnIndex("_id"))
        this.setId(c.getInt(c.getColumnIndex("ID")))
        this.setName(c.getString(c.getColumnIndex("NAME")))
        this.setUrl(c.getString(c.getColumnIndex("URL")))
        this.setType(c.getString(c.getColumnIndex("TYPE")))
        this.setTileSize(c.getInt(c.getColumnIndex("TILE_SIZE")))
        this.setMinZoom(c.getInt(c.getColumnIndex("MIN_ZOOM")))
        this.setMaxZoom(c.getInt(c.getColumnIndex("MAX_ZOOM")))
        this.setView(Types.convert(c.getInt(c.getColumnIndex("IS_VIEW"))))
        this.setMain(Types.convert(c.getInt(c.getColumnIndex("IS_MAIN"))))
        this.setNative(Types.convert(c.getInt(c.getColumnIndex("IS_NATIVE"))))
        this.isSelected = Types.convert(c.getInt(c.getColumnIndex("IS_SELECTED")))
    }

    /**
     * _id is not written here, so an update cannot overwrite the row key. The columns must match
     * those read in fillFromDb.
     */
    override fun packToDb(cv: ContentValues) {
        cv.put("accid", accId)
        cv.put("ID", this.getId())
        cv.put("NAME", this.getName())
        cv.put("URL", this.getUrl())
        cv.put("TYPE", this.getType())
        cv.put("TILE_SIZE", this.getTileSize())
        cv.put("MIN_ZOOM", this.getMinZoom())
        cv.put("MAX_ZOOM", this.getMaxZoom())
        cv.put("IS_VIEW", Types.convert(this.isView))
        cv.put("IS_MAIN", Types.convert(this.isMain))
        cv.put("IS_NATIVE", Types.convert(this.isNative))
        cv.put("IS_SELECTED", Types.convert(this.isSelected))
    }

    override fun toString(): String {
        return this.getName()
    }
}
