/*
 * Downloads a task in stages and reports progress as a flow: Loading, then an UpdateClause success
 * after field setup, general data, comments and media. The three load steps run in sequence and
 * each catches its own Exception, so later stages still run and their clauses are still emitted.
 * Caught failures are reported at the end as one Error. The task, the fields manager and the
 * capabilities manager arrive together in TaskDownloadParameters and are changed in place.
 */
package ru.gs.sscclient.domain.task

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

import kotlin.coroutines.coroutineContext

import ru.gs.layerobjectslib.domain.NetworkUtils
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

import timber.log.Timber

class TaskDownloadUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
    val networkUtils: NetworkUtils
): FlowUseCase<TaskDownloadParameters, UpdateClause>(dispatcher){
    override fun execute(parameters: TaskDownloadParameters): Flow<Result<UpdateClause>> = flow {
        // Failures of the three guarded load steps are collected here so one failing step does not
        // stop the rest.
        val errors = mutableSetOf<Throwable>()
        try {
            emit(Result.Loading)

            // base initialization
            val task = parameters.task
            val fieldsManager = parameters.fieldsManager
            val manager = parameters.capabilitiesManager
            // initFields receives true only when taskId is 0.
            fieldsManager.initFields(task.taskId == 0)
            emit(Result.Success(UpdateClause.INIT_VIEW))

            // load base data
            try {
                task.loadGeneralData(networkUtils.hasNetworkConnection())
            }
            catch (ex: Exception){
                errors.add(ex)
            }

            // initialize capabilities manager
            manager.initialize(networkUtils.context.resources)

            // INIT_VIEW, INIT_DATA, COMMENTS_LOADED and MEDIA_LOADED are emitted in this order even when a load
            // step failed.
            emit(Result.Success(UpdateClause.INIT_DATA))

            // load comments data
            try {
                task.loadCommentsData(networkUtils.hasNetworkConnection())
            }
            catch (ex: Exception){
                errors.add(ex)
            }
            emit(Result.Success(UpdateClause.COMMENTS_LOADED))

            // load media info data
            try {
                task.loadMediaInfoData(networkUtils.hasNetworkConnection())
            }
            catch (ex: Exception){
                errors.add(ex)
            }
            emit(Result.Success(UpdateClause.MEDIA_LOADED))

            // The flag is set even when some load steps failed.
            task.isCompletelyDownloaded = true

            // If the collecting coroutine is no longer active, the task's changed data is deleted.
            if (!coroutineContext.isActive) {
                task.deleteChangedData()
            }

            // The Error is emitted only after MEDIA_LOADED, and each failure is also written to
            // FileLog.
            if (errors.isNotEmpty()) {
                emit(Result.Error(TaskDownloadException(errors.toList())))
                errors.forEach { FileLog.e(it) }
            }

            Timber.tag("TASK_LOAD").d("loading finished")
        } catch (e: Throwable) {
            // Anything thrown outside the guarded steps, including from emit, ends the download.
            // It is added to the errors gathered so far, so the single Error carries both.
            errors.add(e)
            emit(Result.Error(TaskDownloadException(errors.toList())))
        }
    }

}
