/*
 * Binding adapters for one custom field filter row: each shows its widget only when the field
 * format matches and wires user input back into the CustomFieldFilterable's value, or its
 * operation for the condition spinner. Every adapter first returns, leaving the view as it was,
 * when AppAccount.get() or the meta is null; otherwise a non-matching format sets the widget to
 * GONE. The four text editors keep their watcher under one view tag, so rebinding a reused view
 * swaps the old watcher for a new one. The date button stores the chosen moment as epoch
 * milliseconds in a string.
 */
package ru.gs.sscclient.ui.tasks.filter.choosecustomfields

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.fieldblocks.custom.Condition
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.utils.DateTimePickerFragment

/**
 * With requireAll = true, data binding calls this adapter only when the layout sets both
 * attributes on the view.
 */
@BindingAdapter(
    "determineStringEditTextAndVisibility",
    "setCustomFieldFilterable",
    requireAll = true
)
fun determineStringEditTextAndVisibility(
    stringEditText: EditText,
    customFieldMeta: CustomFieldMeta?,
    customFieldFilterable: CustomFieldFilterable
) {
    // These early returns skip the visibility change too, so the view keeps whatever visibility it
    // last had.
    if (AppAccount.get() == null) return
    if (customFieldMeta == null) return
    // Both "string" and "text" share this editor; any other format, including null, hides it.
    if (customFieldMeta.format != "string" && customFieldMeta.format != "text") {
        stringEditText.visibility = View.GONE
        return
    }
    stringEditText.apply {
        visibility = View.VISIBLE
        // The watcher of an earlier binding is removed and the stored value is shown before the
        // new watcher is attached, so filling the field writes back into neither filter.
        removeTextChangedListener(getTag(R.id.custom_field_text_watcher) as TextWatcher?)
        setText(customFieldFilterable.value)
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The whole current text is written on every edit, so clearing the field stores an
                // empty string rather than null.
                customFieldFilterable.value = (s.toString())

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }.also { setTag(R.id.custom_field_text_watcher, it) })
    }
}

@BindingAdapter(
    "determineIntEditTextAndVisibility",
    "setCustomFieldFilterable",
    requireAll = true
)
fun determineIntEditTextAndVisibility(
    numberEditText: EditText,
    customFieldMeta: CustomFieldMeta?,
    customFieldFilterable: CustomFieldFilterable
) {
    if (AppAccount.get() == null) return
    if (customFieldMeta == null) return
    // Both "int" and "bar-code" use this numeric editor.
    if (customFieldMeta.format != "int" && customFieldMeta.format != "bar-code") {
        numberEditText.visibility = View.GONE
        return
    }

    numberEditText.apply {
        visibility = View.VISIBLE
        // The same tag key as the string editor is used, so whichever of these adapters bound the
        // view last owns its watcher.
        removeTextChangedListener(getTag(R.id.custom_field_text_watcher) as TextWatcher?)
        setText(customFieldFilterable.value)
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                customFieldFilterable.value = (s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }.also { setTag(R.id.custom_field_text_watcher, it) })
    }
}

@BindingAdapter(
    "determineDecimalEditText",
    "setCustomFieldFilterable",
    requireAll = true

)
fun determineDecimalEditText(
    floatEditText: EditText,
    customFieldMeta: CustomFieldMeta?,
    customFieldFilterable: CustomFieldFilterable
) {
    if (AppAccount.get() == null) return
    if (customFieldMeta == null) return
    // Only the exact format "float" shows this editor.
    if (customFieldMeta.format == "float") {
        floatEditText.apply {
            visibility = View.VISIBLE
            removeTextChangedListener(getTag(R.id.custom_field_text_watcher) as TextWatcher?)
            setText(customFieldFilterable.value)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    customFieldFilterable.value = (s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            }.also { setTag(R.id.custom_field_text_watcher, it) })
        }
    } else {
        floatEditText.visibility = View.GONE
    }
}

@BindingAdapter(
    "determinePhoneEditText",
    "setCustomFieldFilterable",
    requireAll = true

)
fun determinePhoneEditText(
    phoneNumberEditText: EditText,
    customFieldMeta: CustomFieldMeta?,
    customFieldFilterable: CustomFieldFilterable
) {
    if (AppAccount.get() == null) return
    if (customFieldMeta == null) return
    // Only the exact format "telephone" shows this editor.
    if (customFieldMeta.format == "telephone") {

        phoneNumberEditText.apply {
            visibility = View.VISIBLE
            removeTextChangedListener(getTag(R.id.custom_field_text_watcher) as TextWatcher?)
            setText(customFieldFilterable.value)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    customFieldFilterable.value = (s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            }.also { setTag(R.id.custom_field_text_watcher, it) })
        }
    } else {
        phoneNumberEditText.visibility = View.GONE

    }
}

