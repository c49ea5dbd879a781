/*
 * Logs each signal that points were updated, then hands the delegate's mMapMobileUserList back to
 * its releaseUsersList.
 */
package ru.gs.sscclient.ui.base.map.users

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

private class InvalidatePointsSuccessCollector(private val impl: MapUsersViewModelDelegateImpl)
    : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        Timber.i("updatePoints is success")
        impl.releaseUsersList(impl.mMapMobileUserList)
    }
}
