/*
 * Pairs a format string with a fields string; neither can be null.
 */
package ru.gs.layerobjectslib.data.datatables.entity

data class TitleFormatEntity(
    val format: String,
    val fields: String
)
