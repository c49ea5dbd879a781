/*
 * A MutableLiveData holding a read-only Set of department ids, adding nothing.
 */
package ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.model

import androidx.lifecycle.MutableLiveData

class SelectedDepartmentIdLiveData: MutableLiveData<Set<Int>>() {

}
