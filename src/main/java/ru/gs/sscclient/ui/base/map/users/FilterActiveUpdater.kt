/*
 * Recomputes the filter-active flag from the delegate whenever a list of filter items arrives.
 */
package ru.gs.sscclient.ui.base.map.users

import androidx.lifecycle.MediatorLiveData
import ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem

internal class FilterActiveUpdater(
    private val liveData: MediatorLiveData<Boolean>,
    private val delegate: MapUsersViewModelDelegateImpl
) : (List<FilterDataItem>) -> Unit {
    override fun invoke(items: List<FilterDataItem>) {
        // Ignores the items and reads the flag only from the delegate.
        liveData.value = delegate.isFilterActive()
    }
}
