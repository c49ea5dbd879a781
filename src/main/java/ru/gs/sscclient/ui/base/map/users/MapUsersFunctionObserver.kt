/*
 * Adapts a function into a LiveData Observer that passes each changed value straight to it.
 */
package ru.gs.sscclient.ui.base.map.users

import androidx.lifecycle.Observer

internal class MapUsersFunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Wrappers around the same function compare equal, which keeps this consistent with
        // hashCode below.
        return other is MapUsersFunctionObserver && function == (other.function)
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
