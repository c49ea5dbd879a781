/*
 * Applies received gauge data to the delegate first, then emits Unit so the collector reacts to
 * the updated state.
 */
package ru.gs.sscclient.ui.base.map.users

import kotlinx.coroutines.flow.FlowCollector
import ru.gs.sscclient.arch.remote.map.users.gauges.ws.GaugeWS

internal suspend fun FlowCollector<Unit>.emitGaugesUpdate(
    delegate: MapUsersViewModelDelegateImpl,
    wsUpdateData: List<GaugeWS>
) {
    delegate.updateGauges(wsUpdateData)
    emit(Unit)
}
