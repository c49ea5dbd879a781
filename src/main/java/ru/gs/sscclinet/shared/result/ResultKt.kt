/*
 * Helpers that read a Result. Error, Loading and null data count as no value, so they give null or
 * the fallback, and updateOnSuccess leaves the holder unchanged.
 */
@file:JvmName("ResultKt")

package ru.gs.sscclinet.shared.result

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow

val Result<*>.succeeded: Boolean
    get() = this is Result.Success<*> && data != null

fun <T> Result<T>.successOr(fallback: T): T {
    // A Success holding null also yields fallback because of the elvis operator.
    return (this as? Result.Success<T>)?.data ?: fallback
}

val <T> Result<T>.data: T?
    get() = (this as? Result.Success)?.data

fun <T> Result<out T>.updateOnSuccess(liveData: MutableLiveData<T>) {
    if (this is Result.Success) {
        liveData.value = data
    }
}

fun <T> Result<out T>.updateOnSuccess(stateFlow: MutableStateFlow<T>) {
    if (this is Result.Success) {
        stateFlow.value = data
    }
}

/**
 * [data] in the call form its Kotlin callers use.
 */
@JvmName("dataOf")
fun <T> Result<T>.getData(): T? = data
