/*
 * Forwards every scheduling call to a replaceable delegate Scheduler, which starts as
 * AsyncScheduler.
 */
package ru.gs.sscclient.domain.internal

internal object DefaultScheduler : Scheduler {
  private var delegate: Scheduler = AsyncScheduler

  fun setDelegate(newDelegate: Scheduler?) {
    // Passing null restores AsyncScheduler, so the delegate is never null.
    delegate = newDelegate ?: AsyncScheduler
  }

  override fun execute(task: Runnable) {
    delegate.execute(task)
  }

  override fun postToMainThread(task: Runnable) {
    delegate.postToMainThread(task)
  }

  override fun postDelayedToMainThread(delay: Long, task: Runnable) {
    delegate.postDelayedToMainThread(delay, task)
  }
}
