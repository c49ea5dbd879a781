/*
 * Presents one layer object merged with its layer's field metadata and any pending local edits, as
 * a single read/edit view. The constructor builds the field list from the metadata template, fills
 * in the object's stored values, then overlays the entries in localChanges.changedFields.
 * changeField and turnToDefault write to both the field list and the shared LocalChanges instance,
 * so the edit state stays in one place. Title, subtitle and geometry are computed on every read,
 * so they follow later edits.
 */
package ru.gs.layerobjectslib.models

data class LayerObjectItem(val layerInfo: LayerInfo, val layerObject: LayerObject, val hasChanges: Boolean, val localChanges: LocalChanges, val readDate: Long? = null) : LayerObject, LayerObjectCredential {
    override val title: String
        get()  = layerInfo.titleFrom(layerObject)
    override val subtitle: String
        get() = layerInfo.subTitleFrom(layerObject)
    override val identifier: Long
        get() = layerObject.identifier

    /**
     * Set by the caller after construction; as a body property it is not part of the data-class
     * equals or copy.
     */
    var objectFiles: List<ObjectFile> = emptyList();
    var objectPages: List<UrlDescription> = emptyList();

    /**
     * A pending geometry overrides the stored one; isGeometryRemoved is not consulted here.
     */
    override val geometry: Geometry
        get() = localChanges.changedGeometry ?: layerObject.geometry

    override val fields: List<FieldValue> get() = _fields;
    override val asJson: String get() = layerObject.asJson
    override val isDraft: Boolean get() = layerObject.isDraft

    private var _fields: List<FieldValueImpl> = emptyList();

    init {
        val fields = collectFields();

        // учитываем локальные изменения
        localChanges.changedFields.forEach { changedField ->
            val field = fields[changedField.keyName]!!
            field.value = changedField.value
            field.modified = true
        }

        _fields = fields.values.toList()
    }

    val visibleFields: List<VisibleField>
        get() {
            val result = mutableListOf<VisibleField>()
            for (f in _fields) {
                // Fields with no metadata entry are skipped, and so are metadata entries not
                // visible for edit.
                val meta = layerInfo.fieldsMeta.find { it.keyName == f.keyName } ?: continue
                if (meta.visibleForEdit) {
                    result.add(VisibleField(f, meta))
                }
            }
            return result
        }

    private fun collectFields(): MutableMap<String, FieldValueImpl> {
        // Metadata fields come first in metadata order; object fields unknown to the metadata are
        // appended after them, because associateBy keeps insertion order.
        val metaFieldsTemplate = layerInfo.fieldsMeta.map { FieldValueImpl(it.keyName, null) }

        val result = metaFieldsTemplate.associateBy { it.keyName }.toMutableMap()

        // обновляем значения
        layerObject.fields.forEach { field ->
            val vf = result.getOrPut(field.keyName) { FieldValueImpl(field.keyName, null) }
            vf.value = field.value
        }

        return result
    }

    fun changeField(fieldName: String, newValue: String?): Boolean {
        // Null and blank input both become null. For example, "  " is stored as null and compared
        // as null.
        val value = newValue?.orEmpty()?.ifBlank { null }

        // Find the field by its key
        val field = _fields.find { it.keyName == fieldName }
        var changed = false

        if (field != null) {
            // 1. Удаляем любые предыдущие изменения для этого поля
            localChanges.changedFields.removeAll { it.keyName == fieldName }

            // 2. Находим оригинальное значение
            val originalField = layerObject.fields.find { it.keyName == fieldName }

            // 3. Обновляем сам объект
            field.value = value
            field.modified = false

            // 4. Если значение отличается от оригинального - сохраняем
            if ((originalField == null && value != null) ||
                (originalField != null && value != originalField.value)
            ) {

                field.modified = true
                localChanges.changedFields.add(
                    FieldValueImpl(fieldName, value)
                )
                changed = true
            }
        }

        // Also false for an unknown fieldName, in which case localChanges is left untouched.
        return changed
    }

    fun turnToDefault() {
        // Builds new FieldValueImpl instances, so references taken earlier, such as those inside
        // VisibleField, no longer reflect the item.
        _fields = collectFields().values.toList()

        localChanges.addedFiles.clear()
        localChanges.addedPages.clear()
        localChanges.removedFiles.clear()
        localChanges.removedPages.clear()
        localChanges.changedFields.clear()

        localChanges.changedGeometry = null
        localChanges.isGeometryRemoved = false
    }
}
