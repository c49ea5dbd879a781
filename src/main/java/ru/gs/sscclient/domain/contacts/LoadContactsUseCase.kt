/*
 * Loads contacts from the repository as a flow of results: Loading first, then Success with the
 * list, or Error with the caught exception.
 */
package ru.gs.sscclient.domain.contacts

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.gs.sscclient.arch.data.contacts.ContactRepository
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class LoadContactsUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
    val contactRepository: ContactRepository
) : FlowUseCase<Unit, List<ContactRepository.Contact>>(dispatcher) {

    override fun execute(parameters: Unit): Flow<Result<List<ContactRepository.Contact>>> = flow {
        try {
            emit(Result.Loading)
            // The repository is called only when the flow is collected; if it throws, Loading has
            // already gone out and Error follows.
            emit(Result.Success(contactRepository.loadContacts()))
        } catch (e: Exception) {
            emit(Result.Error(e))
            FileLog.e(e)
        }
    }

}
