/*
 * Supplies the shrink size rate values for settings from a string-array resource read through
 * AppResources, passing the injected dispatcher to SuspendUseCase.
 */
package ru.gs.sscclient.domain.settings

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import ru.gs.sscclient.domain.SuspendUseCase
import ru.gs.sscclient.mngrs.AppResources

class GetAvailableSizeRatesUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher
) : SuspendUseCase<Unit, List<String>>(dispatcher) {

    override suspend fun execute(parameters: Unit): List<String> {
        // The array is copied into a mutable list in resource order.
        return AppResources
            .getResources()
            .getStringArray(ru.gs.sscclient.R.array.pref_shrink_size_rate_values_array)
            .toMutableList()
    }
}
