/*
 * Edits one field of a data table object that lives in an activity-scoped view model, choosing
 * between a plain text box (with input types, date masks, pickers or a dropdown) and a rich HTML
 * editor from the field's attribute metadata. onCreate loads the field by the key passed in the
 * arguments, onCreateView binds the layout and calls init, and init wires every editor so that
 * edits are written back through changeFieldValue. Keyboard focus is driven by the view model's
 * selectedObjectField and hideKeyboardEvent streams, and onStop asks the view model to hide the
 * keyboard. The key argument must be set, as newInstance does, before onCreate runs.
 */
package ru.gs.sscclient.ui.datatableobjectdetails.editfields.editobjectfield

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.google.android.material.textfield.TextInputLayout
import com.jkcarino.rtexteditorview.RTextEditorButton
import com.jkcarino.rtexteditorview.RTextEditorToolbar
import com.jkcarino.rtexteditorview.RTextEditorView

import java.util.Calendar
import java.util.Date

import ru.gs.layerobjectslib.app.isDeviceSupportRfid
import ru.gs.layerobjectslib.domain.datatableobjects.model.VisibleField
import ru.gs.layerobjectslib.domain.datatables.model.Attribute
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentEditLayerObjectFieldBinding
import ru.gs.sscclient.ui.datatableobjectdetails.AttachRFIDTagFragment
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsViewModel
import ru.gs.sscclient.ui.dialogs.layerobjectdetails.InsertLinkDialogFragment
import ru.gs.sscclient.ui.dialogs.layerobjectdetails.InsertTableDialogFragment
import ru.gs.sscclient.utils.dismissKeyboard
import ru.gs.sscclient.utils.showKeyboard
import ru.gs.sscclinet.shared.result.EventObserver
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

import timber.log.Timber

class EditObjectFieldFragment : Fragment() {
    /**
     * Editing mode handed to the binding as fieldType; getFieldTypeBy picks exactly one per field.
     */
    enum class UiFieldType {
        HTML, DATE, DATE_TIME, DROP_DOWN_ITEM, INPUT_TEXT, BOOLEAN, RFID,
    }

    /**
     * Assigned in onCreate and read by getFieldTypeBy and init, so it must be set before
     * onCreateView runs.
     */
    lateinit var fieldValue: VisibleField
    private lateinit var binding: FragmentEditLayerObjectFieldBinding
    private lateinit var htmlEditor: RTextEditorView
    private lateinit var htmlEditorLayout: RelativeLayout
    private lateinit var dropDownLayout: TextInputLayout

    /**
     * Mask pattern ##-##-####, ten characters; the two dashes are fixed slots tagged
     * TAG_NON_NUMBER, so the user only types the eight digits.
     */
    private val dateSlot = arrayOf(
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot('-').withTags(TAG_NON_NUMBER),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot('-').withTags(TAG_NON_NUMBER),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
    )
    /**
     * Mask pattern ##-##-#### ##:##, sixteen characters; it starts with the same ten characters as
     * dateSlot, so splitting the text on the single space separates the date part from the time
     * part.
     */
    private val dateTimeSlot = arrayOf(
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot('-').withTags(TAG_NON_NUMBER),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot('-').withTags(TAG_NON_NUMBER),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot(' ').withTags(TAG_NON_NUMBER),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot(':').withTags(TAG_NON_NUMBER),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
    )
    /**
     * Scoped to the activity, so field state and events are shared with the other fragments of
     * that activity that use this view model.
     */
    val viewModel: DataTableObjectDetailsViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * Both listeners use htmlEditor, which init assigns; the dialogs can only be opened after
     * that, because init is also where the buttons that open them are wired.
     */
    private val onInsertTableClickListener =
        InsertTableDialogFragment.OnInsertClickListener { rows, columns -> htmlEditor.insertTable(rows, columns) }
    private val onInsertLinkClickListener =
        InsertLinkDialogFragment.OnInsertClickListener { title, url -> htmlEditor.insertLink(title, url) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key fails fast with IllegalArgumentException; newInstance is the path in this
        // class that puts the key into the arguments.
        val keyName = requireArguments().getString(KEY_NAME_ARGUMENT) ?: throw IllegalArgumentException("keyName didnt pass to fragment")
        fieldValue = viewModel.getFieldValueByKey(keyName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lifecycle owner lets the binding observe LiveData. The fieldType and RFID flags are
        // set before init, so the layout state is known before the views are wired.
        binding = FragmentEditLayerObjectFieldBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = viewLifecycleOwner
            this.fieldType = getFieldTypeBy(fieldValue.meta)
            this.isDeviceSupportRfid = isDeviceSupportRfid()
        }

        init()
        return binding.root
    }

