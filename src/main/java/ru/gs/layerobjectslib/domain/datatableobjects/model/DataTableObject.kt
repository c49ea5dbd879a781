package ru.gs.layerobjectslib.domain.datatableobjects.model

interface DataTableObject {
    val id: Long
        get() = this.extractId()

    val pkField: String

    val fields: List<FieldValue>

    val isDraft: Boolean

    fun extractId():Long{
        val possibleIdNames = listOf("fid", "gid")
        // Falls back to a "fid"/"gid" field only when there is no primary key field at all
        val idField = fields.firstOrNull{it.keyName == pkField}
            ?: fields.firstOrNull{possibleIdNames.contains(it.keyName)}
        // Returns -1 when no id field exists or its value does not parse as a Long.
        return idField?.value?.toLongOrNull() ?: -1L
    }
}
