/*
 * Takes each new map user list, stores it on the delegate along with its count of users whose rule
 * is active, then refreshes any open user sheet.
 */
package ru.gs.sscclient.ui.base.map.users

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

private class MapUsersListCollector(
    private val impl: MapUsersViewModelDelegateImpl,
) : FlowCollector<List<MapUser>> {

    override suspend fun emit(value: List<MapUser>) {
        Timber.i("releaseUsersList is success")
        impl.mapMobileUsersList.value = value
        // A user with a null rule counts as inactive.
        impl.usersCountOnMap.value = value.count { it.rule?.isActive == true }

        // Refresh the opened user sheet with the updated user data
        val sheetState = impl.userInfoSheetState.value
        if (sheetState != null) {
            val newSheetUser = value.find { it.id == sheetState.mapMobileUser.id }
            // If the sheet's user is missing from the new list, the sheet is left unchanged.
            if (newSheetUser != null) {
                impl.userInfoSheetState.value = sheetState.copy(
                    mapMobileUser = newSheetUser
                )
            }
        }
    }

}
