/*
 * Serves a flexible settings string from a local store or from a remote source, and uses the
 * remote when reading the store throws. Each successful remote fetch is written into the store
 * before it is returned, so later store reads see it. update just refreshes from the remote, and
 * the tracker settings always come from the store.
 */
package ru.gs.sscclient.arch.data.flexible

import ru.gs.sscclient.arch.cache.newflexible.FlexibleCacheMapper
import ru.gs.sscclient.arch.cache.newflexible.FlexibleDataImpl
import ru.gs.sscclient.arch.data.commonexternal.User
import ru.gs.sscclient.arch.data.flexible.repository.FlexibleDataStore
import ru.gs.sscclient.arch.data.flexible.repository.FlexibleRemote
import ru.gs.sscclient.arch.remote.flexible.FlexibleRemoteImpl
import ru.gs.sscclient.arch.remote.flexible.monitoring.Android
import ru.gs.sscclient.utils.logs.FileLog

open class FlexibleDataRepositoryImpl(protected val accId: Long,
                                      protected val flexibleCache: FlexibleDataStore,
                                      protected val flexibleRemote: FlexibleRemote): FlexibleDataRepository {

    /**
     * Builds the store and the remote from the user, so both use the same accId as the primary
     * constructor.
     */
    constructor(user: User):
            this(user.accId,
                FlexibleDataImpl(user.accId, FlexibleCacheMapper(user.accId)),
                FlexibleRemoteImpl(user)) {}

    override suspend fun get(refresh: Boolean) : String {
        FileLog.d("FlexibleSetting get $refresh")
        return if (refresh) {
            getFlexibleFromRemote()
        } else {
            // Any Throwable from the store, not only an Exception, leads to a remote fetch. That
            // fetch returns an empty string on an Exception rather than throwing.
            try {
                getFlexibleFromCache()
            } catch (e: Throwable) {
                get(true)
                //if fail, then using remote source
            }
        }
    }

    override suspend fun getFlexibleFromCache(): String {
        return flexibleCache.getFlexible()
    }

    override suspend fun getFlexibleFromRemote(): String {
        return try {
            val res = flexibleRemote.getFlexible()
            FileLog.d("FlexibleSetting getFlexibleFromRemote")
            // The store write sits inside the try, so an SQLException from it also makes the
            // method return an empty string, even after a good remote result.
            flexibleCache.setFlexible(res)
            res
        } catch (cause: Exception) {
            FileLog.e("Error getting flexible from remote", cause)
            ""
        }
    }

    override fun getFlexibleTrackerSetting(): List<Android> = flexibleCache.getFlexibleTrackerSetting()

    override suspend fun update(){
        getFlexibleFromRemote()
    }

}
