/*
 * Contract for choosing a sort column and direction; getQueryForRequest yields the current
 * choice's key, or null when none is set.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.sorting

import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo

interface ObjectsSorting {
    fun getSortingValues(): List<ObjectSortingValue>
    fun setCurrentWith(newOne: ObjectSortingValue)
    fun getCurrent(): ObjectSortingValue?
    fun setCurrent(current: ObjectSortingValue?)
    fun getQueryForRequest(): String?
    fun setDataTableInfo(dataTableInfo: DataTableInfo)
    fun changeOrderWith(newOne: SortingOrder)
    fun isASC(): Boolean
}
