/*
 * Marker subtype of DataTableObject that adds no members of its own.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

interface DictionaryObject: DataTableObject {
}
