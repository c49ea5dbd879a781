/*
 * Holds the tariffs parsed for one account and mirrors them in the tariffs table. createNewItem
 * makes every parsed item a Tariff carrying accId, which lets getItems cast the list. saveAllToDb
 * replaces the account's rows in one transaction using a compiled insert. If anything throws, it
 * ends the transaction and falls back to deleting the rows and saving each Tariff on its own.
 * fillFromDb appends stored rows to items, and delete removes the account's rows.
 */
package ru.gs.sscclient.arch.data.billing.tariffs

import ru.gs.dbmodule.engine.SavableToDbModelList
import ru.gs.dbmodule.engine.SqlStatementPrepareHelper
import ru.gs.dbmodule.engine.SqlStatementPrepareHelper.bindStringOrNull
import ru.gs.dbmodule.engine.convert
import ru.gs.rest.json.ParsableJson
import ru.gs.rest.models.multi.billing.tariffs.ReceiveTariffList
import ru.gs.sscclient.db.DB

import timber.log.Timber

class TariffList(private val accId: Long): ReceiveTariffList(), SavableToDbModelList {

    /**
     * The unchecked cast holds only because createNewItem produces Tariff objects; a foreign
     * element would fail only when it is read as a Tariff.
     */
    override fun getItems(): List<Tariff> {
        @Suppress("UNCHECKED_CAST")
        return super.getItems() as List<Tariff>
    }

    override fun createNewItem(): ParsableJson = Tariff(accId)

    override fun saveAllToDb() {
        val db = DB.TARIFFS.getWritableDb()
        try {
            Timber.tag("db").d("started subscription tariff list saving")
            db.beginTransaction()
            // Removing the account's rows first makes the save a replacement rather than an
            // addition.
            val deleteStm = db.compileStatement(SqlStatementPrepareHelper.getDeleteQueryForStatement(DB.TARIFFS.tableName, accId))
            deleteStm.executeUpdateDelete()
            // The statement is compiled once and reused for every item, so bind positions 1 to 14
            // must follow the order of tableColumns().
            val stm = db.compileStatement(
                    SqlStatementPrepareHelper.getQueryForStatement(DB.TARIFFS.tableName, DB.TARIFFS.tableColumns()))
            for (l in getItems()) {
                val limits = l.limits
                // Clearing bindings stops a value from the previous tariff from staying bound.
                stm.clearBindings()
                run {
                    bindStringOrNull(stm, 1, l.accId)
                    bindStringOrNull(stm, 2, l.id)
                    bindStringOrNull(stm, 3, l.productId)
                    bindStringOrNull(stm, 4, l.title)
                    bindStringOrNull(stm, 5, l.subTitle)
                    bindStringOrNull(stm, 6, l.description)
                    bindStringOrNull(stm, 7, l.isFree.convert())
                    bindStringOrNull(stm, 8, l.price)
                    bindStringOrNull(stm, 9, l.currency)
                    bindStringOrNull(stm, 10, l.isClosed.convert())
                    bindStringOrNull(stm, 11, l.creationDate)
                    // Uses the same -1 convention for missing limits as Tariff.packToDb.
                    bindStringOrNull(stm, 12, limits.taskCount ?: -1)
                    bindStringOrNull(stm, 13, limits.userCount ?: -1)
                    bindStringOrNull(stm, 14, limits.storageSpace ?: -1L)
                }
                stm.executeInsert()
            }
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("db").d("finished subscription tariff list saving")
        } catch (e: Exception) {
            Timber.tag("db").d("error subscription tariff list saving, save in standard way")
            // Success was not marked, so ending the transaction rolls back the delete and any
            // inserts done so far.
            db.endTransaction()
            // The fallback runs outside a transaction: it deletes the account's rows, then saves
            // each tariff through Tariff.saveToDb.
            DB.TARIFFS.deleteOld(accId)
            getItems().forEach { it.saveToDb() }
        }
    }

    override fun fillFromDb() {
        // Rows are appended to what items already holds, and nothing happens if items is null.
        items?.addAll(DB.TARIFFS.getEntriesAll(accId))
    }

    fun delete() {
        DB.TARIFFS.deleteOld(accId)
    }

}
