/*
 * Warns in a non-cancelable dialog that the device was found rooted. The user can either leave,
 * which finishes the activity, or open a separate non-cancelable dialog to enter a code.
 */
package ru.gs.sscclient.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatDialogFragment
import ru.gs.sscclient.R

class RootDeviceFoundDialogFragment : DaggerAppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.root_exc_desc)
            .setCancelable(false)
            .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                requireActivity().finish()
            }
            .setNeutralButton(R.string.root_enter_code_offer) { _: DialogInterface, _: Int ->
                askForRootAccess()
            }
            .show()
    }

    private fun askForRootAccess() {

        AskForRootAccessDialogFragment().apply {
            isCancelable = false
            // The follow-up dialog is attached to the activity's fragment manager rather than this
            // fragment's, under its own tag.
            show(this@RootDeviceFoundDialogFragment.requireActivity().supportFragmentManager, "DIALOG_ASK_FOR_ROOT_ACCESS")
        }
    }

    companion object {
        const val DIALOG_ROOT_DEVICE_FOUND = "DIALOG_ROOT_DEVICE_FOUND"
    }
}
