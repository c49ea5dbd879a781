/*
 * Applies received points to the delegate, then emits Unit so downstream collectors react after
 * the update.
 */
package ru.gs.sscclient.ui.base.map.users

import kotlinx.coroutines.flow.FlowCollector
import ru.gs.sscclient.arch.remote.map.users.points.Point

internal suspend fun FlowCollector<Unit>.emitPointsUpdate(
    delegate: MapUsersViewModelDelegateImpl,
    wsUpdateData: List<Point>
) {
    delegate.updatePoints(wsUpdateData)
    emit(Unit)
}
