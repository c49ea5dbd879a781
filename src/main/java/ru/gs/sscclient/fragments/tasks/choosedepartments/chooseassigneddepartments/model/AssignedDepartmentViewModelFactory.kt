/*
 * Lets ViewModelProvider build an AssignedDepartmentViewModel with its application, account id and
 * repository, which a no-argument constructor cannot supply. The cast returns this view model
 * whatever modelClass is requested.
 */
package ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.model

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.data.AssignedDepartmentsRepository

class AssignedDepartmentViewModelFactory(val context: Application, val accId: Long, val assignedDepartmentRepository: AssignedDepartmentsRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AssignedDepartmentViewModel(context, accId, assignedDepartmentRepository) as T
        }
    }
