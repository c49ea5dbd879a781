/*
 * Lets ViewModelProvider build a DepartmentViewModel with the application, account id and
 * repository held by this factory.
 */
package ru.gs.sscclient.fragments.tasks.choosedepartments.model

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gs.sscclient.fragments.tasks.choosedepartments.data.DepartmentsRepository

class DepartmentViewModelFactory(val context: Application,
                                 val accId: Long,
                                 val departmentRepository: DepartmentsRepository) : ViewModelProvider.NewInstanceFactory() {
    /**
     * A DepartmentViewModel is returned whatever modelClass is asked for, so the cast is
     * unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return DepartmentViewModel(context, accId, departmentRepository) as T
    }
}
