/*
 * A dialog whose message comes from its arguments and whose only button finishes the host
 * activity.
 */
package ru.gs.timelapsecameralib

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Shows an error message; OK closes the screen.
 */
class ErrorDialog : DialogFragment() {

    /**
     * The message is read from the arguments so it survives recreation. Without arguments,
     * requireArguments throws.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireActivity())
            .setMessage(requireArguments().getString(ARG_MESSAGE))
            .setPositiveButton(android.R.string.ok) { _, _ -> requireActivity().finish() }
            .create()

    companion object {
        private const val ARG_MESSAGE = "message"

        @JvmStatic
        fun newInstance(message: String): ErrorDialog = ErrorDialog().apply {
            // newInstance is the only place that sets the message argument.
            arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
        }
    }
}
