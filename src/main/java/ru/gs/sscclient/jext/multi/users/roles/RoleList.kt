/*
 * Keeps an account's roles, hides the PEOPLE role from getItems and rewrites the account's stored
 * rows. saveAllToDb deletes and bulk-inserts inside a transaction. If anything throws, it falls
 * back to deleteOld and a per-role saveToDb.
 */
package ru.gs.sscclient.jext.multi.users.roles

import ru.gs.dbmodule.engine.SavableToDbModelList
import ru.gs.dbmodule.engine.SqlStatementPrepareHelper
import ru.gs.rest.json.ParsableJson
import ru.gs.rest.models.multi.users.roles.JRoleList
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.mngrs.task.Roles
import timber.log.Timber

class RoleList(val accId: Long) : JRoleList(), SavableToDbModelList  {

    override fun saveAllToDb() {
        val db = DB.ROLES.writableDb
        try {
            Timber.tag("db").d("started roles list saving")
            db.beginTransaction()
            db.compileStatement(SqlStatementPrepareHelper.getDeleteQueryForStatement(DB.ROLES.tableName, accId)).executeUpdateDelete()
            val stmt = db.compileStatement(SqlStatementPrepareHelper.getQueryForStatement(DB.ROLES.tableName, DB.ROLES.tableColumns()))
            // Iterates the filtered getItems, so a PEOPLE role held in the list is dropped from
            // the database on save.
            for (role in getItems()) {
                stmt.clearBindings()
                SqlStatementPrepareHelper.bindStringOrNull(stmt, 1, accId)
                SqlStatementPrepareHelper.bindStringOrNull(stmt, 2, role.id)
                SqlStatementPrepareHelper.bindStringOrNull(stmt, 3, role.name)
                SqlStatementPrepareHelper.bindStringOrNull(stmt, 4, role.code)
                stmt.executeInsert()
            }
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("db").d("finished roles list saving")
        } catch (e: Exception) {
            Timber.tag("db").d("error roles list saving, save in standard way")
            // Without setTransactionSuccessful this rolls back, restoring the old rows before the
            // fallback rewrites them.
            db.endTransaction()

            DB.ROLES.deleteOld(accId)
            for (role in getItems()) {
                role.saveToDb()
            }
        }

    }

    fun findRoleById(id: Int): Role? {
        // Queries the database for this account, not the in-memory items, so it sees only what was
        // last saved.
        return DB.ROLES.getRoleById(accId, id)
    }

    override fun createNewItem(): ParsableJson {
        return Role(accId)
    }

    // The PEOPLE role is left out of the visible list
    override fun getItems(): List<Role> {
        val items = super<JRoleList>.getItems() as List<Role>
        // A fresh copy on each call; adding to or removing from it does not change the list's
        // items.
        val result = ArrayList<Role>()
        items
                .filter {
                    it.id != Roles.PEOPLE.roleId
                }
                .forEach {
                    result.add(it)
                }
        return result
    }

    override fun fillFromDb() {
        // Adds to the existing items without clearing them first.
        items.addAll(DB.ROLES.getEntriesAll(accId))
    }
}
