/*
 * Declares the single entry point that supplies a Flow of paged DataTableObjectItem results to
 * collectors.
 */
package ru.gs.sscclient.arch.data.serviceobjects

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow

import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem

interface DataTableObjectsPagingRepository {

    fun getServiceObjectsResultsPaged(): Flow<PagingData<DataTableObjectItem>>

}
