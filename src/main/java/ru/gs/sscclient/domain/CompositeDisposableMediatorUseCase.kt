/*
 * Base for use cases that publish Result values through the shared result MediatorLiveData, with
 * subclasses implementing execute and adding subscriptions to the caller's CompositeDisposable.
 */
package ru.gs.sscclient.domain

import androidx.lifecycle.MediatorLiveData
import io.reactivex.disposables.CompositeDisposable

abstract class CompositeDisposableMediatorUseCase<in P, R> {

    protected val result = MediatorLiveData<ru.gs.sscclinet.shared.result.Result<R>>()

    open fun observe(): MediatorLiveData<ru.gs.sscclinet.shared.result.Result<R>> {
        return result
    }

    abstract fun execute(parameters: P, disposable: CompositeDisposable)

}