@BindingAdapter(
    "determineBooleanCheckBox",
    "setCustomFieldFilterable",
    requireAll = true

)
fun determineBooleanCheckBox(
    checkBox: CheckBox,
    customFieldMeta: CustomFieldMeta?,
    customFieldFilterable: CustomFieldFilterable
) {
    if (AppAccount.get() == null) return
    if (customFieldMeta == null) return
    if (customFieldMeta.format == "bool") {
        checkBox.apply {
            setOnCheckedChangeListener(null)
            // A value other than "true" or "false", null included, leaves the box in its previous
            // checked state, and nothing is written until the user toggles it.
            if (customFieldFilterable.value == "true" || customFieldFilterable.value == "false")
                isChecked = customFieldFilterable.value == "true"
            // The listener of an earlier binding is cleared above and this one is attached after
            // the initial state is set, so restoring that state writes back into neither filter.
            setOnCheckedChangeListener { _, isChecked ->
                customFieldFilterable.value = (isChecked.toString())
            }
            // Visible is set only after the listener is in place, so the box is not shown unwired.
            visibility = View.VISIBLE
        }
    } else
        checkBox.visibility = View.GONE

}

@BindingAdapter(
    "determineSpinnerAndVisibility",
    "setCustomFieldFilterable",
    requireAll = true

)
fun determineType(
    appCompatSpinner: AppCompatSpinner,
    customFieldMeta: CustomFieldMeta?,
    customFieldFilterable: CustomFieldFilterable
) {
    if (AppAccount.get() == null) return
    if (customFieldMeta == null) return
    appCompatSpinner.apply {
        if (customFieldMeta.format == "list") {
            visibility = View.VISIBLE

            // A null possibleValuesArray gives an empty list and so an empty spinner.
            val list = customFieldMeta.possibleValuesArray?.toList() ?: emptyList<String>()
            // If the stored value is not among the options, indexOfFirst gives -1; for example,
            // value "b" with options ["a", "c"] yields -1.
            val indexOfProperty =
                list.indexOfFirst { it == customFieldFilterable.value }
            val spinnerAdapter = CustomFieldListAdapter(context, list)

            adapter = spinnerAdapter
            setSelection(indexOfProperty)
            // The listener is replaced on every bind, so only the latest filterable receives
            // selections.
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The position indexes the same list given to CustomFieldListAdapter, so the
                    // chosen option string itself becomes the value.
                    customFieldFilterable.value = list[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }

        } else
            visibility = View.GONE

    }
}

@BindingAdapter(
    "determineConditionSpinner",
    "setCustomFieldFilterable",
    requireAll = true

)
fun determineConditionSpinner(
    appCompatSpinner: AppCompatSpinner,
    customFieldMeta: CustomFieldMeta?,
    customFieldFilterable: CustomFieldFilterable
) {
    if (AppAccount.get() == null) return
    if (customFieldMeta == null) return
    appCompatSpinner.apply {

        // This spinner never changes its own visibility; it is filled for every format, and a null
        // conditions list leaves it empty.
        val list = customFieldMeta.conditions ?: emptyList<Condition>()
        val indexOfProperty =
            list.indexOfFirst {

                // Conditions are matched by key against the stored operation, not by the label the
                // adapter displays.
                it.key == customFieldFilterable.operation
            }
        val spinnerAdapter = CustomFieldsConditionsAdapter(context, list)

        adapter = spinnerAdapter
        setSelection(indexOfProperty)
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position maps to the conditions list handed to the adapter, and the chosen
                // condition's key becomes the operation.
                customFieldFilterable.operation = customFieldMeta.conditions[position].key
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}


        }


    }
}

@BindingAdapter(
    "determineDateButton",
    "setCustomFieldFilterable",
    requireAll = true

)
fun determineDateButton(
    button: Button,
    newCustomFieldMeta: CustomFieldMeta?,
    customFieldFilterable: CustomFieldFilterable
) {
    if (AppAccount.get() == null) return
    if (newCustomFieldMeta == null) return
    // The format is read from the filterable's own meta, while the bound newCustomFieldMeta only
    // gates the null check above.
    if (customFieldFilterable.customFieldMeta.format == "date") {
        // The same pattern both renders the stored value on the button and formats the picker's
        // result, in the device's default locale.
        val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
        button.apply {
            visibility = View.VISIBLE
            val date = try {
                // A null value becomes 0; a non-numeric string throws NumberFormatException and
                // also falls back to 0.
                val valueAsLong = customFieldFilterable.value?.toLong() ?: 0L
                val length = valueAsLong.toString().length
                // Values with fewer than 11 characters are treated as no date, so only
                // millisecond-sized timestamps survive: "1700000000" has 10 digits and becomes 0,
                // while "1700000000000" has 13 and is kept. Negative numbers such as "-5" also
                // become 0.
                if (length < 11)//Хак, количество милисекунд (пока на всякий случай)
                    0L
                else valueAsLong
            } catch (e: NumberFormatException) {
                0L
            }

            // A date of 0 shows the R.string.date placeholder instead of a formatted time.
            text = if (date == 0L)
                context.getString(R.string.date)
            else
                sdf.format(Date(date))

            setOnClickListener {
                // The picker writes the chosen time as a millisecond string, the form the parse
                // above reads back on the next bind, and updates the button text at once. Both
                // casts require the button's context to be an AppCompatActivity, or the click
                // throws ClassCastException.
                DateTimePickerFragment({
                    val datestring = sdf.format(it.time)
                    customFieldFilterable.value = it.timeInMillis.toString()
                    text = datestring
                }, context as AppCompatActivity).show(
                    (context as AppCompatActivity).supportFragmentManager,
                    DateTimePickerFragment.TAG
                )
            }
        }
    } else button.visibility = View.GONE

}
