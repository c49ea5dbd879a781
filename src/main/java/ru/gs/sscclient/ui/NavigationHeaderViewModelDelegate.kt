/*
 * Lets a view model read and change the header's monitoring state.
 */
package ru.gs.sscclient.ui

import androidx.lifecycle.LiveData

interface NavigationHeaderViewModelDelegate {
    fun isMonitoringOn(): LiveData<Boolean>
    fun setMonitoringState(state: Boolean)
}
