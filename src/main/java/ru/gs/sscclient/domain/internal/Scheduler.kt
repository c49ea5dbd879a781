package ru.gs.sscclient.domain.internal

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * Runs tasks off the main thread and posts tasks to it.
 */
interface Scheduler {

    fun execute(task: Runnable)

    fun postToMainThread(task: Runnable)

    fun postDelayedToMainThread(delay: Long, task: Runnable)
}

/**
 * A [Scheduler] with a fixed pool of background threads and the main looper.
 */
internal object AsyncScheduler : Scheduler {

    private const val NUMBER_OF_THREADS = 4

    private val executorService = Executors.newFixedThreadPool(NUMBER_OF_THREADS)

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun execute(task: Runnable) {
        executorService.execute(task)
    }

    override fun postToMainThread(task: Runnable) {
        mainHandler.post(task)
    }

    override fun postDelayedToMainThread(delay: Long, task: Runnable) {
        mainHandler.postDelayed(task, delay)
    }
}
