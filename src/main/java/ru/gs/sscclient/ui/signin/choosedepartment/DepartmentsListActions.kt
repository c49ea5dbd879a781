package ru.gs.sscclient.ui.signin.choosedepartment

import ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListFragment.Department

/** A tap on a department row, bound from department_list_item. */
interface DepartmentsListActions {
    fun onDepartmentRowClicked(department: Department)
}
