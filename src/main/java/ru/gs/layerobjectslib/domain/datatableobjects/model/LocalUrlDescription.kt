/*
 * Media entry with only name, URL and type, lacking the id and absolute URL that server entries
 * carry.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

data class LocalUrlDescription(
    override val name: String,
    override val url: String,
    override val type: MediaType
) : MediaDescription
