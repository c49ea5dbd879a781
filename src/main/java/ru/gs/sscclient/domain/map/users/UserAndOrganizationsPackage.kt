/*
 * Groups users, departments, user types, tags and roles into one value, so a single load can
 * return all five lists together.
 */
package ru.gs.sscclient.domain.map.users

import ru.gs.sscclient.jext.multi.Department
import ru.gs.sscclient.jext.multi.Tag
import ru.gs.sscclient.jext.multi.User
import ru.gs.sscclient.jext.multi.UserType
import ru.gs.sscclient.jext.multi.users.roles.Role

data class UserAndOrganizationsPackage(
    val users: List<User>,
    val organizations: List<Department>,
    val userTypes: List<UserType>,
    val tagsList: List<Tag>,
    val roleList: List<Role>
)
