/*
 * Carries the account and the on/off choice that RegisterNotificationsUseCase acts on.
 */
package ru.gs.sscclient.domain.settings

import ru.gs.sscclient.mymodels.AppAccount

data class RegisterNotificationsUseCaseParameters(
    val account: AppAccount,
    val isEnabled: Boolean
)
