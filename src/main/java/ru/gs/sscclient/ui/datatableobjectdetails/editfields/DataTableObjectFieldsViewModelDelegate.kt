/*
 * Defines the contract for view models that edit an object's fields. It exposes shared date and
 * time formatters, the observable list of visible fields, the current selection and a
 * hide-keyboard event. It also offers lookups by key or position and a per-key record of pending
 * edits, which can be read back and cleared independently of the field list.
 */
package ru.gs.sscclient.ui.datatableobjectdetails.editfields

import androidx.lifecycle.LiveData

import java.text.SimpleDateFormat

import kotlin.Unit

import ru.gs.layerobjectslib.domain.datatableobjects.model.FieldValue
import ru.gs.layerobjectslib.domain.datatableobjects.model.VisibleField
import ru.gs.sscclinet.shared.result.Event

interface DataTableObjectFieldsViewModelDelegate {
    val dateTimeFormat: SimpleDateFormat
    val dateFormat: SimpleDateFormat
    val timeFormat: SimpleDateFormat

    val objectFields: LiveData<List<VisibleField>>
    val selectedObjectField: LiveData<SelectedFieldValue?>
    val hideKeyboardEvent: LiveData<Event<Unit>>

    fun setObjectFields(objectFields: List<VisibleField>)
    fun setCurrentObjectField(objectField: FieldValue?)
    fun clearCurrentObjectField()
    fun hideKeyboard()

    fun getFieldValueByKey(keyName: String): VisibleField
    fun getFieldValueByIndex(keyIndex: Int): VisibleField

    fun changeFieldValue(keyName: String,
                         value: String?)

    fun clearChangedFields()

    fun getNewValueBy(keyName: String): String?
}
