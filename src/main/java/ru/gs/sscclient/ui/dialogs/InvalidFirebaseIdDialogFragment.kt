/*
 * Shows a non-cancelable alert with a Firebase id taken from the fragment arguments and lets the
 * user copy it to the clipboard, after which the host activity finishes. Callers must build it
 * through newInstance so that the id is in the arguments. The clipboard manager is injected before
 * the dialog is used.
 */
package ru.gs.sscclient.ui.dialogs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Bundle
import android.app.Dialog
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject
import ru.gs.sscclient.R

class InvalidFirebaseIdDialogFragment : DaggerAppCompatDialogFragment() {


    @Inject
    lateinit var clipboardManager: ClipboardManager

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Throws if the fragment was created without arguments or without the id, so constructing
        // it directly instead of through newInstance fails here.
        val firebaseId = requireNotNull(requireNotNull(arguments).getString(FIREBASE_ID))

        return MaterialAlertDialogBuilder(requireContext())
            .setMessage(getString(R.string.wrong_password_helper, firebaseId))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.copy_string)) { _: DialogInterface, _: Int ->

                val clip: ClipData = ClipData.newPlainText("Copied Text", firebaseId)
                clipboardManager.setPrimaryClip(clip)

                Toast.makeText(context, getString(R.string.string_was_copied), Toast.LENGTH_SHORT).show()

                dismiss()
                // The dialog cannot be cancelled, so this single button is the only way out of it,
                // and it also ends the activity.
                requireActivity().finish()
            }
            .create()
    }

    companion object {

        private const val FIREBASE_ID = "FIREBASE_ID"

        const val DIALOG_INVALID_FIREBASE_ID = "DIALOG_INVALID_FIREBASE_ID"

        fun newInstance(firebaseId: String) = InvalidFirebaseIdDialogFragment().apply {
            arguments = Bundle().apply {
                putString(FIREBASE_ID, firebaseId)
            }
        }
    }
}
