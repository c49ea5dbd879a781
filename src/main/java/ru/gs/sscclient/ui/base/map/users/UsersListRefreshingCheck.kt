/*
 * True only when a user-list load result equals Result.Loading, and every other result gives
 * false.
 */
package ru.gs.sscclient.ui.base.map.users

import ru.gs.sscclient.domain.map.users.LoadUsersListUseCaseResult
import ru.gs.sscclinet.shared.result.Result

private object UsersListRefreshingCheck : (Result<LoadUsersListUseCaseResult>) -> Boolean {
    override fun invoke(it: Result<LoadUsersListUseCaseResult>): Boolean {
        return it == Result.Loading
    }
}
