/*
 * Supplies a list of items; fetching may throw IOException.
 */
package ru.gs.sscclient.ui.base.dictionarieslist.data

import java.io.IOException

interface Repository<T> {

    @Throws(IOException::class)
    fun getItems(forceRefresh: Boolean): List<T>
}
