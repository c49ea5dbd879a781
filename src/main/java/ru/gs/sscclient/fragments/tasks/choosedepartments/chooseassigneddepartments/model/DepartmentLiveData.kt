/*
 * A MutableLiveData of department lists that adds no behaviour.
 */
package ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.model

import androidx.lifecycle.MutableLiveData

class DepartmentLiveData: MutableLiveData<List<Department>>() {

}
