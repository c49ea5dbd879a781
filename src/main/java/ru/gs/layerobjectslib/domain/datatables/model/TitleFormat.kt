/*
 * Pairs a format string with a list of field names.
 */
package ru.gs.layerobjectslib.domain.datatables.model

data class TitleFormat(
    val format: String,
    val fields: List<String>
)
