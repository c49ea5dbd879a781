package ru.gs.sscclinet.shared.result

/**
 * A generic class that holds a value with its loading status.
 *
 * Used as a wrapper to a return type to signal to the client that a widget must be updated
 * based on the return value of the data source.
 * Also used as a return type in case of an Exception.
 */
sealed class Result<out R> {

    /**
     * The out variance lets Error and Loading, typed with Nothing, stand in for any Result<T>.
     */
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
    object Loading : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            // Loading is an object, so the when is exhaustive without else.
            Loading -> "Loading"
        }
    }
}
