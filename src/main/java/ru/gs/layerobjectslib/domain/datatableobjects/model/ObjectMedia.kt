/*
 * Groups one object's server-stored files and links under that object's id.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

data class ObjectMedia(
    val objectId: Long,
    val files: List<ServerFileDescription>,
    val urls: List<ServerUrlDescription>
)
