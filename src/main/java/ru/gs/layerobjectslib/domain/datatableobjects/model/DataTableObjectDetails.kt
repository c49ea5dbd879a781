/*
 * Merges an object's stored field values with its pending local edits for display and editing.
 * Construction builds one mutable FieldValueImpl per attribute and object field, then overlays
 * localChanges. changeField edits that list and records or clears the field's change, while
 * turnToDefault rebuilds the list from stored values and clears localChanges.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo
import ru.gs.layerobjectslib.models.Geometry

data class DataTableObjectDetails(
    val dataTableObject: DataTableObject,
    val dataTableInfo: DataTableInfo,
    val localChanges: LocalChanges,
    val files: List<ServerFileDescription>,
    val urls: List<ServerUrlDescription>,
    val lastSavedTimestamp: Long?
) {
    /**
     * Declared before init so its initializer runs first and cannot overwrite the list that init
     * builds.
     */
    private var _fields: List<FieldValueImpl> =  emptyList()

    init {
        val fieldsMap = collectFields()
        // Runs after collectFields so local edits replace stored values, not the reverse.
        updateWithLocalChanges(fieldsMap)
       _fields = fieldsMap.values.toList()
    }

    private fun collectFields(): MutableMap<String, FieldValueImpl> {
        // Attribute order comes first in this insertion-ordered map. Object fields without an
        // attribute are appended after it, and attributes the object lacks stay null.
        val fieldsMap = dataTableInfo.attributes
            .map { attr -> FieldValueImpl(attr.keyName, null) }
            .associateBy { f -> f.keyName }.toMutableMap()

        val fields = dataTableObject.fields
        for (field in fields) {
            fieldsMap.getOrPut(field.keyName) { FieldValueImpl(field.keyName, null) }
                .value = field.value
        }
        return fieldsMap
    }

    fun changeField(fieldName: String, newValue: String?): Boolean {
        // Blank input counts as null, so "  " clears the field.
        val newVal = if (newValue?.isBlank() == true) null else newValue
        val field = _fields.firstOrNull { f -> f.keyName == fieldName }
        if(field == null)
            return false
        // Any earlier change is dropped first, so reverting to the stored value leaves nothing
        // recorded.
        localChanges.removeChangedField(fieldName)
        val dtoField = dataTableObject.fields.firstOrNull { f -> f.keyName == fieldName }

        field.value = newVal
        field.modified = false

        // Example: with stored "5", input "5" returns false and records nothing, while input " "
        // stores null and returns true. False is also returned for an unknown field.
        val originalValueChanged =
            (dtoField == null && newVal != null) ||
            (dtoField != null && newVal != dtoField.value)
        if(originalValueChanged) {
            field.modified = true
            localChanges.addChangedFields(
                FieldValueImpl(fieldName, newVal, true)
            )
            return true
        }
        return false
    }

    fun turnToDefault() {
        // Builds new FieldValueImpl objects, so lists read earlier from fields keep their old
        // values.
        _fields = (collectFields()).values.toList()
        localChanges.clear()
    }

    private fun updateWithLocalChanges(fieldsMap: MutableMap<String, FieldValueImpl>) {
        localChanges.changedFieldsWithoutGeometry.forEach{ changedField ->
            val field = fieldsMap[changedField.keyName]!!
            field.value = changedField.value
            field.modified = true
        }
    }

    val title: String get() {
        return dataTableInfo.titleFrom(dataTableObject)
    }

    fun getSubTitle(): String {
        return dataTableInfo.subTitleFrom(dataTableObject)
    }

    val id: Long get() = dataTableObject.id

    val isDraft: Boolean
        get() = dataTableObject.isDraft

    fun getGeometry(): Geometry? {
        // Only a LayerObject has geometry; a locally removed geometry gives null, and a locally
        // changed geometry takes precedence.
        return if(dataTableObject is LayerObject)
            (if (localChanges.isGeometryRemoved) null else localChanges.changedGeometry ?: dataTableObject.geometry)
        else
            null
    }

    val fields: List<FieldValue> get() = _fields

    val visibleFields: List<VisibleField> get() {
        val visibleFields = mutableListOf<VisibleField>()
        this._fields.forEach { field ->
            val attribute =
                dataTableInfo.attributes.firstOrNull{ it.keyName == field.keyName }
            // Fields with no matching attribute are left out, and order follows _fields.
            if(attribute?.visibleForEdit == true)
                visibleFields.add(VisibleField(field, attribute))
        }

        return visibleFields
    }
}
