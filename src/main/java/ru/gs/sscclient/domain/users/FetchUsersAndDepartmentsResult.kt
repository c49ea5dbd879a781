/*
 * Holds the user and department lists that one fetch loaded, returned together on success.
 */
package ru.gs.sscclient.domain.users

import ru.gs.sscclient.jext.multi.DepartmentList
import ru.gs.sscclient.jext.multi.UserList

data class FetchUsersAndDepartmentsResult(val userList: UserList, val departmentList: DepartmentList)
