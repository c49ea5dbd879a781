/*
 * Pairs a required value string with an optional valueName.
 */
package ru.gs.layerobjectslib.data.datatables.entity

data class ReferenceValueEntity(
    val value: String,
    val valueName: String?
)
