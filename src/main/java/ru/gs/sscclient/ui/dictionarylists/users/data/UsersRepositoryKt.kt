/*
 * Converts a User into a UserItem with a fixed drawable resource Uri as logo.
 */
@file:JvmName("UsersRepositoryKt")

package ru.gs.sscclient.ui.dictionarylists.users.data

import android.content.Context
import android.net.Uri

import ru.gs.sscclient.jext.multi.DepartmentList
import ru.gs.sscclient.jext.multi.User

fun User.toUserItem(context: Context, departmentList: DepartmentList) : UserItem {
    val logoUri =
        Uri.parse("android.resource://ru.gs.mapmobile/drawable/ic_user")
    // The user's department name is shown as the subtitle
    val subtitle =
        if (this.departmentId != 0) departmentList.findDepartmentById(this.departmentId)?.name else null
    // The subtitle is null both for departmentId 0, which skips the lookup, and for an id with no
    // matching department.
    return UserItem(
        this.userId,
        fio,
        subtitle,
        logoUri
    )
}
