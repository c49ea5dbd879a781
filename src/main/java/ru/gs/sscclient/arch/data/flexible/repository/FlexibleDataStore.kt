/*
 * Local store for the flexible settings string, read and written asynchronously, plus a
 * synchronous list of tracker settings.
 */
package ru.gs.sscclient.arch.data.flexible.repository

import java.sql.SQLException

import ru.gs.sscclient.arch.remote.flexible.monitoring.Android

interface FlexibleDataStore {

    suspend fun getFlexible(): String

    fun getFlexibleTrackerSetting(): List<Android>

    @Throws(SQLException::class)
    suspend fun setFlexible(flexibleData: String)

}
