/*
 * Contract for loading list items one page at a time, with the position held in the mutable
 * currentPage property.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.paging

import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem

interface ObjectsPaging {
    suspend fun loadPage(page: Int): List<DataTableObjectItem>
    suspend fun loadNextPage(): List<DataTableObjectItem>
    suspend fun loadPreviousPage(): List<DataTableObjectItem>

    var currentPage: Int
}