    /**
     * A field whose escapeHtmlSymbols is false always becomes HTML, whatever its type; for example
     * "num" with escapeHtmlSymbols false is HTML, with it true INPUT_TEXT. After that "reference"
     * wins, and any unlisted type falls back to INPUT_TEXT.
     */
    private fun getFieldTypeBy(fieldMeta: Attribute): UiFieldType {
        return if (fieldMeta.escapeHtmlSymbols.not()) {
            UiFieldType.HTML
        } else {
            if (fieldValue.meta.type == "reference") return UiFieldType.DROP_DOWN_ITEM
            when (fieldMeta.type) {
                "string" -> UiFieldType.INPUT_TEXT
                "int" -> UiFieldType.INPUT_TEXT
                "num" -> UiFieldType.INPUT_TEXT
                "date" -> UiFieldType.DATE
                "long" -> UiFieldType.INPUT_TEXT
                "rfid" -> UiFieldType.RFID
                "boolean" -> UiFieldType.BOOLEAN
                "systemorg" -> UiFieldType.DROP_DOWN_ITEM
                "systemcluster" -> UiFieldType.DROP_DOWN_ITEM
                "dateTime" -> UiFieldType.DATE_TIME
                else -> UiFieldType.INPUT_TEXT
            }
        }
    }

