/*
 * A MutableLiveData holding a sorted TreeSet of department ids, adding nothing.
 */
package ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.model

import androidx.lifecycle.MutableLiveData
import java.util.TreeSet

class SelectedDepartmentIdFromUiLiveData : MutableLiveData<TreeSet<Int>>() {

}
