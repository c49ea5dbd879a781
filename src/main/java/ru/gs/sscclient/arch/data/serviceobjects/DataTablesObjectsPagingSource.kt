/*
 * Loads DataTableObjectItem pages for Paging 3 by page number from the repository's paging helper,
 * starting at page 1. Each load maps one page number to one loadPage call, and keys move one page
 * at a time in both directions.
 */
package ru.gs.sscclient.arch.data.serviceobjects

import androidx.paging.PagingSource
import androidx.paging.PagingState

import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository

class DataTablesObjectsPagingSource(
    private val dataTableObjectsRepository: DataTableObjectsRepository
) : PagingSource<Int, DataTableObjectItem>() {

    override fun getRefreshKey(state: PagingState<Int, DataTableObjectItem>): Int? {

        // Takes the page nearest the anchor and derives its number from a neighbouring key. A
        // prevKey of 3 gives 4, and a first page with prevKey null and nextKey 2 gives 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }

    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DataTableObjectItem> {
        val position = params.key ?: STARTING_PAGE_INDEX
        return try {
            val response =
                dataTableObjectsRepository.getPaging().loadPage(position)
            // An empty page or an offline repository ends forward paging.
            val nextKey =
                if (response.isEmpty() || dataTableObjectsRepository.isOffline()) null
                else position + 1
            LoadResult.Page(
                data = response,
                prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
                nextKey = nextKey
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    companion object {
        const val NETWORK_PAGE_SIZE = 25
        private const val STARTING_PAGE_INDEX = 1
    }

}
