/*
 * Asks the server for an invite for a user and copies the answer into a JUser.Invite. It attaches
 * the invite to that user's locally stored record, saves the record, and emits the record's id.
 * The flow emits Loading first, then Success with the id, or Error when the answer is null or any
 * step throws; failures are also written to FileLog.
 */
package ru.gs.sscclient.domain.map.users

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.gs.rest.models.multi.JUser
import ru.gs.rest.models.transmit.users.inivtes.JInviteUser
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class GenerateAuthLinkUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GenerateAuthLinkUseCaseParams, Long>(dispatcher) {

    override fun execute(parameters: GenerateAuthLinkUseCaseParams): Flow<Result<Long>> = flow {
        try {
            emit(Result.Loading)

            val inviteUser = JInviteUser(parameters.userId)
            // The answer is read only after this call, so it must run first; a null answer then
            // takes the Error branch below.
            inviteUser.fillDataFromServer()
            val answer = inviteUser.answer
            if (answer != null) {
                val invite = answer.let {
                    JUser.Invite(
                        it.id,
                        it.key,
                        it.url,
                        it.total,
                        it.attemptsLeft,
                        it.expires,
                        it.creationDate
                    )
                }

                // The record is looked up by both the account's _Id and the user id; any exception
                // from the lookup or the save lands in the catch below as Error.
                val mapUser = DB.USERS.getUserById(parameters.account._Id, parameters.userId)
                mapUser.invite = invite
                mapUser.saveToDb()

                // The emitted id is read back from the saved record rather than taken from the
                // parameters.
                emit(Result.Success(mapUser.userId))
            } else {
                emit(Result.Error(IllegalArgumentException("Не удалось создать приглашение. Ответ не содержит короткой ссылки")))
                FileLog.e(IllegalArgumentException("Не удалось создать приглашение. Ответ не содержит короткой ссылки"))
            }

        } catch (e: Exception) {
            emit(Result.Error(e))
            e.printStackTrace()
            FileLog.e(e)
        }
    }
}
