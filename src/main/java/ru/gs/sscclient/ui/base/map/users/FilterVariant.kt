/*
 * Enumerates the user-list filter choices, each tied to a string resource for its label.
 */
package ru.gs.sscclient.ui.base.map.users

import androidx.annotation.StringRes

import ru.gs.sscclient.R

enum class FilterVariant(@StringRes val labelResId: Int) {
    CUSTOM_FILTER(R.string.custom_filter),
    ALLOW_TO_ME(R.string.all),
    WITH_MONITORING(R.string.with_monitoring),
    CREW_OF_MY_ORG(R.string.crew_of_my_organization)
}
