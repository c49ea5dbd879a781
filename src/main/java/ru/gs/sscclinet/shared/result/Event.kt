package ru.gs.sscclinet.shared.result

/**
 * A value delivered through a LiveData that must be handled once (a navigation, a message).
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content and marks it handled, or null when it was handled already.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, whether or not it was handled.
     */
    fun peekContent(): T = content
}
