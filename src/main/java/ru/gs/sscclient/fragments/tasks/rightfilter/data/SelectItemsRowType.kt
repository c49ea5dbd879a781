/*
 * Lets a row relabel itself from a selection count and one selected id.
 */
package ru.gs.sscclient.fragments.tasks.rightfilter.data

interface SelectItemsRowType<T> {
    fun updateSelected(count: Int, selectedId: T?)
}
