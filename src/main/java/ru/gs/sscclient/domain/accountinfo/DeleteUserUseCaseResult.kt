/*
 * Emitted on successful deletion, copying the request's userId and mission.
 */
package ru.gs.sscclient.domain.accountinfo

data class DeleteUserUseCaseResult(
    val userId : Long,
    val deleteMission : DeleteMission
)
