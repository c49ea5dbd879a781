/*
 * Keeps tariffs per account in a table named Tariffs: tableColumns gives the schema from
 * TariffColumns names, newEntry returns a Tariff as the entry type, and the delete and query
 * methods narrow rows by ACCID through getFieldClause. Construction also registers one alter query
 * in alterTableSqlMap.
 */
package ru.gs.sscclient.db.tables

import ru.gs.dbmodule.engine.Column
import ru.gs.dbmodule.engine.Database
import ru.gs.dbmodule.engine.Table
import ru.gs.dbmodule.engine.TableEntry
import ru.gs.sscclient.arch.data.billing.tariffs.Tariff
import ru.gs.sscclient.db.interfaces.TariffColumns
import ru.gs.sscclient.db.interfaces.AccountDependent.ACCID
import ru.gs.sscclient.db.interfaces.TariffColumns.Companion.CLOSED
import ru.gs.sscclient.db.interfaces.TariffColumns.Companion.CREATION_DATE
import ru.gs.sscclient.db.interfaces.TariffColumns.Companion.CURRENCY
import ru.gs.sscclient.db.interfaces.TariffColumns.Companion.DESCRIPTION
import ru.gs.sscclient.db.interfaces.TariffColumns.Companion.ID
import ru.gs.sscclient.db.interfaces.TariffColumns.Companion.IS_FREE
import ru.gs.sscclient.db.interfaces.TariffColumns.Companion.PRICE
import ru.gs.sscclient.db.interfaces.TariffColumns.Companion.PRODUCT_ID
import ru.gs.sscclient.db.interfaces.TariffColumns.Companion.STORAGE_COUNT
import ru.gs.sscclient.db.interfaces.TariffColumns.Companion.SUBTITLE
import ru.gs.sscclient.db.interfaces.TariffColumns.Companion.TASK_COUNT
import ru.gs.sscclient.db.interfaces.TariffColumns.Companion.TITLE
import ru.gs.sscclient.db.interfaces.TariffColumns.Companion.USER_COUNT

class TTariffs(database: Database) : Table(database), TariffColumns {

    /**
     * Puts the query getAlterQuery builds for STORAGE_COUNT with type long under key 281; that
     * type matches the STORAGE_COUNT entry in tableColumns, so keep the two equal when editing
     * either.
     */
    init {
        alterTableSqlMap[281] = getAlterQuery(STORAGE_COUNT, "long")
    }

    override fun getTableName(): String {
        return "Tariffs"
    }

    override fun newEntry(): TableEntry {
        return Tariff() as TableEntry
    }

    /**
     * ACCID is the only column declared not null; every other tariff field may be empty in a row.
     */
    public override fun tableColumns(): Array<Column> {
        return arrayOf(
                Column(ACCID, "integer not null"), // аккаунт-владелец
                Column(ID, "integer"), // ИД тарифа в биллинге SSC
                Column(PRODUCT_ID, "text"), // Некоторый уникальный код тарифа
                Column(TITLE, "text"), // Заголовок
                Column(SUBTITLE, "text"), // Подзаголовок
                Column(DESCRIPTION, "text"), // Описание
                Column(IS_FREE, "integer"), // Является ли бесплатным
                Column(PRICE, "integer"), // Стоимость
                Column(CURRENCY, "text"), // Валюта
                Column(CLOSED, "integer"), // Признак закрытого тарифа
                Column(CREATION_DATE, "long"), // Дата создания тарифа
                Column(TASK_COUNT, "integer"), // Ограничения на количество задач
                Column(USER_COUNT, "integer"),  // Ограничения на количество пользователей
                Column(STORAGE_COUNT, "long") // Объём файлового хранилища
        )
    }

    /**
     * Deletes every tariff row of the account and returns the result of delete.
     */
    fun deleteOld(accId: Long): Int {
        return delete(getFieldClause(ACCID, accId))
    }

    fun getEntriesAll(accId: Long): List<Tariff> {
        return getEntries(getFieldClause(ACCID, accId)) as List<Tariff>
    }

    /**
     * For accId 5 and id 3 the clause is the ACCID clause, then " and ", then the ID clause; the
     * loop returns on its first row, so with several matches only the first counts and an empty
     * result falls through to null.
     */
    fun getTariffById(accId: Long, id: Int): Tariff? {
        for (entry in getEntries("${getFieldClause(ACCID, accId)} and ${getFieldClause(ID, id)}")) {
            return entry as Tariff
        }
        return null
    }
}
