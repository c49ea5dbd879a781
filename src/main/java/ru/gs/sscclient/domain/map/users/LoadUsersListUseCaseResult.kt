/*
 * Holds the result of one users-list load: users keyed by a Long id, plus the organizations, user
 * types, tags, gauges, roles and list style delivered with them.
 */
package ru.gs.sscclient.domain.map.users

import ru.gs.sscclient.arch.remote.map.users.styles.UsersListStyle
import ru.gs.sscclient.jext.multi.Department
import ru.gs.sscclient.jext.multi.Tag
import ru.gs.sscclient.jext.multi.UserType
import ru.gs.sscclient.jext.multi.users.roles.Role
import ru.gs.sscclient.ui.base.map.users.MapUser
import ru.gs.sscclient.ui.base.map.users.UserGauge

data class LoadUsersListUseCaseResult(
    val users: Map<Long, MapUser>,
    val organizations: List<Department>,
    val userTypes: List<UserType>,
    val tagsList: List<Tag>,
    val gauges: List<UserGauge>,
    val roleList: List<Role>,
    val usersListStyle: UsersListStyle,
)
