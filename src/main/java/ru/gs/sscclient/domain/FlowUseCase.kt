package ru.gs.sscclient.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import ru.gs.sscclinet.shared.result.Result

/**
 * Executes business logic in its execute method and keep posting updates to the result as
 * [Result<R>].
 */
abstract class FlowUseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    /**
     * Exceptions from execute become one Result.Error emission instead of failing the collector;
     * flowOn moves execute and that catch onto the injected dispatcher.
     */
    operator fun invoke(parameters: P): Flow<Result<R>> {
        return execute(parameters)
            .catch { cause ->
                emit(Result.Error(cause))
            }
            .flowOn(coroutineDispatcher)
    }

    /**
     * Override this to set the code to be executed.
     */
    protected abstract fun execute(parameters: P): Flow<Result<R>>

}
