/*
 * Updates which templates are linked to one schedule and reports the outcome as a flow. The flow
 * emits Loading, then either Success carrying the schedule returned by the repository's
 * editTemplates call or Error wrapping any Exception thrown along the way. The added and removed
 * template id lists are passed to the repository unchanged.
 */
package ru.gs.sscclient.domain.scheduledetail

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.gs.sscclient.arch.data.schedules.SchedulesRepository
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.model.schedule.Schedule
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

/**
 * Ссылаем шаблоны к конкретному расписанию
 */
class UpdateTemplatesUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val repository: SchedulesRepository
) : FlowUseCase<UpdateTemplatesUseCase.Parameters, Schedule>(coroutineDispatcher) {

    override fun execute(parameters: Parameters): Flow<Result<Schedule>> {
        return flow {
            try {
                // Loading is emitted before the repository call, so a collector sees it even when
                // the call fails at once.
                emit(Result.Loading)
                val schedule: Schedule = repository.editTemplates(
                    parameters.scheduleId,
                    parameters.addedTemplates,
                    parameters.removedTemplates
                )
                emit(Result.Success(schedule))
            } catch (e: Exception) {
                FileLog.e("${this::class.java.simpleName} error happened: $e")
                emit(Result.Error(e))
            }
        }
    }

    /**
     * Both lists hold template ids, and an empty list is forwarded as it is.
     */
    data class Parameters(val scheduleId: Long, var addedTemplates :List<Long>, var removedTemplates:List<Long>)
}
