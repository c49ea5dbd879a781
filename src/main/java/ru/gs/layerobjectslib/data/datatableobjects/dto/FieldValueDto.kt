/*
 * One named field of an object; its value may be null.
 */
package ru.gs.layerobjectslib.data.datatableobjects.dto

data class FieldValueDto(
    val keyName: String,
    val value: String?
)
