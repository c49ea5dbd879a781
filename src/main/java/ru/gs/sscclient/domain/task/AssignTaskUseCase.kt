/*
 * Assigns a task to a user by uploading an UpdatePackage, unless the local DB already lists that
 * task among the user's assigned tasks. The flow emits Loading, then exactly one Success or one
 * Error. Any Throwable from the DB lookup or the upload is logged and turned into Error instead of
 * being thrown.
 */
package ru.gs.sscclient.domain.task

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.sscclient.activities.task.data.models.FileUploaderModule
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.jext.transmit.UpdatePackage
import ru.gs.sscclient.mngrs.task.media.Media
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class AssignTaskUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher
) : FlowUseCase<AssignTaskUseCaseParameters, Unit>(dispatcher) {

    override fun execute(parameters: AssignTaskUseCaseParameters): Flow<Result<Unit>> {
        return flow {
            emit(Result.Loading)
            try {
                // Already assigned to this user: nothing to upload
                if (DB.TASKS.getAssignedTo(parameters.userId).map { it.newsId }.contains(parameters.taskId)) {
                    emit(Result.Success(Unit))
                    // Ends the flow right after Success, so no upload happens and Success is not
                    // emitted a second time.
                    return@flow
                }
                // A new FileUploaderModule with a new Media is made on each call. The package
                // carries only the task id and the assignee.
                FileUploaderModule(Media()).let { fileUploaderModule ->
                    val updatePack = UpdatePackage(parameters.taskId, fileUploaderModule)
                    // userId is a Long but the field takes an Int. toInt keeps only the low 32
                    // bits.
                    updatePack.assigned_user_id = parameters.userId.toInt()
                    updatePack.upload()
                }
                emit(Result.Success(Unit))
            } catch (e: Throwable) {
                FileLog.e(e)
                emit(Result.Error(e))
                e.printStackTrace()
            }
        }
    }
}
