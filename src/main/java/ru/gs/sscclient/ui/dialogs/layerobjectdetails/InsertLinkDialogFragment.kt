/*
 * Builds a two-field dialog in code, with no layout file, and reports the entry through a listener
 * set from outside. The listener is held in a plain field, so it does not survive recreation of
 * the fragment. A recreated dialog inserts nothing until the caller sets the listener again.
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
 * Asks for a link's text and address and hands both to the listener. An empty text falls back to
 * the address; an empty address inserts nothing.
 */
class InsertLinkDialogFragment : AppCompatDialogFragment() {

    fun interface OnInsertClickListener {
        fun onInsertClick(text: String, url: String)
    }

    private var onInsertClickListener: OnInsertClickListener? = null

    fun setOnInsertClickListener(listener: OnInsertClickListener) {
        onInsertClickListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val textEdit = EditText(context).apply { setHint(R.string.link_text) }
        val urlEdit = EditText(context).apply {
            setHint(R.string.link_url)
            // The URI variation asks for a keyboard suited to addresses; it does not check the
            // text.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(textEdit)
            addView(urlEdit)
        }
        return MaterialAlertDialogBuilder(context)
            .setTitle(R.string.add_link)
            .setView(content)
            .setPositiveButton(R.string.add) { _, _ ->
                val url = urlEdit.text.toString().trim()
                if (url.isEmpty()) return@setPositiveButton
                // Both values are trimmed first, so text made only of spaces also falls back to
                // the address. For example, text of three spaces and the address "docs/page" pass
                // "docs/page" twice.
                val text = textEdit.text.toString().trim().ifEmpty { url }
                onInsertClickListener?.onInsertClick(text, url)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    companion object {
        fun newInstance() = InsertLinkDialogFragment()
    }
}
