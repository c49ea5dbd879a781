/*
 * Exposes LoadSchedulesUseCase's flow under a separate injectable type: Loading, then Success with
 * the list or Error.
 */
package ru.gs.sscclient.domain.schedule

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import ru.gs.sscclient.arch.data.schedules.SchedulesRepository

class RefreshSchedulesUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    repository: SchedulesRepository
) :
    LoadSchedulesUseCase(coroutineDispatcher, repository)
