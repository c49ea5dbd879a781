/*
 * Keeps contracts per account in a table named Contracts: tableColumns gives the schema, newEntry
 * returns a Contract as the entry type, and every delete or query below narrows rows by ACCID
 * through getFieldClause.
 */
package ru.gs.sscclient.db.tables

import ru.gs.dbmodule.engine.Column
import ru.gs.dbmodule.engine.Database
import ru.gs.dbmodule.engine.Table
import ru.gs.sscclient.db.interfaces.ContractColumns
import ru.gs.sscclient.db.interfaces.ContractColumns.*
import ru.gs.sscclient.jext.multi.Contract

class TContracts(database: Database) : Table(database), ContractColumns {

    override fun getTableName(): String {
        return "Contracts"
    }

    override fun newEntry(): Contract {
        return Contract()
    }

    public override fun tableColumns(): Array<Column> {
        return arrayOf(
                Column(ACCID, "integer not null"),
                Column(CONTRACT_ID, "long"), // ID контракта(договора)
                Column(TITLE, "text"), // Заголовок или номер контракта(договора)
                Column(START_DATE, "long"), // Дата начала действия контракта
                Column(FINISH_DATE, "long"), // Дата окончания
                Column(GRANT_TASK_CREATION, "integer not null") // Разрешение на создание задач
        )
    }

    fun deleteOld(accId: Long): Int {
        return delete(getFieldClause(ACCID, accId))
    }

    fun getEntriesAll(accId: Long): List<Contract> {
        return getEntries(getFieldClause(ACCID, accId)) as List<Contract>
    }

    fun getEntriesBy(accId: Long, contractId: Long): Contract? {
        // Both field clauses are joined with " and ", so a contract ID is matched only inside the
        // given account.
        val entries = getEntries(getFieldClause(ACCID, accId) + " and " + getFieldClause(ContractColumns.CONTRACT_ID, contractId))
        // entries is asserted non-null; when several rows match only the first is returned, and no
        // match gives null.
        if (entries!!.isNotEmpty())
            return entries[0] as Contract
        return null
    }
}
