/*
 * Data-class implementation of DataTableObject holding fields, key name and draft flag.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

data class DataTableObjectImpl(
    override val fields: List<FieldValue>,
    override val pkField: String,
    override val isDraft: Boolean
): DataTableObject
