/*
 * Shows a non-cancelable progress dialog: an empty Material alert dialog is created, and the
 * binding's view is placed into it. Callers use the companion's show and close, which find the
 * fragment by a shared tag. show first dismisses any instance already shown, and close dismisses
 * after a half-second delay on the UI handler.
 */
package ru.gs.sscclient.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.gs.sscclient.databinding.DialogProgressBinding
import ru.gs.sscclient.utils.ThreadUtilities

class ProgressDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        isCancelable = false

        val dialogViewBinding = DialogProgressBinding.inflate(inflater, container, false).also {
            // When the fragment is used as a plain embedded view, showsDialog is false and the
            // binding root is only returned, since there is no dialog to receive it.
            if (showsDialog) {
                (requireDialog() as AlertDialog).apply {
                    setView(it.root)
                }
            }
        }

        return dialogViewBinding.root
    }

    companion object {

        const val TAG = "ProgressDialogFragment"

        fun show(fragmentManager: FragmentManager) {

            (fragmentManager.findFragmentByTag(TAG) as? ProgressDialogFragment)?.dismiss()

            ProgressDialogFragment().show(
                fragmentManager, TAG
            )
        }

        fun close(fragmentManager: FragmentManager) {

            // The tag lookup runs when the delayed task fires, so a dialog shown within the delay
            // after close is called is dismissed as well.
            ThreadUtilities.uiHandler.postDelayed({
                (fragmentManager.findFragmentByTag(TAG) as? ProgressDialogFragment)?.dismiss()
            }, 500L)
        }
    }
}
