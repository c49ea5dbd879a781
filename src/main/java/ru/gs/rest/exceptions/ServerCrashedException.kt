/*
 * Wraps a failed server response; isServerError is true only for error codes 500 through 599.
 */
package ru.gs.rest.exceptions

import ru.gs.rest.R

class ServerCrashedException(val responseString: String, errorCode: Int) : RestException(R.string.server_exception, responseString, errorCode) {
    val isServerError get() = errorCode?.run { this in 500..599 } == true
}
