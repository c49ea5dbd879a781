/*
 * Builds the row and column fields in code and passes the parsed counts to a listener set from
 * outside. The listener is a plain field, so after the fragment is recreated it is null until set
 * again, and the dialog inserts nothing.
 */
package ru.gs.sscclient.ui.dialogs.layerobjectdetails

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.gs.sscclient.R

/**
 * Asks for a table's row and column counts and hands both to the listener. Counts that are empty
 * or below one insert nothing.
 */
class InsertTableDialogFragment : AppCompatDialogFragment() {

    fun interface OnInsertClickListener {
        fun onInsertClick(rows: Int, columns: Int)
    }

    private var onInsertClickListener: OnInsertClickListener? = null

    fun setOnInsertClickListener(listener: OnInsertClickListener) {
        onInsertClickListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val rowsEdit = EditText(context).apply {
            setHint(R.string.table_rows)
            // Without the signed flag the keyboard offers digits only; parsing and the check below
            // still decide what is accepted.
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        val columnsEdit = EditText(context).apply {
            setHint(R.string.table_columns)
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(rowsEdit)
            addView(columnsEdit)
        }
        return MaterialAlertDialogBuilder(context)
            .setTitle(R.string.insert_table)
            .setView(content)
            .setPositiveButton(R.string.add) { _, _ ->
                val rows = rowsEdit.text.toString().toIntOrNull() ?: 0
                val columns = columnsEdit.text.toString().toIntOrNull() ?: 0
                if (rows < 1 || columns < 1) return@setPositiveButton
                onInsertClickListener?.onInsertClick(rows, columns)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    companion object {
        fun newInstance() = InsertTableDialogFragment()
    }
}
