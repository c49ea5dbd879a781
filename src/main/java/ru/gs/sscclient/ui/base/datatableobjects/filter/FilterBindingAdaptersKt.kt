/*
 * Data-binding adapters that fill filter views from a FilterValue and write the user's choices
 * back to it through updateValueFrom or updateCurrentOperationWith. Each adapter first shows the
 * state the FilterValue already holds, then installs a listener for later changes. Adapters made
 * for one subtype, SystemOrgFilterValue or DateFilterValue, return at once for any other filter.
 * Date values travel as epoch milliseconds in string form.
 */
@file:JvmName("FilterBindingAdaptersKt")

package ru.gs.sscclient.ui.base.datatableobjects.filter

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.InputType
import android.text.format.DateFormat
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ru.gs.layerobjectslib.domain.datatableobjects.filter.DateFilterValue
import ru.gs.layerobjectslib.domain.datatableobjects.filter.FieldType
import ru.gs.layerobjectslib.domain.datatableobjects.filter.FilterValue
import ru.gs.layerobjectslib.domain.datatableobjects.filter.SystemOrgFilterValue
import ru.gs.sscclient.R

@BindingAdapter("operations")
fun AppCompatAutoCompleteTextView.setOperationAutoComplete(filterVariant: FilterValue) {
    // Typing is disabled, so the field only takes one of the listed operations.
    this.inputType = InputType.TYPE_NULL
    keyListener = null // keeps the dropdown while blocking typed input

    val context = this.context
    // Labels keep the order of getAllOperationTypes, so a clicked position indexes straight back
    // into that same list.
    var items: List<String> = filterVariant.getAllOperationTypes().map { it.type.toHuman(context) }
    val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items)
    onItemClickListener = OnItemClickListener { _, _, position, _ ->
        val operationType = filterVariant.getAllOperationTypes()[position]
        // For Bool fields the operation's type string, such as true or false, is also the filter
        // value, so one pick sets both.
        if (filterVariant.type == FieldType.Bool) filterVariant.updateValueFrom(operationType.type)
        filterVariant.updateCurrentOperationWith(operationType)
    }
    // Done at bind time too, so a Bool filter's value matches its preselected operation before any
    // click.
    if (filterVariant.type == FieldType.Bool) filterVariant.updateValueFrom(filterVariant.currentOperation.type)
    this.setText(filterVariant.currentOperation.type.toHuman(context))

    this.setAdapter(adapter)
}

/**
 * Case-insensitive substring replacements applied one after another, so "LIKE" becomes the
 * localized matches title; a string with none of these words comes back unchanged.
 */
private fun String.toHuman(context: Context): String =
    this.replace("like", context.getString(R.string.title_matches), true)
        .replace("in", context.getString(R.string.title_included), true)
        .replace("true", context.getString(R.string.yes), true)
        .replace("false", context.getString(R.string.no), true)


@BindingAdapter("inputTypeBy")
fun EditText.inputTypeBy(type: FieldType) {
    // Integer allows digits only, Float also allows a decimal point, and every other type gets
    // free multi-line text.
    when (type) {
        FieldType.Integer -> {
            this.inputType = InputType.TYPE_CLASS_NUMBER
        }
        FieldType.Float -> {
            this.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
        }
        else -> {
            this.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
    }
}

@BindingAdapter("dropdownValues")
fun AppCompatAutoCompleteTextView.setDropdownValues(filterVariant: FilterValue) {
    if (filterVariant !is SystemOrgFilterValue) return
    val fieldValues = filterVariant.fieldValues
    val context = this.context
    var items: List<String?> = fieldValues.map { it.valueName }
    val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items)
    // The reference value already chosen is shown again; otherwise the first one is selected by
    // default and pushed into the filter. An empty list leaves the value unchanged.
    if (fieldValues.isNotEmpty()) {
        (fieldValues.find { it.value.toIntOrNull()?.toString() == filterVariant.getValue() } ?: fieldValues[0]).let {
            this.setText(it.valueName)
            filterVariant.updateValueFrom(it.value)
        }
    }
    // The position is one in the adapter's list, which typed text filters, so the name picked
    // there finds the reference value.
    this.onItemClickListener = OnItemClickListener { _, _, i, _ ->
        val referenceValue = filterVariant.fieldValues[items.indexOf(adapter.getItem(i))]
        filterVariant.updateValueFrom(referenceValue.value)
    }

    this.setAdapter(adapter)
}

@BindingAdapter("setType")
fun MaterialButton.setType(filterVariant: FilterValue) {
    if (filterVariant !is DateFilterValue) return
    // Expected to hold epoch milliseconds as a string.
    val value = filterVariant.getValue()
    // One Calendar per binding, shared by the listeners below: it starts at the current time, and
    // each pick updates it, so the next dialog opens at the last chosen date.
    val c = Calendar.getInstance()
    if (filterVariant.type == FieldType.Date) {
        val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        // A blank or non-numeric value throws on toLong, and the generic date label is shown
        // instead.
        try {
            this.text = sdf.format(Date(value.toLong()))
        } catch (e: NumberFormatException) {
            this.text = this.context.getString(R.string.date)
        }
        this.setOnClickListener {
            DatePickerDialog(
                it.context, { _, year, month, date ->
                    c[year, month] = date
                    this.text = sdf.format(c.time)
                    filterVariant.updateValueFrom(c.time.time.toString())
                },
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE)
            ).show()
        }
    } else if (filterVariant.type == FieldType.DateTime) {
        val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
        // A blank value leaves the button's text as it is, unlike the Date branch, which shows the
        // date label.
        if (value.isNotBlank()) {
            try {
                this.text = sdf.format(Date(value.toLong()))
            } catch (e: NumberFormatException) {
                this.text = this.context.getString(R.string.date)
            }
        }
        this.setOnClickListener {
            DatePickerDialog(
                it.context, { _, year, month, date ->
                    c[year, month] = date
                    // The time dialog opens only after a day is picked; dismissing it leaves the
                    // new date in c but the filter and the button text unchanged.
                    TimePickerDialog(
                        it.context, { _, hourOfDay, minute ->
                            c[c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), hourOfDay] =
                                minute
                            this.text = sdf.format(c.time)
                            filterVariant.updateValueFrom(c.time.time.toString())
                        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE),
                        DateFormat.is24HourFormat(it.context)
                    ).show()
                },
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE)
            ).show()
        }
    }
}
