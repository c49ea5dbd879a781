/*
 * Converts between a stored Flexible row and its raw configuration string, tagging new rows with
 * one account.
 */
package ru.gs.sscclient.arch.cache.newflexible

import ru.gs.sscclient.arch.cache.CacheMapper

/**
 * Преобразователь кеша флекс данных
 *
 * @param [accId] Идентификатор аккаунта
 */
class FlexibleCacheMapper(val accId: Long) : CacheMapper<Flexible, String> {

    override fun mapFromCache(type: Flexible): String {
        // Throws if the stored row has a null configuration.
        return type.configuration!!
    }

    override fun mapToCache(type: String): Flexible {
        // Every row built here carries this mapper's accId, so one mapper serves one account.
        return Flexible(databaseId = 0, accId = accId, configuration = type)
    }

}
