/*
 * Wraps a repository lookup as a flow of Result: it emits Loading, then Success with the
 * repository's items for the given Boolean. If anything is thrown, it logs the problem and emits
 * Error instead.
 */
package ru.gs.sscclient.domain.fetchdictionary

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.ui.base.dictionarieslist.DictionaryItem
import ru.gs.sscclient.ui.base.dictionarieslist.data.Repository
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

@Suppress("BlockingMethodInNonBlockingContext")
class FetchDictionaryUseCase<D : DictionaryItem>(
    ioDispatcher: CoroutineDispatcher,
    private val repository: Repository<D>
) : FlowUseCase<Boolean, List<D>>(ioDispatcher) {

    override fun execute(parameters: Boolean): Flow<Result<List<D>>> = flow {
        try {
            emit(Result.Loading)
            emit(Result.Success(repository.getItems(parameters)))
        } catch (ce: Throwable) {
            FileLog.e(ce)
            emit(Result.Error(ce))
        }
    }
}
