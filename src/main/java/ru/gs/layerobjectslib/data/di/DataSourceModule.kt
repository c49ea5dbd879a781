/*
 * Builds the four data sources behind the table and table-object repositories, returning a new
 * instance on every call with nothing cached. The local sources are bound to the account id passed
 * in, while the remote ones take no arguments.
 */
package ru.gs.layerobjectslib.data.di

import ru.gs.layerobjectslib.data.datatableobjects.datasource.DataTableObjectsLocalDataSource
import ru.gs.layerobjectslib.data.datatableobjects.datasource.DataTableObjectsLocalDataSourceImpl
import ru.gs.layerobjectslib.data.datatableobjects.datasource.DataTableObjectsRemoteDataSource
import ru.gs.layerobjectslib.data.datatableobjects.datasource.DataTableObjectsRemoteDataSourceImpl
import ru.gs.layerobjectslib.data.datatables.datasource.DataTableLocalDataSource
import ru.gs.layerobjectslib.data.datatables.datasource.DataTableLocalDataSourceImpl
import ru.gs.layerobjectslib.data.datatables.datasource.DataTableRemoteDataSource
import ru.gs.layerobjectslib.data.datatables.datasource.DataTableRemoteDataSourceImpl

fun resolveDataTableRemoteDataSource(): DataTableRemoteDataSource {
    return DataTableRemoteDataSourceImpl()
}

/**
 * The account id goes straight into the constructor, so each account id gets its own local table
 * source.
 */
fun resolveDataTablesLocalDataSource(accId: Long): DataTableLocalDataSource {
    return DataTableLocalDataSourceImpl(accId)
}

fun resolveDataTableObjectsRemoteDataSource(): DataTableObjectsRemoteDataSource {
    return DataTableObjectsRemoteDataSourceImpl()
}

/**
 * Same pattern as the table local source: the account id is passed through unchanged, without
 * checks or caching.
 */
fun resolveDataTableObjectsLocalDataSource(accId: Long): DataTableObjectsLocalDataSource {
    return DataTableObjectsLocalDataSourceImpl(accId)
}
