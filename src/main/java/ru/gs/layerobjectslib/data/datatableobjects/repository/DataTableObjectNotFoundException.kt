/*
 * Signals that a requested DataTable object was not found in the cache.
 */
package ru.gs.layerobjectslib.data.datatableobjects.repository

class DataTableObjectNotFoundException :
    Exception("DataTable object doesn't exist in cache!")
