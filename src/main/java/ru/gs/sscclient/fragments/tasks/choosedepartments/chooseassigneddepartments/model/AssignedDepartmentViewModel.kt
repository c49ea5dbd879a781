/*
 * Holds the chooser's UI state: the full department list, the name-filtered list and the selected
 * ids. Each load method subscribes to a repository Single on the io scheduler and delivers the
 * result on the main thread. It adds the subscription to one shared CompositeDisposable.
 */
package ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.TreeSet
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.data.AssignedDepartmentsRepository

class AssignedDepartmentViewModel(val context: Application, val accId: Long, val assignedDepartmentRepository: AssignedDepartmentsRepository) : AndroidViewModel(context)  {


    val departments: MutableLiveData<List<Department>> by lazy {
        MutableLiveData<List<Department>>()
    }

    val filteredDepartments: MutableLiveData<List<Department>> by lazy {
        MutableLiveData<List<Department>>()
    }

    val disposables = CompositeDisposable()

    val selectedDepartments: TreeSet<Int> by lazy {
        TreeSet<Int>()
    }

    var currentFilter = ""
        private set

    private var latestNameRequest = ""

    /**
     * Starts reading the saved selection at construction, so selectedDepartments fills in
     * asynchronously some time after the model exists.
     */
    init {
        loadSelectedFromPreferences()
    }



    fun getDepartmentsByName(name: String) : LiveData<List<Department>> {


        currentFilter = name

        loadByName(name)

        // The same LiveData is returned on every call, and observers receive the new filter's list
        // when its query completes.
        return filteredDepartments


    }

    fun loadSelectedFromPreferences() {
        val disposable = assignedDepartmentRepository
            .getSelectedAssignedDepartmentIds()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ selectedDepartments.addAll(it) })
        disposables.add(disposable)
    }

    fun loadAll(){
        val disposable = assignedDepartmentRepository
            .getAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ departments.value = it })
        disposables.add(disposable)
    }

    fun loadByName(name: String){
        latestNameRequest = name
        val disposable = assignedDepartmentRepository
            .getByName(name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (name == latestNameRequest) filteredDepartments.value = it })
        disposables.add(disposable)
    }
}
