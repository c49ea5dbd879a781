/*
 * Plain class, not a data class, so equality is by reference, not by field values.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

class DictionaryObjectImpl(
    override val fields: List<FieldValue>,
    override val pkField: String,
    override val isDraft: Boolean
): DictionaryObject
