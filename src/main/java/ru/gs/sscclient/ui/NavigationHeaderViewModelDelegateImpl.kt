/*
 * Keeps the monitoring state in one MutableLiveData; setMonitoringState assigns value directly, so
 * it must run on the main thread.
 */
package ru.gs.sscclient.ui

import androidx.lifecycle.MutableLiveData

class NavigationHeaderViewModelDelegateImpl : NavigationHeaderViewModelDelegate {
    private val isMonitoringOn = MutableLiveData<Boolean>()

    override fun isMonitoringOn(): MutableLiveData<Boolean> {
        return isMonitoringOn
    }

    override fun setMonitoringState(state: Boolean) {
        isMonitoringOn().value = state
    }
}
