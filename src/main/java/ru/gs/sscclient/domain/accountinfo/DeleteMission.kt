/*
 * Chooses which delete path DeleteUserUseCase runs: own account or another user's.
 */
package ru.gs.sscclient.domain.accountinfo

enum class DeleteMission {
    DELETE_MYSELF,
    DELETE_ANOTHER_USER
}
