/*
 * Read-only name and optional string value of one object field.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

interface FieldValue {
    val keyName: String
    val value: String?
}
