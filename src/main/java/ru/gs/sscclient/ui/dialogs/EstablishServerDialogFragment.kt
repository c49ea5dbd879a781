package ru.gs.sscclient.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.DialogSetServerBinding
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListViewModel
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServersListFragment
import ru.gs.sscclinet.shared.result.EventObserver

/**
 * The "add server" row of the server list: the user types a server address, which the list's
 * view model checks (https, then http). The list screen takes the checked server; this dialog
 * shows the errors and closes after a successful check.
 */
class EstablishServerDialogFragment : DaggerAppCompatDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The same view model instance as the server list that opened this dialog.
        val listFragment = requireActivity().supportFragmentManager
            .findFragmentByTag(ServersListFragment.SERVER_LIST_FRAGMENT_TAG) ?: requireActivity()
        val viewModel = (if (listFragment is ServersListFragment)
            ViewModelProvider(listFragment, viewModelFactory)
        else ViewModelProvider(requireActivity(), viewModelFactory))
            .get(ServerListViewModel::class.java)
        val binding = DialogSetServerBinding.inflate(layoutInflater)

        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.choose_server)
            .setView(binding.root)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok, null)
            .create()
        // The listener is set once the dialog is shown, so a failed check does not close it.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                binding.setServerLayout.error = null
                viewModel.validationProtocol(binding.setServerEditText.text.toString().trim())
            }
        }
        viewModel.errorText.observe(this, EventObserver { binding.setServerLayout.error = it })
        viewModel.dismissDialogEvent.observe(this, EventObserver { dismiss() })
        return dialog
    }
}
