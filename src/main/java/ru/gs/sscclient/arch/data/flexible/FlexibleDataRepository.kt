package ru.gs.sscclient.arch.data.flexible

import ru.gs.sscclient.arch.remote.flexible.monitoring.Android

/**
 * The account's flexible settings as their raw JSON text, from the cache or the server.
 */
interface FlexibleDataRepository {
    suspend fun get(refresh: Boolean): String

    suspend fun getFlexibleFromCache(): String

    suspend fun getFlexibleFromRemote(): String

    fun getFlexibleTrackerSetting(): List<Android>

    suspend fun update()
}
