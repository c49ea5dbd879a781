/*
 * Requests a server's public departments and posts them as picker items, or posts an Error result.
 * The request runs on a new thread and its callbacks on the main thread. The stored disposable is
 * released when the request ends. No Loading result is posted, so observers see only the final
 * Success or Error.
 */
package ru.gs.sscclient.domain.auth

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.gs.sscclient.arch.remote.RestFactory
import ru.gs.sscclient.domain.MediatorUseCase
import ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListFragment
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class LoadDepartmentsListUseCase @Inject constructor() : MediatorUseCase<String, ArrayList<Any>>() {
    override fun execute(parameters: String) {
        try {
            val url = RestFactory.getFormattedServerUrl(parameters)

            disposable = RestFactory.apiServiceWithToken.getAvailablePublicDepartments("$url/rest/departments/public")
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { disposable.dispose() }
                    .doOnSubscribe {
                        FileLog.d("Loading Available Public Departments")
                    }
                    .subscribe({ availableDepartmentsAnswer ->
                        FileLog.d("Loading configuration for receiving public servers is success")
                        val departmentsList: ArrayList<Any> = ArrayList()
                        availableDepartmentsAnswer.departments.forEach {
                            // Each answer entry becomes a picker item with its id converted to Int
                            // and its name kept as is.
                            departmentsList.add(DepartmentsListFragment.Department(it.id.toInt(), it.name))
                        }
                        // An empty answer is reported as an Error carrying
                        // DepartmentListIsEmptyException, not as an empty Success, so observers
                        // meet it on their error path.
                        if(departmentsList.isEmpty())result.postValue(Result.Error(DepartmentListIsEmptyException()))
                        else result.postValue(Result.Success(departmentsList))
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
