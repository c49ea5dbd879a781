/*
 * Marker subtype whose instances report systemCode "DICTIONARY".
 */
package ru.gs.layerobjectslib.domain.datatables.model

interface DictionaryInfo : DataTableInfo
