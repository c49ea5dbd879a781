/*
 * Reads and writes one account's flexible-settings string in the local database and extracts its
 * Android monitoring modes. getFlexible loads the first row for accId through
 * FlexibleSettingsManager's DAO and maps it to its configuration through the mapper. setFlexible
 * removes the account's rows and inserts the new one inside a single batch.
 */
package ru.gs.sscclient.arch.cache.newflexible

import ru.gs.sscclient.AccountFlexibleSettingManager
import ru.gs.sscclient.arch.data.flexible.repository.FlexibleDataStore
import ru.gs.sscclient.arch.remote.flexible.monitoring.Android
import ru.gs.sscclient.utils.logs.FileLog

class FlexibleDataImpl(
    val accId: Long,
    val mapper: FlexibleCacheMapper
) : FlexibleDataStore {

    override suspend fun getFlexible(): String {
        // With no row for accId this throws instead of returning a default, so callers must handle
        // the exception.
        val flexible = FlexibleSettingsManager.getFlexibleDao().queryForAll(accId)
        if (flexible != null) {
            FlexibleSettingsManager.release()
            return mapper.mapFromCache(flexible)
        } else {
            throw Exception("flexible setting is null")
        }
    }

    override suspend fun setFlexible(flexibleData: String) {
        val flexible = mapper.mapToCache(flexibleData)
        FlexibleSettingsManager.use {
            it.callBatchTasks {
                // Removing before create keeps one row per account; running both in callBatchTasks
                // runs them as a single ORMLite batch.
                FlexibleSettingsManager.removeFlexible(accId)
                it.create(flexible)
                FileLog.i("Set flexible cache update result ")
            }
        }
    }

    /**
     * Режимы мониторинга для Android из флекс-настроек аккаунта,
     * пустой список, если их нет
     */
    override fun getFlexibleTrackerSetting(): List<Android> {
        // Monitoring modes come from AccountFlexibleSettingManager, not from the DAO that
        // getFlexible uses.
        val flexibleSettings = AccountFlexibleSettingManager.getFlexible()
        FlexibleSettingsManager.release()
        val androidFlexible = flexibleSettings?.configuration?.geolocation?.monitoringModes

        // A null at any step of the chain yields an empty list.
        return androidFlexible?.android ?: emptyList()
    }

}