    private fun init() {
        Timber.i("ObjectFieldFragment init")
        htmlEditorLayout = binding.htmlEditor
        dropDownLayout = binding.dropdownLayout
        // The initial value is set before the watcher is attached, so loading it is not sent back
        // to the view model as an edit.
        val valueEditText: EditText = binding.valueEditText
        valueEditText.setText(fieldValue.value)
        valueEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every later setText on this box also passes through here, including the formatted
            // date text and the yes/no label written below, so the view model receives the
            // displayed text.
            override fun afterTextChanged(s: Editable?) {
                Timber.i("ObjectFieldFragment #afterTextChanged $s")
                viewModel.changeFieldValue(fieldValue.keyName, s.toString())
            }
        })

        // The editor and its toolbar are looked up by id. Linking the toolbar to the editor makes
        // its formatting buttons act on this editor.
        htmlEditor = binding.root.findViewById(R.id.editor_view)
        val htmlEditorToolbar = binding.root.findViewById<RTextEditorToolbar>(R.id.editor_toolbar)
        htmlEditorToolbar.setEditorView(htmlEditor)

        val insertTableButton = binding.root.findViewById<RTextEditorButton>(R.id.insert_table)
        // The dialog is shown on the child fragment manager; its insert callback adds the chosen
        // rows and columns as a table to htmlEditor.
        insertTableButton.setOnClickListener {
            val dialog = InsertTableDialogFragment.newInstance()
            dialog.setOnInsertClickListener(onInsertTableClickListener)
            dialog.show(childFragmentManager, "insert-table-dialog")
        }

        val insertLinkButton = binding.root.findViewById<RTextEditorButton>(R.id.insert_link)
        insertLinkButton.setOnClickListener {
            val dialog = InsertLinkDialogFragment.newInstance()
            dialog.setOnInsertClickListener(onInsertLinkClickListener)
            dialog.show(childFragmentManager, "insert-link-dialog")
        }

        // The view model's back handling runs first, then the RFID attach screen opens on the
        // activity's fragment manager for this field's key.
        binding.startScanningButton.setOnClickListener {
            viewModel.handleOnBackPressed()
            val supportFragmentManager = requireActivity().supportFragmentManager
            AttachRFIDTagFragment.show(fieldValue.keyName, supportFragmentManager)
        }

        // Only escaped (non-HTML) fields use the text box variants below; every other field gets
        // the HTML editor.
        if (fieldValue.meta.escapeHtmlSymbols) {
            if (fieldValue.meta.type == "reference" ||
                fieldValue.meta.type == "systemorg" ||
                fieldValue.meta.type == "systemcluster"
            ) {
                // Null fieldValues give an empty list, so the dropdown simply has no items. The
                // shown text is the valueName of the entry whose value equals the stored value;
                // with no match, find returns null. Passing false to setText keeps the list from
                // filtering or popping up.
                val references = fieldValue.meta.fieldValues ?: emptyList()
                val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, references)
                val autoComplete = dropDownLayout.editText as? AutoCompleteTextView
                autoComplete?.let {
                    autoComplete.setAdapter(adapter)
                    if (fieldValue.value != null) {
                        autoComplete.setText(references.find {
                            it.value == fieldValue.value
                        }?.valueName, false)
                    } else {
                        autoComplete.setText(getString(R.string.choose), false)
                    }
                    // The picked entry's value, not its displayed name, is stored.
                    autoComplete.setOnItemClickListener { parent, view, position, id ->
                        viewModel.changeFieldValue(fieldValue.keyName, adapter.getItem(position)?.value)
                    }
                }
            } else if (fieldValue.meta.type == "long") {
                // "long" gets a digits-only keyboard, while "int" and "num" get the phone keypad,
                // which also offers non-digit characters.
                valueEditText.inputType = InputType.TYPE_CLASS_NUMBER
            } else if (fieldValue.meta.type == "int" || fieldValue.meta.type == "num") {
                valueEditText.inputType = InputType.TYPE_CLASS_PHONE
            } else if (fieldValue.meta.type == "date") {
                valueEditText.inputType = InputType.TYPE_CLASS_DATETIME
                // The hint shows the current moment in the view model's dateFormat as a sample of
                // the expected format.
                valueEditText.hint = viewModel.dateFormat.format(Date(System.currentTimeMillis()))
                // The stored value is read as epoch milliseconds; null or unparsable text such as
                // "abc" gives 0, which leaves the box empty.
                val fieldValueTimestamp = try {
                    fieldValue.value?.toLong() ?: 0L
                } catch (e: NumberFormatException) {
                    0L
                }
                val stringText = if (fieldValueTimestamp != 0L) viewModel.dateFormat.format(Date(fieldValueTimestamp)) else ""

                // In this branch the mask watcher is installed before the text is set, so the
                // initial text is entered through the mask.
                val mask = MaskImpl.createTerminated(dateSlot)
                val formatWatcher = MaskFormatWatcher(mask)
                formatWatcher.installOn(valueEditText)
                valueEditText.setText(stringText)

                // Date fields get only the date picker; dateTime fields below also get the time
                // picker.
                binding.dateTimeDateButton.setOnClickListener {
                    showDateDialog(valueEditText)
                }
            } else if (fieldValue.meta.type == "dateTime") {
                // Same timestamp rule as the date branch: null or unparsable text gives 0 and an
                // empty box.
                val fieldValueTimestamp = try {
                    fieldValue.value?.toLong() ?: 0L
                } catch (e: NumberFormatException) {
                    0L
                }
                valueEditText.inputType = InputType.TYPE_CLASS_DATETIME
                valueEditText.hint = viewModel.dateTimeFormat.format(Date(System.currentTimeMillis()))
                valueEditText.setText(if (fieldValueTimestamp != 0L) viewModel.dateTimeFormat.format(Date(fieldValueTimestamp)) else "")
                val mask = MaskImpl.createTerminated(dateTimeSlot)
                val formatWatcher = MaskFormatWatcher(mask)
                formatWatcher.installOn(valueEditText)

                binding.dateTimeDateButton.setOnClickListener {
                    showDateDialog(valueEditText)
                }
                binding.timeButton.setOnClickListener {
                    showTimeDialog(valueEditText)
                }
            } else if (fieldValue.meta.type == "boolean") {
                // Only "true" and "false" map to the localized yes/no labels; any other value
                // shows empty text. TYPE_NULL keeps the soft keyboard from editing the box.
                val yesValue = getString(R.string.yes)
                val noValue = getString(R.string.no)
                valueEditText.setText(if (fieldValue.value == "true") yesValue else if (fieldValue.value == "false") noValue else "")
                valueEditText.inputType = InputType.TYPE_NULL
            }
        } else {
            // A null value opens the editor with an empty paragraph, and each change sends the
            // editor's HTML text to the view model.
            htmlEditor.setHtml(fieldValue.value ?: "<p><br></p>")
            htmlEditor.setOnTextChangeListener {
                viewModel.changeFieldValue(fieldValue.keyName, it.toString())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fired after viewModel.hideKeyboard, which onStop calls.
        viewModel.hideKeyboardEvent.observe(viewLifecycleOwner, EventObserver {
            dismissKeyboard(binding.valueEditText)
        })
    }

    override fun onResume() {
        super.onResume()
        // Any non-null selection triggers this; the selected field is not compared with this
        // fragment's field. Boolean fields only hide the keyboard, text fields get focus with the
        // cursor at the end, and HTML fields focus the editor.
        viewModel.selectedObjectField.observe(viewLifecycleOwner) { selectedField ->
            if (selectedField == null) return@observe
            val valueEditText = binding.valueEditText
            if (fieldValue.meta.type == "boolean") {
                dismissKeyboard(valueEditText)
                return@observe
            }
            if (fieldValue.meta.escapeHtmlSymbols) {
                valueEditText.requestFocus()
                valueEditText.text?.let {
                    valueEditText.setSelection(it.length)
                }
                showKeyboard(valueEditText)
            } else {
                htmlEditor.requestFocus()
                showKeyboard(htmlEditor)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.hideKeyboard()
    }

    /**
     * The picker opens at the current time. A blank box receives today's date plus the chosen time
     * in dateTimeFormat; otherwise everything before the first space is kept as the date and the
     * new time follows it. A text without a space is kept whole as the date part.
     */
    private fun showTimeDialog(dateTimeEditText: EditText) {
        val c: Calendar = Calendar.getInstance()
        val onTimeSetListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            c.set(Calendar.HOUR_OF_DAY, hour)
            c.set(Calendar.MINUTE, minute)
            val selectedMinute = viewModel.timeFormat.format(c.time)
            if (dateTimeEditText.text.isBlank()) {
                dateTimeEditText.setText(viewModel.dateTimeFormat.format(c.time))
                return@OnTimeSetListener
            }

            val selectedDate = dateTimeEditText.text.split(" ")[0]

            dateTimeEditText.setText(String.format("%s %s", selectedDate, selectedMinute))
        }
        val timePickerDialog = object : TimePickerDialog(
            requireContext(),
            onTimeSetListener,
            c.get(Calendar.HOUR_OF_DAY),
            c.get(Calendar.MINUTE),
            DateFormat.is24HourFormat(context)
        ) {
            // dismiss runs whether a time was set or the picker was cancelled, so the keyboard
            // returns to the field in both cases.
            override fun dismiss() {
                super.dismiss()
                showKeyboard(dateTimeEditText, requireContext())
            }
        }
        timePickerDialog.show()
    }

    /**
     * Opens at today's date; the picker's month is zero-based, as Calendar.MONTH is, so it is
     * stored unchanged. A blank box gets only the date. Text with exactly one space keeps its time
     * part, so "##-##-#### ##:##" becomes the new date plus the old time; any other text is
     * replaced by the date alone.
     */
    private fun showDateDialog(dateEditText: EditText) {
        val c: Calendar = Calendar.getInstance()
        val onDateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                c.set(Calendar.YEAR, year)
                c.set(Calendar.MONTH, monthOfYear)
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val selectedDate = viewModel.dateFormat.format(c.time)
                if (dateEditText.text.isBlank()) {
                    dateEditText.setText(selectedDate)
                    return@OnDateSetListener
                }
                var selectedTime = dateEditText.text.split(" ")
                if (selectedTime.size == 2) {
                    dateEditText.setText(String.format("%s %s", selectedDate, selectedTime[1]))
                } else {
                    dateEditText.setText(selectedDate)
                }
            }
        val datePickerDialog = object : DatePickerDialog(
            requireContext(),
            onDateSetListener,
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH)
        ) {
            // As with the time picker, the keyboard is reopened on the field after any dismissal.
            override fun dismiss() {
                super.dismiss()
                showKeyboard(dateEditText, requireContext())
            }
        }
        datePickerDialog.show()
    }

    /**
     * The new text reaches the view model through the watcher added in init.
     */
    fun setText(text: CharSequence?) {
        binding.valueEditText.setText(text)
    }

    companion object {
        private const val KEY_NAME_ARGUMENT = "keyName"
        private const val TAG_NON_NUMBER = 14779

        /**
         * Builds the fragment with the key that onCreate requires.
         */
        fun newInstance(keyName: String): EditObjectFieldFragment {
            return EditObjectFieldFragment().apply {
                arguments = Bundle().also {
                    it.putString(KEY_NAME_ARGUMENT, keyName)
                }
            }
        }
    }
}
