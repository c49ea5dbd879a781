/*
 * Maps one role of an account to and from a database row, with id stored in ROLE_ID alongside
 * name, code and accid; saveToDb hands the object to DB.ROLES.
 */
package ru.gs.sscclient.jext.multi.users.roles

import android.content.ContentValues
import android.database.Cursor
import ru.gs.dbmodule.engine.TableEntry
import ru.gs.rest.models.multi.users.roles.JRole
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.db.interfaces.RolesColumns

class Role() : JRole(), TableEntry, RolesColumns{

    /**
     * Row key read in fillFromDb but not written by packToDb.
     */
    var _id = 0L
    var accId = 0L

    constructor(accId: Long) : this() {
        this.accId = accId
    }

    /**
     * accId stays 0 with this constructor, so a role built this way is not tied to an account when
     * saved.
     */
    constructor(id: Int, name: String, code: String) : this() {
        this.id = id
        this.name = name
        this.code = code
    }

    override fun saveToDb() {
        DB.ROLES.save(this)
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
        this.id = c.getInt(c.getColumnIndex("ROLE_ID"))
        this.name = c.getString(c.getColumnIndex("NAME"))
        this.code = c.getString(c.getColumnIndex("CODE"))
    }

    override fun packToDb(cv: ContentValues) {
        cv.put("accid", accId)
        cv.put("ROLE_ID", this.id)
        cv.put("NAME", this.name)
        cv.put("CODE", this.code)
    }

    override fun toString(): String {
        return this.name
    }
}
