/*
 * Shared shape that lets local and server media entries be handled alike.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

interface MediaDescription {
    val name: String
    val url: String
    val type: MediaType
}
