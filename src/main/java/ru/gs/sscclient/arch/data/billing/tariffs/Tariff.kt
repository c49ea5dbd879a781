/*
 * Maps a tariff between its inherited JTariff fields and one row of the tariffs table. fillFromDb
 * copies a Cursor row into the fields, packToDb fills ContentValues from them, and saveToDb hands
 * the whole object to DB.TARIFFS. accId ties each row to an account and is set by the secondary
 * constructor, while _id is kept apart from the inherited id and exposed through get_Id and
 * set_Id. Missing limits are written as -1 and turned back into null on read.
 */
package ru.gs.sscclient.arch.data.billing.tariffs

import android.content.ContentValues
import android.database.Cursor

import ru.gs.dbmodule.engine.TableEntry
import ru.gs.dbmodule.engine.getBoolean
import ru.gs.dbmodule.engine.getInt
import ru.gs.dbmodule.engine.getLong
import ru.gs.dbmodule.engine.getString
import ru.gs.rest.models.multi.billing.tariffs.JTariff
import ru.gs.rest.models.multi.billing.tariffs.Limits
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.db.interfaces.TariffColumns

class Tariff() : JTariff(), TableEntry, TariffColumns {

    /**
     * TariffList.createNewItem uses this constructor, so every parsed tariff carries its owning
     * account.
     */
    constructor (accId: Long) : this() {
        this.accId = accId
    }

    var _id: Long = 0
    var accId: Long = 0

    override fun get_Id(): Long = _id

    override fun set_Id(_id: Long) {
        this._id = _id
    }

    override fun saveToDb() {
        DB.TARIFFS.save(this)
    }

    override fun fillFromDb(c: Cursor) {
        accId = c.getLong("accid")
        id = c.getInt("ID")
        productId = c.getString("PRODUCT_ID")
        title = c.getString("TITLE")
        subTitle = c.getString("SUBTITLE")
        description = c.getString("DESCRIPTION")
        isFree = c.getBoolean("IS_FREE")
        price = c.getInt("PRICE")
        currency = c.getString("CURRENCY")
        closed = c.getBoolean("CLOSED")
        // -1 in the table stands for a missing limit
        val taskCount = c.getInt("TASK_COUNT").let { if (it == -1) null else it }
        val userCount = c.getInt("USER_COUNT").let { if (it == -1) null else it }
        val storageSpace = c.getLong("STORAGE_COUNT").let { if (it == -1L) null else it }
        // limits is always replaced by a new Limits, even when all three values are null.
        limits = Limits(taskCount, userCount, storageSpace)
    }

    override fun packToDb(cv: ContentValues) {
        cv.put("accid", accId)
        cv.put("ID", id)
        cv.put("PRODUCT_ID", productId)
        cv.put("TITLE", title)
        cv.put("SUBTITLE", subTitle)
        cv.put("DESCRIPTION", description)
        cv.put("IS_FREE", isFree)
        cv.put("PRICE", price)
        cv.put("CURRENCY", currency)
        cv.put("CLOSED", isClosed)
        cv.put("CREATION_DATE", creationDate)
        // A null taskCount is stored as -1 and read back as null, so a real limit of -1 would also
        // come back as null.
        cv.put("TASK_COUNT", limits.taskCount ?: -1)
        cv.put("USER_COUNT", limits.userCount ?: -1)
        cv.put("STORAGE_COUNT", limits.storageSpace ?: -1L)
    }
}
