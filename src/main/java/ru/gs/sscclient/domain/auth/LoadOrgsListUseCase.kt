/*
 * Requests the same public department endpoint as the department list loader, but posts the
 * server's department array unchanged, with no mapping and no empty-list check. Loading is posted
 * from doOnSubscribe when the subscription starts. The single result follows on the main thread
 * after the request completes on a new thread.
 */
package ru.gs.sscclient.domain.auth

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.gs.sscclient.arch.data.receive.AvailableDepartmentsAnswer
import ru.gs.sscclient.arch.remote.RestFactory
import ru.gs.sscclient.domain.MediatorUseCase
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class LoadOrgsListUseCase @Inject constructor() : MediatorUseCase<String, Array<AvailableDepartmentsAnswer.Department>>() {
    override fun execute(parameters: String) {
        try {
            val url = RestFactory.getFormattedServerUrl(parameters)

            disposable = RestFactory.apiServiceWithToken.getAvailablePublicDepartments("$url/rest/departments/public")
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { disposable.dispose() }
                    .doOnSubscribe { result.postValue(Result.Loading)
                        FileLog.i("Loading Available Public Departments")
                                   }
                    .subscribe({ availableDepartmentsAnswer ->
                        FileLog.i("Loading configuration for receiving public servers is success")
                        // An empty array is posted here as an ordinary Success.
                        result.postValue(Result.Success(availableDepartmentsAnswer.departments))
                    }, {
                        FileLog.e("Error happen during loading configuration for receiving public servers")
                        result.postValue(Result.Error(it))
                        it.printStackTrace()
                        FileLog.e(it)
                    })
        } catch (e: Exception) {
            // Reached only when building the request throws; failures of the request itself go to
            // the error callback above.
            FileLog.e("Error happen during loading configuration for receiving public servers")
            e.printStackTrace()
            FileLog.e(e)
            result.postValue(Result.Error(e))
        }
    }
}
