/*
 * Filters the map's users by variant through the delegate, then emits the filtered list to this
 * collector; the map's keys are not used.
 */
package ru.gs.sscclient.ui.base.map.users

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<List<MapUser>>.emitFilteredUsers(
    impl: MapUsersViewModelDelegateImpl,
    variant: FilterVariant,
    list: Map<Long, MapUser>
) {
    val users = impl.filterUsersList(variant, list.values)
    emit(users)
}
