/*
 * Assembles repositories from the data source factories in this package, so every call builds a
 * whole new object graph. The objects repository gets its own table repository for the same
 * account, so one account id reaches both local sources.
 */
package ru.gs.layerobjectslib.data.di

import ru.gs.layerobjectslib.data.datatableobjects.repository.DataTableObjectsRepositoryImpl
import ru.gs.layerobjectslib.data.datatables.repository.DataTableRepositoryImpl
import ru.gs.layerobjectslib.domain.NetworkConnectionUtils
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository
import ru.gs.layerobjectslib.domain.datatables.repository.DataTableRepository

fun resolveDataTableRepository(accId: Long): DataTableRepository {
    return DataTableRepositoryImpl(
        dataTableRemoteDataSource = resolveDataTableRemoteDataSource(),
        dataTableLocalDataSource = resolveDataTablesLocalDataSource(accId)
    )
}

/**
 * The caller supplies only the account id and the network utilities. Everything else is built
 * here, and the network utilities are passed through unchanged.
 */
fun resolveDataTableObjectsRepository(accId: Long, networkUtils: NetworkConnectionUtils): DataTableObjectsRepository {
    return DataTableObjectsRepositoryImpl(
        dataTableRepository = resolveDataTableRepository(accId),
        dataTableObjectsRemoteDataSource = resolveDataTableObjectsRemoteDataSource(),
        dataTableObjectsLocalDataSource = resolveDataTableObjectsLocalDataSource(accId),
        networkUtils = networkUtils
    )
}
