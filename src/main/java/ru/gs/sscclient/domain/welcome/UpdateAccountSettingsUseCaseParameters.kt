/*
 * Holds the Android context and the id of the account whose settings are updated.
 */
package ru.gs.sscclient.domain.welcome

import android.content.Context

data class UpdateAccountSettingsUseCaseParameters(
    val context: Context,
    val accId: Long,
)
