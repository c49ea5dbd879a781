package ru.gs.sscclient.arch.cache.newflexible

import com.j256.ormlite.dao.BaseDaoImpl
import com.j256.ormlite.support.ConnectionSource
import java.sql.SQLException

/**
 * Общий класс
 *
 * @param [T] Внутренний тип базы данных, нужно создать для него DAO
 * @param [ID] Тип идентификатора
 */
abstract class AbstractFlexibleDao<T, ID> @Throws(SQLException::class) constructor(
    connectionSource: ConnectionSource, dataClass: Class<T>
) : BaseDaoImpl<T, ID>(connectionSource, dataClass) {

    /**
     * Удалить старые данные для аккаунта
     */
    @Throws(SQLException::class)
    fun deleteOld(accId: Long) {
        // Removes every row of the account, not only older ones.
        val deleteBuilder = deleteBuilder()
        deleteBuilder.where().eq(Flexible.ACC_ID_FIELD_NAME, accId)
        deleteBuilder.delete()
    }

    /**
     * Returns only the first row for the account, or null if there is none. The query sets no
     * order.
     */
    @Throws(SQLException::class)
    fun queryForAll(accId: Long): T? {
        val qb = queryBuilder()
        qb.where().eq(Flexible.ACC_ID_FIELD_NAME, accId)
        val result = qb.query()
        return if (result.isNotEmpty()) {
            result.first()
        } else {
            null
        }
    }
}
