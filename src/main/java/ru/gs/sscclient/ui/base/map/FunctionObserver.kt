/*
 * Adapts a lambda to a LiveData Observer, forwarding each value to it.
 */
package ru.gs.sscclient.ui.base.map

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T> {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Two wrappers are equal when they wrap an equal lambda, so observer lookups match by
        // function.
        return other is FunctionObserver<*> && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
