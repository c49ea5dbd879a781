/*
 * An exception whose message is always "Context is null".
 */
package com.draralor.accuratetime.time

class NullContextException : Exception("Context is null")
