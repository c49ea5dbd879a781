/*
 * Server link entry with the same fields as the file entry; data-class equality never makes the
 * two types equal.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

data class ServerUrlDescription(
    val id: Long,
    override val name: String,
    override val url: String,
    override val type: MediaType,
    val urlAbsolute: String,
) : MediaDescription
