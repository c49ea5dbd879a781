/*
 * Holds the sort state for one data table. setDataTableInfo supplies the table, and
 * getSortingValues derives the choices from its visible attributes. The key of the current choice
 * becomes the request query, while the direction is read through isASC.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.sorting

import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo

class ObjectsSortingImpl: ObjectsSorting {
    private var dataTableInfo: DataTableInfo? = null
    private var current: ObjectSortingValue? = null
    /**
     * Starts ascending and is not reset when the table changes.
     */
    private var order = SortingOrder.ASC

    override fun isASC(): Boolean {
        return order == SortingOrder.ASC
    }

    override fun getSortingValues(): List<ObjectSortingValue> {
        return dataTableInfo?.let { dti ->
            dti.attributes
                .filter { it.visible }
                .map { ObjectSortingValue(it.title, it.keyName) }
        } ?: emptyList()
    }

    override fun setCurrentWith(newOne: ObjectSortingValue) {
        setCurrent(newOne)
    }

    override fun getCurrent(): ObjectSortingValue? {
        return current
    }

    override fun setCurrent(current: ObjectSortingValue?) {
        this.current = current
    }

    override fun getQueryForRequest(): String? {
        return getCurrent()?.key
    }

    override fun setDataTableInfo(dataTableInfo: DataTableInfo) {
        // A matching id keeps the current selection; a new table resets it to its first visible
        // attribute, or to null if none is visible.
        if (this.dataTableInfo?.id == dataTableInfo.id) return

        this.dataTableInfo = dataTableInfo
        setCurrent(getSortingValues().firstOrNull())
    }

    override fun changeOrderWith(newOne: SortingOrder) {
        order = newOne
    }
}
