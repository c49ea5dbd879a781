/*
 * Hosts an inflated layout in an otherwise empty Material alert dialog, and its follow button
 * opens this app's details page in system settings and then closes the dialog. onCreateDialog only
 * builds the empty shell and onCreateView inflates the binding. onActivityCreated runs after both,
 * wires the button and moves the layout into the dialog.
 */
package ru.gs.sscclient.ui.dialogs.navigation

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.gs.sscclient.databinding.DialogActivityRecognitionRationaleBinding
import ru.gs.sscclient.mymodels.AppAccount

class ActivityRecognitionRationaleDialogFragment: AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // When the current account has tracking turned off, dismissal is requested, yet a dialog
        // is still returned because onCreateDialog must return one.
        if(!AppAccount.get().isTrackingEnabled){
            dismiss()
        }
        return MaterialAlertDialogBuilder(requireContext())
            .create()
    }

    private lateinit var binding: DialogActivityRecognitionRationaleBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DialogActivityRecognitionRationaleBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            followButton.setOnClickListener {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", it.context.packageName, null))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            dismiss()
            }
        }
        // The layout is set as the alert's view only when this fragment is shown as a dialog; when
        // embedded, the view returned from onCreateView is used as is.
        if(showsDialog){
            (requireDialog() as AlertDialog).setView(binding.root)
        }
    }

    companion object{
        const val ACTIVITY_RECOGNITION_PERMISSION_DIALOG = "ACTIVITY_RECOGNITION_PERMISSION_DIALOG"
    }
}
