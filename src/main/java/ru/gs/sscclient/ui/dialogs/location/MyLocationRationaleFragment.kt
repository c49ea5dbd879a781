/*
 * Builds a Material alert dialog with the my_location_rationale message; OK opens this app's
 * details page in system settings, and the companion show method opens the dialog only when no
 * fragment is already registered under its tag.
 */
package ru.gs.sscclient.ui.dialogs.location

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.gs.sscclient.R

/**
 * Диалог с объяснением, зачем нужен доступ к местоположению; по кнопке открывает настройки приложения.
 */
class MyLocationRationaleFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            MaterialAlertDialogBuilder(requireContext())
                    .setMessage(R.string.my_location_rationale)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
                        // The package URI is built from the app's own package name, so settings
                        // opens this app's page; the new-task flag starts that screen as its own
                        // task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .create()

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // Skips showing when a fragment with TAG already exists, so repeated calls keep a
            // single copy.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                MyLocationRationaleFragment().show(fragmentManager, TAG)
            }
        }

        private const val TAG = "FRAGMENT_MY_LOCATION_RATIONALE"
    }
}
