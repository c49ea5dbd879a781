/*
 * On a successful users load, clears the error message, stores the cluster marker data and list
 * style on the delegate, then emits an event.
 */
package ru.gs.sscclient.ui.base.map.users

import androidx.lifecycle.LiveDataScope
import ru.gs.sscclient.domain.map.users.LoadUsersListUseCaseResult
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

internal suspend fun LiveDataScope<Event<Unit>>.emitUsersLoadResult(
    result: Result<LoadUsersListUseCaseResult>,
    delegate: MapUsersViewModelDelegateImpl
) {
    // Failure results emit nothing and leave the delegate state untouched.
    if (result is Result.Success) {
        delegate.mapUsersErrorMessage.value = Event(null)
        delegate.setClusterMarkersData(result.data)
        delegate.setUsersListStyle(result.data.usersListStyle)
        emit(Event(Unit))
    }
}
