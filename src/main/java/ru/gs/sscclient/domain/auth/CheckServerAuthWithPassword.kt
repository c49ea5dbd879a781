/*
 * Fetches the flexible configuration from a chosen server and reports, through Loading then
 * Success or Error results, whether password sign-in should be offered. The request runs on a new
 * thread and its callbacks on the main thread. The stored disposable is released once the request
 * ends. A deep link in the request data can suppress the true answer.
 */
package ru.gs.sscclient.domain.auth

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.gs.sscclient.arch.remote.RestFactory
import ru.gs.sscclient.domain.MediatorUseCase
import ru.gs.sscclient.ui.signin.phoneentering.PhoneEnteringViewModel
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class CheckServerAuthWithPassword @Inject constructor() : MediatorUseCase<PhoneEnteringViewModel.DataForRequest, Boolean>() {
    override fun execute(parameters: PhoneEnteringViewModel.DataForRequest) {
        try {
            // Posted before the URL is formatted, so a formatting failure yields Loading followed
            // by Error.
            result.postValue(Result.Loading)

            val url = RestFactory.getFormattedServerUrl(parameters.serverUrl)

            disposable = RestFactory.apiServiceWithToken.getConfiguration("$url/rest/configuration/flexible")
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { disposable.dispose() }
                    .subscribe({ availableServersAnswer ->
                        FileLog.e("Success loading configuration for receiving  configuration")
                        val isLoginWithPassword = availableServersAnswer.isLoginWithPassword
                        val dynaLink = parameters.dataFromDeepLink

                        // Success(false) is always posted first. Whenever isLoginWithPassword is
                        // true, the last value posted is true, unless a deep link carries a department id.
                        if (dynaLink != null) {
                            result.postValue(Result.Success(false))
                            // Example: with a deep link that has no department id and a true flag,
                            // false is posted and then true. With a department id, only false
                            // remains.
                            if (isLoginWithPassword!! && dynaLink.depId == null) {
                                result.postValue(Result.Success(true))
                            }
                        } else {
                            result.postValue(Result.Success(false))
                        }

                        // Without a deep link this posts true after the false above, so a true
                        // flag yields two Success values in a row.
                        if (dynaLink == null && isLoginWithPassword!!) {
                            result.postValue(Result.Success(true))
                        }
                    }, {
                        result.value = Result.Error(it)
                        FileLog.e(it)
                        it.printStackTrace()
                        FileLog.e("Error happen during loading configuration for receiving configuration")
                    })
        } catch (e: Exception) {
            FileLog.e("Error happen during loading configuration for receiving  configuration")
            e.printStackTrace()
            FileLog.e(e)
            result.postValue(Result.Error(e))
        }
    }
}
