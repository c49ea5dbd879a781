/*
 * Models an outcome as either Success holding data or Error holding a Throwable, so a when over it
 * covers exactly two cases.
 */
package ru.gs.layerobjectslib.result

/**
 * Небольшой аналог Kotlin Result
 */
sealed class Result<out R> {
    data class Success<T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
