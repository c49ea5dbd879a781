package ru.gs.layerobjectslib.result

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Функция проверяет, что объект содержит успешный результат и ненулевую data
 */
val Result<*>.succeeded: Boolean
    get() = (this as? Result.Success)?.data != null

/**
 * Функция проверяет, что объект содержит ошибочный результат
 */
val Result<*>.failure: Boolean
    get() = this is Result.Error

/**
 * Получение не нулловное значения в случае успеха или [fallback] в других случаях
 *
 * @return значение в случае успеха или [fallback]
 */
fun <T> Result<T>.successOr(fallback: T): T {
    return (this as? Result.Success)?.data ?: fallback
}

fun <T> Result<out T>.getOrNull(): T? = if (this.succeeded) data else null

fun Result<*>.throwOnFailure() {
    if (this is Result.Error) throw exception
}

fun <T> Result<out T>.getOrThrow(): T {
    throwOnFailure()
    return data!!
}

/**
 * Обработка исключения
 *
 * @param callback функция, принимающая объект исключения
 */
inline fun <T> Result<out T>.onError(callback: (throwable: Throwable) -> Unit) {
    if (this is Result.Error) callback(exception)
}

/**
 * Обработка результата
 *
 * @param callback функция, принимающая data успешного результата
 */
inline fun <T> Result<out T>.onSuccess(callback: (data: T) -> Unit) {
    (this as? Result.Success)?.let { callback(it.data) }
}

/**
 * Данные успешного результата или null
 */
val <T> Result<out T>.data: T?
    get() = (this as? Result.Success)?.data

inline fun <T> Result<out T>.updateOnSuccess(stateFlow: MutableStateFlow<T>) {
    this.onSuccess {
        stateFlow.value = it
    }
}

inline fun <R> runCatching(block: () -> R): Result<R> {
    return try {
        Result.Success(block())
    } catch (throwable: Throwable) {
        Result.Error(throwable)
    }
}

inline fun <T, R> T.runCatching(block: T.() -> R): Result<R> {
    return try {
        Result.Success(block())
    } catch (throwable: Throwable) {
        Result.Error(throwable)
    }
}
