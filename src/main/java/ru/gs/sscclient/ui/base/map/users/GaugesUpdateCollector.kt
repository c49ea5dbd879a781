/*
 * Collects gauge-update signals, and on each one logs success and releases the delegate's current
 * mobile user list.
 */
package ru.gs.sscclient.ui.base.map.users

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class GaugesUpdateCollector(private val delegate: MapUsersViewModelDelegateImpl) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        Timber.i("updateGauges is success")
        delegate.releaseUsersList(delegate.mMapMobileUserList)
    }
}
