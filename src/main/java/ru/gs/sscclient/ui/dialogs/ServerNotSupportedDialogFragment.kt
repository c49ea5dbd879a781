/*
 * Tells the user the server version is not supported and writes that message to the file log,
 * along with the current account's server and map versions, between separator lines. Both buttons
 * act through the view model shared with the host activity. One updates catalogs and the other
 * logs the current account out, and each then dismisses the dialog.
 */
package ru.gs.sscclient.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.gs.sscclient.R
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.MainActivityViewModel
import ru.gs.sscclient.utils.logs.FileLog

class ServerNotSupportedDialogFragment : AppCompatDialogFragment() {

    /**
     * Scoped to the activity, so calls reach the same view model instance that the activity uses.
     */
    val mainActivityViewModel: MainActivityViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Sets the fragment's own cancel flag, which keeps back presses and outside taps from
        // closing the dialog, because the builder sets no such flag.
        isCancelable = false

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val currentAccount = AppAccount.get()

        FileLog.d("-----------------------------------------------------")
        FileLog.d(getString(R.string.message_server_version_not_supported))
        FileLog.d(currentAccount.cerebellumServerVersion)
        FileLog.d(currentAccount.mapSurferVersion)
        FileLog.d("-----------------------------------------------------")

        return MaterialAlertDialogBuilder(requireContext())
            .setMessage(getString(R.string.message_server_version_not_supported))
            .setPositiveButton(getString(R.string.update_catalogs)) { _, _ ->
                mainActivityViewModel.updateCatalogs()
                dismiss()
            }
            .setNegativeButton(R.string.exit) { _, _ ->
                mainActivityViewModel.logOutCurrentAccount(currentAccount)
                dismiss()
            }
            .create()
    }

    companion object {
        const val DIALOG_SERVER_NOT_SUPPORTED = "DIALOG_SERVER_NOT_SUPPORTED"
    }
}
