/*
 * Connects a Paging 3 Pager to DataTablesObjectsPagingSource and exposes its flow of PagingData.
 * The injected DataTableObjectsRepository is shared by every paging source the factory creates.
 */
package ru.gs.sscclient.arch.data.serviceobjects

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository

class DataTableObjectsPagingRepositoryImpl @Inject constructor(
    private val dataTableObjectsRepository: DataTableObjectsRepository
) : DataTableObjectsPagingRepository {

    override fun getServiceObjectsResultsPaged(): Flow<PagingData<DataTableObjectItem>> {
        // A new Pager and flow are built on each call. The factory lambda makes a fresh source
        // whenever Paging invalidates the old one. Page size and initial load are both 25 items,
        // with placeholders off.
        return Pager(
            config = PagingConfig(
                pageSize = DataTablesObjectsPagingSource.NETWORK_PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = DataTablesObjectsPagingSource.NETWORK_PAGE_SIZE
            ),
            pagingSourceFactory = {
                DataTablesObjectsPagingSource(dataTableObjectsRepository)
            }
        ).flow
    }

}
