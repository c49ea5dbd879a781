/*
 * Permission flags for one data table, covering read, edit, write, service and import.
 */
package ru.gs.layerobjectslib.domain.datatables.model

data class Access(
    val read: Boolean,
    val edit: Boolean,
    val write: Boolean,
    val serviceObjects: Boolean,
    val importObjects: Boolean,
)
