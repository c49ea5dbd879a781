package ru.gs.sscclient.domain

import ru.gs.sscclinet.shared.result.Result
import ru.gs.sscclient.utils.logs.FileLog

/**
 * Runs business logic on the caller's thread and hands its outcome to a callback as a [Result].
 */
abstract class UseCase<in P, R> {

    /**
     * Executes the use case; an exception becomes [Result.Error].
     */
    operator fun invoke(parameters: P, callDelegate: (Result<R>) -> Unit) {
        val result = try {
            Result.Success(execute(parameters))
        } catch (e: Exception) {
            FileLog.e(e)
            Result.Error(e)
        }
        callDelegate(result)
    }

    /**
     * Override this to set the code to be executed.
     */
    @Throws(RuntimeException::class)
    protected abstract fun execute(parameters: P): R
}
