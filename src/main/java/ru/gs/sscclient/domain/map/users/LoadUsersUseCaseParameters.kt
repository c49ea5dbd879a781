/*
 * Bundles the account with a force-refresh flag as one use-case input.
 */
package ru.gs.sscclient.domain.map.users

import ru.gs.sscclient.mymodels.AppAccount

data class LoadUsersUseCaseParameters(
    val account: AppAccount,
    val isForceRefresh: Boolean
)
