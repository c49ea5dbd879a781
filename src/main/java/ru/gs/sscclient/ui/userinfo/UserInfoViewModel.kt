/*
 * Backs the user info screen by implementing both delegate interfaces through Kotlin class
 * delegation. Its init block copies the delegate's monitoring flag into local LiveData and routes
 * delegate errors into the inherited error stream. Switch toggles become one-shot events.
 */
package ru.gs.sscclient.ui.userinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclient.ui.monitoring.MonitoringViewModelDelegate
import ru.gs.sscclinet.shared.result.Event

class UserInfoViewModel @Inject constructor(
    monitoringViewModelDelegate: MonitoringViewModelDelegate,
    userInfoViewModelDelegate: UserInfoViewModelDelegate
) : BaseViewModel(), MonitoringViewModelDelegate by monitoringViewModelDelegate,
    UserInfoViewModelDelegate by userInfoViewModelDelegate {

    private val mChangeMonitoringStateEvent = MutableLiveData<Event<Boolean>>()
    private val mIsMonitoringOn = MutableLiveData<Boolean>()
    val changeMonitoringStateEvent: LiveData<Event<Boolean>> get() = mChangeMonitoringStateEvent
    fun isMonitoringOn(): LiveData<Boolean> = mIsMonitoringOn

    init {
        // observeForever has no lifecycle owner, so every emission updates mIsMonitoringOn while
        // this object lives.
        observeMonitoringOn().observeForever { mIsMonitoringOn.value = it }
        // Each Throwable from the delegate is wrapped in a fresh Event so it is consumed once.
        mErrorMessage.addSource(userInfoError) {
            mErrorMessage.value = Event(it)
        }
    }

    fun toggleGeoMonitoring(checked: Boolean) {
        mChangeMonitoringStateEvent.value = Event(checked)
    }

    fun changeMonitoringSwitchState(newState: Boolean, senderId: String) {
        switchMonitoringState(newState, senderId)
    }

    override fun onCleared() {
        // The user-info delegate is cleared before the base cleanup runs.
        clearUserInfoViewModelDelegate()
        super.onCleared()
    }
}
