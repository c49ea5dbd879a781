/*
 * Exposes departments from a DepartmentsRepository as LiveData. Each repository Single runs on the
 * io scheduler, and its result is handled on the main thread. Creating the model starts loading
 * the selected ids into selectedDepartments. loadAll fills departments, and getDepartmentsByName
 * records the filter before loadByName so that only the newest search reaches filteredDepartments.
 * Every subscription is added to disposables.
 */
package ru.gs.sscclient.fragments.tasks.choosedepartments.model

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.TreeSet

import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.model.Department
import ru.gs.sscclient.fragments.tasks.choosedepartments.data.DepartmentsRepository

class DepartmentViewModel(
    val context: Application,
    val accId: Long,
    val departmentRepository: DepartmentsRepository
    ) : AndroidViewModel(context) {

    val departments: MutableLiveData<List<Department>> by lazy {
        MutableLiveData<List<Department>>()
    }
    val filteredDepartments: MutableLiveData<List<Department>> by lazy {
        MutableLiveData<List<Department>>()
    }

    /**
     * The filter is stored before the search starts. If "a" then "ab" are typed and the "a" result
     * arrives last, it is dropped at the check in loadByName.
     */
    fun getDepartmentsByName(name: String): LiveData<List<Department>> {
        currentFilter = name
        loadByName(name)
        return filteredDepartments
    }

    /**
     * Property initializers and the init block run in source order, so this must stay above init.
     * Otherwise loadSelectedFromPreferences would reach a null disposables.
     */
    val disposables = CompositeDisposable()
    var currentFilter: String = ""
        private set

    val selectedDepartments: TreeSet<Int> by lazy {
        TreeSet<Int>()
    }

    init {
        loadSelectedFromPreferences()
    }

    fun loadSelectedFromPreferences(){
        disposables.add(
                departmentRepository.getSelectedDepartmentIds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{
                    // addAll only adds ids, so calling this again unions the new ids with the old
                    // ones and removes none.
                    selectedDepartments.addAll(it)
                }
        )
    }

    fun loadAll(){
        disposables.add(
                departmentRepository.getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{
                    departments.value = it
                }
        )
    }

    fun loadByName(name: String){
        disposables.add(
            departmentRepository
                .getByName(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{
                    // A result is discarded unless its name still equals currentFilter.
                    if (name == currentFilter) filteredDepartments.value = it
                }
        )
    }
}
