/*
 * Groups the table objects that belong to one layer, identified by its numeric id.
 */
package ru.gs.layerobjectslib.data.datatableobjects.dto

data class BoundingBoxObjectDto(
    val layerId: Long,
    val objects: List<DataTableObjectDto>
)
