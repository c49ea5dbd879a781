/*
 * Server-stored file entry that adds an id and an absolute URL to the shared media fields.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

data class ServerFileDescription(
    val id: Long,
    override val name: String,
    override val url: String,
    override val type: MediaType,
    val urlAbsolute: String,
) : MediaDescription
