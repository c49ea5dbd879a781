/*
 * Keeps an account's map variants and replaces their stored rows in one pass. saveAllToDb deletes
 * the account's rows and bulk-inserts every item inside a transaction. If anything throws, it
 * rolls back and falls back to deleteOld plus a per-item saveToDb. selected and main pick the
 * first flagged item from getItems.
 */
package ru.gs.sscclient.jext.multi.mapvariants

import ru.gs.dbmodule.engine.SavableToDbModelList
import ru.gs.dbmodule.engine.SqlStatementPrepareHelper
import ru.gs.dbmodule.engine.Types
import ru.gs.rest.json.ParsableJson
import ru.gs.rest.models.multi.basemap.JMapVariantsList
import ru.gs.sscclient.db.DB
import timber.log.Timber

class MapVariantsList(val accId: Long) : JMapVariantsList(), SavableToDbModelList {

    override fun getItems(): List<MapVariant> {
        // The cast assumes every stored item is a MapVariant, such as those built by
        // createNewItem.
        return super<JMapVariantsList>.getItems() as List<MapVariant>
    }

    val selected: MapVariant?
        get() = getItems().firstOrNull { it.isSelected }

    val main: MapVariant?
        get() = getItems().firstOrNull { it.isMain }

    override fun fillFromDb() {
        // Appends to whatever items already holds, so calling it twice yields duplicates.
        items.addAll(DB.MAP_VARIANTS.getEntriesAll(accId))
    }

    override fun saveAllToDb() {
        val db = DB.MAP_VARIANTS.writableDb
        try {
            Timber.tag("db").d("started mapVariants list saving")
            db.beginTransaction()
            db.compileStatement(SqlStatementPrepareHelper.getDeleteQueryForStatement(DB.MAP_VARIANTS.tableName, accId)).executeUpdateDelete()
            // Bind positions 1 to 12 must follow the column order of tableColumns(), because the
            // insert statement is built from it.
            val stmt = db.compileStatement(SqlStatementPrepareHelper.getQueryForStatement(DB.MAP_VARIANTS.tableName, DB.MAP_VARIANTS.tableColumns()))
            for (mapVariant in getItems()) {
                stmt.clearBindings()
                SqlStatementPrepareHelper.bindStringOrNull(stmt, 1, accId)
                SqlStatementPrepareHelper.bindStringOrNull(stmt, 2, mapVariant.id)
                SqlStatementPrepareHelper.bindStringOrNull(stmt, 3, mapVariant.name)
                SqlStatementPrepareHelper.bindStringOrNull(stmt, 4, mapVariant.url)
                SqlStatementPrepareHelper.bindStringOrNull(stmt, 5, mapVariant.type)
                SqlStatementPrepareHelper.bindStringOrNull(stmt, 6, mapVariant.tileSize)
                SqlStatementPrepareHelper.bindStringOrNull(stmt, 7, mapVariant.minZoom)
                SqlStatementPrepareHelper.bindStringOrNull(stmt, 8, mapVariant.maxZoom)
                SqlStatementPrepareHelper.bindStringOrNull(stmt, 9, Types.convert(mapVariant.isView))
                SqlStatementPrepareHelper.bindStringOrNull(stmt, 10, Types.convert(mapVariant.isMain))
                SqlStatementPrepareHelper.bindStringOrNull(stmt, 11, Types.convert(mapVariant.isNative))
                SqlStatementPrepareHelper.bindStringOrNull(stmt, 12, Types.convert(mapVariant.isSelected))
                stmt.executeInsert()
            }
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("db").d("finished mapVariants list saving")
        } catch (e: Exception) {
            Timber.tag("db").d("error mapVariants list saving, save in standard way")
            // Ending without setTransactionSuccessful rolls back the delete and any inserts
            // already made, so the fallback starts from the old rows.
            db.endTransaction()

            DB.MAP_VARIANTS.deleteOld(accId)
            for (mapVariant in getItems()) {
                mapVariant.saveToDb()
            }
        }

    }

    override fun createNewItem(): ParsableJson {
        return MapVariant(accId)
    }

    fun addNoneVariant(name:String) {
        // Appended last with id 0 and type "GoogleNone"; url, zoom and flags keep their defaults.
        items.add(MapVariant(accId = accId, id = 0, name = name, type = "GoogleNone"))
    }
}
