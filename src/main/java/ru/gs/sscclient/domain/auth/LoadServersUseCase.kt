/*
 * Turns a server's flexible configuration into a list of selectable servers, each with a full URL
 * and its label, posted as Success or Error. An empty server address short-circuits to an empty
 * list and sends no request. Otherwise the request runs on a new thread and results are posted
 * from the main thread. The stored disposable is released once the request ends.
 */
package ru.gs.sscclient.domain.auth

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.gs.sscclient.arch.remote.RestFactory
import ru.gs.sscclient.domain.MediatorUseCase
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServersListFragment
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class LoadServersUseCase @Inject constructor() : MediatorUseCase<String, ArrayList<Any>>() {
    override fun execute(parameters: String) {
        try {
            // The empty list is assigned directly on the calling thread. Neither branch posts a
            // Loading result.
            if (parameters.isEmpty()) {
                result.value = Result.Success(arrayListOf<Any>())
                return
            }
            val url = RestFactory.getFormattedServerUrl(parameters)

            disposable = RestFactory.apiServiceWithToken.getConfiguration("$url/rest/configuration/flexible")
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { disposable.dispose() }
                    .subscribe({ availableServersAnswer ->
                        try {
                            val servers = availableServersAnswer.availableServers
                            val serversResult: ArrayList<Any> = ArrayList()
                            servers.forEach {
                                val serverUrl = with(it) { if (isSecure) "https://$host" else "http://$host" }
                                serversResult.add(ServersListFragment.Server(serverUrl, it.label))
                            }
                            result.postValue(Result.Success(serversResult))
                        } catch (e: Exception) {
                            FileLog.e("Error happen during auth")
                            e.printStackTrace()
                            FileLog.e(e)
                            result.postValue(Result.Error(e))
                        }
                    }, {
                        // This callback runs on the main thread because of observeOn, so the value
                        // is assigned directly.
                        result.value = Result.Error(it)
                        FileLog.e(it)
                        it.printStackTrace()
                    })
        } catch (e: Exception) {
            FileLog.e("Error happen during auth")
            e.printStackTrace()
            FileLog.e(e)
            result.postValue(Result.Error(e))
        }
    }
}
