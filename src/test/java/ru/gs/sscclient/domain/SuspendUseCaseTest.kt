/*
 * Checks that SuspendUseCase returns a success for a value and Result.Error for a thrown
 * exception, and that UseCase hands the same kinds of result to a callback.
 */
package ru.gs.sscclient.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gs.sscclinet.shared.result.Result
import ru.gs.sscclinet.shared.result.getData

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SuspendUseCaseTest {

    /**
     * Unconfined starts execute on the calling coroutine, so no thread switch is involved.
     */
    private val halve = object : SuspendUseCase<Int, Int>(Dispatchers.Unconfined) {
        override suspend fun execute(parameters: Int): Int {
            // require throws IllegalArgumentException with the message "odd", which is expected
            // back inside Result.Error.
            require(parameters % 2 == 0) { "odd" }
            return parameters / 2
        }
    }

    @Test
    fun resultIsSuccessOrTheThrownErrorAndUseCaseHandsItToItsCallback() = runBlocking {
        assertEquals(21, halve(42).getData())
        val error = halve(3)
        assertTrue(error is Result.Error && error.exception.message == "odd")

        val results = mutableListOf<Result<Int>>()
        val parse = object : UseCase<String, Int>() {
            override fun execute(parameters: String): Int = parameters.toInt()
        }
        parse("7") { results.add(it) }
        // toInt throws NumberFormatException on "x", so the second result is an error.
        parse("x") { results.add(it) }
        assertEquals(Result.Success(7), results[0])
        assertTrue(results[1] is Result.Error)
    }
}
