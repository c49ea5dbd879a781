/*
 * An error from an NTP request, optionally wrapping the exception that caused it.
 */
package com.draralor.accuratetime.time.timeproviders

class NtpException(message: String, cause: Throwable? = null) : Exception(message, cause)
