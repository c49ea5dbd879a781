/*
 * Bundles a user id with the account under whose _Id that user's local record is looked up.
 */
package ru.gs.sscclient.domain.map.users

import ru.gs.sscclient.mymodels.AppAccount

data class GenerateAuthLinkUseCaseParams(
    val userId: Long,
    val account: AppAccount
)
