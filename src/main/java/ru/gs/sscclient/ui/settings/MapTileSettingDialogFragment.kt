/*
 * Shows the map tile variants stored for the current account as a dialog list. onCreate loads the
 * variants from the database and builds a MapTileAdapter with a shared RadioButton list and a
 * callback that closes the dialog. onCreateDialog then attaches that adapter. The dialog's own
 * item click handler only dismisses.
 */
package ru.gs.sscclient.ui.settings

import android.app.Dialog
import android.os.Bundle
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject
import ru.gs.sscclient.R
import ru.gs.sscclient.jext.multi.mapvariants.MapVariant
import ru.gs.sscclient.jext.multi.mapvariants.MapVariantsList
import ru.gs.sscclient.mymodels.AppAccount

class MapTileSettingDialogFragment : DaggerAppCompatDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: SettingsViewModel
    private lateinit var listAdapter: MapTileAdapter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel::class.java)
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.map_tiles)
            .setAdapter(listAdapter) { dialog, which -> dialog.dismiss() }
            .create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts empty and is handed to the adapter, which receives the same list instance.
        val currentSelectedItem = ArrayList<RadioButton>()
        // Reads the variants for the signed-in account's id from the database when the fragment is
        // created.
        val lst = MapVariantsList(AppAccount.get().get_Id()).apply {
            fillFromDb()
        }
        listAdapter = MapTileAdapter(requireContext(), lst.items, currentSelectedItem) {
            dismiss()
        }
    }

    companion object {
        fun newInstance(): MapTileSettingDialogFragment {
            return MapTileSettingDialogFragment()
        }
    }
}
