/*
 * Permission flags for a layer: read, edit and write default to on, while service and import
 * objects default to off.
 */
package ru.gs.layerobjectslib.models

data class Access(
    val read: Boolean = true,
    val edit: Boolean = true,
    val write: Boolean = true,
    val serviceObjects: Boolean = false,
    val importObjects: Boolean = false,
)
