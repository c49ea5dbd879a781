/*
 * Input for DeleteUserUseCase; userId reaches the server only for DELETE_ANOTHER_USER.
 */
package ru.gs.sscclient.domain.accountinfo

data class DeleteUserUseCaseParams(
    val userId : Long,
    val deleteMission : DeleteMission
)
