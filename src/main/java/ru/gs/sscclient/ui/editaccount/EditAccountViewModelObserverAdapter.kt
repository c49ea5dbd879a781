package ru.gs.sscclient.ui.editaccount

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to a LiveData Observer; equality is based on the wrapped function.
internal class EditAccountViewModelObserverAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters wrapping the same function compare equal, so an observer can be removed using a
     * newly built adapter.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate)

    /**
     * Hashes the same delegate that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int = this.functionDelegate.hashCode()

    override fun onChanged(value: Any?) = function.invoke(value)
}
