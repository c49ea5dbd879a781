/*
 * Shows the RFID-tag attach dialog over the object details screen, giving it as its RFIDAttachable
 * the DataTableObjectDetailsViewModel scoped to the host activity, so the dialog and the activity
 * hold the same view model instance.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagDialogFragment
import ru.gs.sscclient.ui.dialogs.attachrfid.RFIDAttachable

class AttachRFIDTagFragment : AttachRFIDTagDialogFragment() {

    private val viewModel: DataTableObjectDetailsViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun resolvedRFIDAttachable(): RFIDAttachable {
        return viewModel
    }

    companion object {

        const val TAG = "AttachRFIDTagFragment"

        fun show(keyName: String, fragmentManager: FragmentManager) {
            // If a fragment is already registered under TAG, show does nothing, so repeated calls
            // never stack a second dialog.
            val alreadyExists = fragmentManager.findFragmentByTag(TAG) != null
            if (alreadyExists) {
                return
            }

            val fragment = AttachRFIDTagFragment()
            val bundle = Bundle()
            bundle.putString("ADDITIONAL_ID", keyName)
            fragment.arguments = bundle

            fragment.show(fragmentManager, TAG)
        }

    }
}
