/*
 * Drives a password dialog: tryToLogin sets the trigger, switchMap runs changePasswordUseCase on
 * it, and the resulting stream feeds a loading flag, a formatted error event and a dismiss event.
 */
package ru.gs.sscclient.ui.dialogs.enterpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import ru.gs.sscclient.MyApp
import ru.gs.sscclient.domain.auth.ChangePasswordUseCase
import ru.gs.sscclient.mngrs.dialogs.ExceptionFormatter
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result
import ru.gs.sscclinet.shared.result.getData

class EnterPasswordViewModel(
    val changePasswordUseCase: ChangePasswordUseCase
) : BaseViewModel() {

    val excFormat = ExceptionFormatter(MyApp.context)


    private val mTryToLoginEvent: MutableLiveData<String> = MutableLiveData()
    /**
     * switchMap drops the previous attempt's stream when a new password arrives, so only the
     * latest attempt reaches the UI.
     */
    private val mTryToLoginResult: LiveData<Result<AppAccount>> = mTryToLoginEvent.switchMap {
        changePasswordUseCase(it).asLiveData()
    }

    val isLoading: LiveData<Boolean> = mTryToLoginResult.map { result -> result == Result.Loading }
    /**
     * Non-error results emit nothing, so the last error event is kept rather than cleared.
     */
    val errorText: LiveData<Event<String>> = mTryToLoginResult.switchMap {
        liveData {
            if (it is Result.Error) emit(Event(excFormat.format(it.exception)))
        }
    }
    val dismissDialogEvent: LiveData<Event<Unit>> = mTryToLoginResult.switchMap {
        liveData {
            // The dismiss event fires only once a result carries data.
            if (it.getData() != null) emit(Event(Unit))
        }
    }

    fun tryToLogin(password:String) { mTryToLoginEvent.value = password}

}
