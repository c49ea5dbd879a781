/*
 * Builds a Material alert dialog with the gps_stopped_text message, where OK starts the system
 * location source settings screen and Cancel only closes it; callers create it through the
 * companion show method.
 */
package ru.gs.sscclient.ui.dialogs.location

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.gs.sscclient.R

/**
 * Диалог с предложением открыть системные настройки определения местоположения.
 */
class EnableLocationRequestFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.gps_stopped_text)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // Adds a fresh instance under TAG on every call, without first looking for one already
            // shown.
            EnableLocationRequestFragment().show(fragmentManager, TAG)
        }

        private const val TAG = "EnableLocationRequestFragment"
    }
}
