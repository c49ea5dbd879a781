/*
 * Signals that a requested data table is missing from the local cache.
 */
package ru.gs.layerobjectslib.data.datatables.repository

internal class DataTableNotFoundException :
    Exception("DataTable doesn't exist in cache! Please update dictionary")
