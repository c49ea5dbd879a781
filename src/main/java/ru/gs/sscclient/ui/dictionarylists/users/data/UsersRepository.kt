/*
 * Builds the user rows for the dictionary list from a user list and a department list, either
 * fetched from the server and then saved to the database, or read from the database.
 */
package ru.gs.sscclient.ui.dictionarylists.users.data

import android.content.Context

import ru.gs.sscclient.jext.multi.DepartmentList
import ru.gs.sscclient.jext.multi.UserList
import ru.gs.sscclient.ui.base.dictionarieslist.data.Repository

class UsersRepository(
    val context: Context,
    private val userList: UserList,
    private val departmentList: DepartmentList
) : Repository<UserItem> {

    /**
     * Departments must be filled before the final mapping, because each row's subtitle is looked
     * up in departmentList; lists already marked loaded are cleared first.
     */
    override fun getItems(forceRefresh: Boolean): List<UserItem> {
        if (departmentList.isLoaded) {
            departmentList.clearData()
        }
        if (userList.isLoaded) {
            userList.clearData()
        }
        if (forceRefresh) {
            departmentList.fillDataFromServer()
            userList.fillDataFromServer()
            departmentList.saveAllToDb()
            userList.saveAllToDb()
        } else {
            departmentList.fillFromDb()
            userList.fillFromDb()
        }
        return userList.items.map { it.toUserItem(context, departmentList) }
    }
}
