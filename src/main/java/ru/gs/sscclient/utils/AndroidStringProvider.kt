package ru.gs.sscclient.utils

import android.content.Context

/**
 * [StringProvider] that reads the strings from the resources of the given context.
 */
class AndroidStringProvider(context: Context) : StringProvider {

    private val context: Context = context.applicationContext ?: context

    override fun getString(id: Int): String = context.getString(id)

    override fun getString(id: Int, vararg formatArgs: Any?): String =
        context.getString(id, *formatArgs)
}
