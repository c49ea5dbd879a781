package ru.gs.sscclient.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.DialogAskForRootAccessBinding
import ru.gs.sscclient.ui.LaunchViewModel
import ru.gs.sscclient.utils.RootedDeviceAccessManager

/**
 * Asks a rooted device's user for the access code. A correct code is stored by
 * RootedDeviceAccessManager and the launcher goes on; a wrong one keeps the dialog open.
 */
class AskForRootAccessDialogFragment : DaggerAppCompatDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val launchViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(LaunchViewModel::class.java)
        val binding = DialogAskForRootAccessBinding.inflate(layoutInflater)

        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.root_enter_code_offer)
            .setView(binding.root)
            .setCancelable(false)
            .setNegativeButton(R.string.cancel) { _, _ -> requireActivity().finish() }
            .setPositiveButton(R.string.alert_enter, null)
            .create()
        // The listener is set once the dialog is shown, so a wrong code does not close it.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                if (RootedDeviceAccessManager.verifyAccessCode(binding.setCodeEditText.text.toString())) {
                    dialog.dismiss()
                    launchViewModel.launchApp()
                } else {
                    binding.setCodeLayout.error = getString(R.string.root_wrong_code)
                }
            }
        }
        return dialog
    }
}
