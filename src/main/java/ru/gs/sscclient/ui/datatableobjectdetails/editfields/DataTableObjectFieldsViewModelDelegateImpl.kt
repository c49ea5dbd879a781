/*
 * Holds the visible fields, the selected field and the pending edits for a field-editing screen.
 * setObjectFields fills both the internal lookup list and the LiveData. setCurrentObjectField
 * finds the selection's index in that list. changeFieldValue keeps one edit per key, which
 * getNewValueBy reads back and clearChangedFields discards. All LiveData writes assign value
 * directly, which Android allows only on the main thread.
 */
package ru.gs.sscclient.ui.datatableobjectdetails.editfields

import androidx.lifecycle.MutableLiveData

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.Unit

import ru.gs.layerobjectslib.domain.datatableobjects.model.FieldValue
import ru.gs.layerobjectslib.domain.datatableobjects.model.VisibleField
import ru.gs.sscclinet.shared.result.Event

import timber.log.Timber

class DataTableObjectFieldsViewModelDelegateImpl : DataTableObjectFieldsViewModelDelegate {
    /**
     * Callers share these formatter instances, and SimpleDateFormat is not thread-safe, so use
     * them from one thread at a time.
     */
    override val dateTimeFormat = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault())
    override val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    override val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    override val objectFields = MutableLiveData<List<VisibleField>>()
    override val selectedObjectField = MutableLiveData<SelectedFieldValue?>()
    override val hideKeyboardEvent = MutableLiveData<Event<Unit>>()

    /**
     * Holds its own copy of the elements, so later changes to the caller's list do not affect
     * lookups, while objectFields exposes the caller's list itself.
     */
    private val fields = mutableListOf<VisibleField>()
    /**
     * At most one entry per keyName, kept in the order each key was first changed.
     */
    private val changedFieldValues = mutableListOf<ChangedFieldValue>()

    override fun setObjectFields(objectFields: List<VisibleField>) {
        fields.clear()
        fields.addAll(objectFields)

        this.objectFields.value = objectFields
    }

    override fun setCurrentObjectField(objectField: FieldValue?) {
        // A null argument leaves the selection unchanged; clearCurrentObjectField is the way to
        // clear it.
        if (objectField == null) return

        var selIndex = -1

        // The last match wins: with keys a, b, a, selecting a gives index 2. If nothing matches,
        // the index stays -1 and the selection is still published.
        fields.forEachIndexed { index, objField ->
            if (objField.keyName == objectField.keyName) {
                selIndex = index
            }
        }

        selectedObjectField.value =
            SelectedFieldValue(fieldValue = objectField,
                               index = selIndex)
    }

    override fun clearCurrentObjectField() {
        selectedObjectField.value = null
    }

    override fun hideKeyboard() {
        // Each call wraps the signal in a new Event, so observers see every request.
        hideKeyboardEvent.value = Event(Unit)
    }

    /**
     * An unknown key throws IllegalArgumentException rather than returning null.
     */
    override fun getFieldValueByKey(keyName: String): VisibleField =
        fields.firstOrNull { it.keyName == keyName } ?: throw java.lang.IllegalArgumentException(
            "field with this key $keyName not found")

    /**
     * An index outside fields throws IndexOutOfBoundsException.
     */
    override fun getFieldValueByIndex(keyIndex: Int): VisibleField = fields[keyIndex]

    override fun changeFieldValue(keyName: String,
                                  value: String?) {
        Timber.i("#changeFieldValue keyName $keyName value $value")
        // For example, setting name to A and then to B leaves a single entry (name, B) in its
        // original position.
        val fieldChangedValue = changedFieldValues.find { field -> field.keyName == keyName }

        if (fieldChangedValue != null) {
            val fieldChangedValueIndex =
                changedFieldValues.indexOfFirst { field -> field.keyName == keyName }

            changedFieldValues[fieldChangedValueIndex] =
                changedFieldValues[fieldChangedValueIndex].copy(value = value)

            Timber.i("#changeFieldValue field exist in changedFieldValues $changedFieldValues")
        } else {
            changedFieldValues.add(
                ChangedFieldValue(keyName,
                                  value))
            Timber.i("#changeFieldValue new field in changedFieldValues $changedFieldValues")
        }
    }

    override fun clearChangedFields() {
        changedFieldValues.clear()
    }

    override fun getNewValueBy(keyName: String): String? {
        // Returns null both when no edit was recorded and when the edit set the value to null.
        return changedFieldValues.firstOrNull {
            it.keyName == keyName
        }?.value
    }
}
