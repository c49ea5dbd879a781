/*
 * Input for AssignTaskUseCase, which reads only userId and taskId.
 */
package ru.gs.sscclient.domain.task

import ru.gs.sscclient.mymodels.AppAccount

data class AssignTaskUseCaseParameters(
    val account: AppAccount,
    val userId: Long,
    val taskId: Int,
)
