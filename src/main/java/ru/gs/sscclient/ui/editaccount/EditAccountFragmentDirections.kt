/*
 * Provides the single navigation action out of the edit-account screen: a NavDirections to the
 * account-info destination, carrying no arguments.
 */
package ru.gs.sscclient.ui.editaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ru.gs.sscclient.R

class EditAccountFragmentDirections private constructor() {
    companion object {
        fun toNavigationAccountInfo(): NavDirections {
            return ActionOnlyNavDirections(R.id.to_navigation_account_info)
        }
    }
}
