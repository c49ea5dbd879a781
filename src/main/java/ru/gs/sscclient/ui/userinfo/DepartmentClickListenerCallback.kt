/*
 * Single-method callback that receives the Department a click refers to.
 */
package ru.gs.sscclient.ui.userinfo

import ru.gs.sscclient.jext.multi.Department

interface DepartmentClickListenerCallback {
    fun onDepartmentClickListenerCallback(department: Department)
}
