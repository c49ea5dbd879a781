/*
 * Decides where the app goes on launch. The init block checks
 * RootedDeviceAccessManager.hasAccess(). If it returns true, it fires launchAppEvent; otherwise it
 * posts rootDeviceFoundEvent and logs an error. The launch trigger flows through two switchMaps:
 * first into LaunchAppUseCase, then into launchDestination, which wraps a successful result in an
 * Event. launchApp() fires the same trigger again.
 */
package ru.gs.sscclient.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.gs.sscclient.domain.LaunchAppUseCase
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclient.utils.RootedDeviceAccessManager
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclient.utils.setValueIfNull
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

class LaunchViewModel @Inject constructor(
    private val launchAppUseCase: LaunchAppUseCase
) : BaseViewModel() {

    private val mRootDeviceFoundEvent = MutableLiveData<Event<Unit>>()
    val rootDeviceFoundEvent: LiveData<Event<Unit>>
        get() = mRootDeviceFoundEvent

    private val launchAppEvent = MutableLiveData<Unit>()

    /**
     * Each new trigger value swaps in a fresh LiveData from the use case's flow and drops the
     * previous one.
     */
    private val tourCompletedResult = launchAppEvent.switchMap { launchAppUseCase(it).asLiveData() }

    /**
     * Any result other than Result.Success emits nothing, so observers never navigate on it.
     */
    val launchDestination = tourCompletedResult.switchMap {
        liveData {
            if (it is Result.Success) {
                emit(Event(it.data))
            }
        }
    }

    init {
        // Only one branch runs, so a launch and the root-device event never both fire from init.
        if (RootedDeviceAccessManager.hasAccess()) {
            launchAppEvent.value = Unit
            FileLog.d("Application launched!")
        } else {
            mRootDeviceFoundEvent.setValueIfNull(Event(Unit))
            FileLog.e(IllegalStateException("Rooted device found!"))
        }
    }

    fun launchApp() {
        launchAppEvent.value = Unit
        FileLog.d("Application launched!")
    }
}
