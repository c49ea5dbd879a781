/*
 * Base for use cases that post Result values to the public result MediatorLiveData; subclasses
 * keep their subscription in the lateinit disposable.
 */
package ru.gs.sscclient.domain

import androidx.lifecycle.MediatorLiveData
import io.reactivex.disposables.Disposable

abstract class MediatorUseCase<in P, R> {

    protected lateinit var disposable: Disposable

    val result = MediatorLiveData<ru.gs.sscclinet.shared.result.Result<R>>()

    open fun observe(): MediatorLiveData<ru.gs.sscclinet.shared.result.Result<R>> {
        return result
    }

    abstract fun execute(parameters: P)

}
