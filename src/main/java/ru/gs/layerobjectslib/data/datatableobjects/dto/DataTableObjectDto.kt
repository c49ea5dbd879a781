/*
 * Holds one object's field values and the names of its id field and its nullable geometry field.
 */
package ru.gs.layerobjectslib.data.datatableobjects.dto

data class DataTableObjectDto(
    val fields: List<FieldValueDto>,
    val geomFieldName: String?,
    val idField: String
)
