package ru.gs.sscclient.utils

import androidx.annotation.StringRes

/**
 * The app's strings for classes that hold no context (view models, use cases).
 */
interface StringProvider {

    fun getString(@StringRes id: Int): String

    fun getString(@StringRes id: Int, vararg formatArgs: Any?): String
}
