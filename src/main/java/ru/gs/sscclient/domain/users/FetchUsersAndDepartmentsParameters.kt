/*
 * Fetch input: the account to load for, and whether to reload from the server.
 */
package ru.gs.sscclient.domain.users

import ru.gs.sscclient.mymodels.AppAccount

data class FetchUsersAndDepartmentsParameters(val account: AppAccount, val forceRefresh: Boolean)
