/*
 * Shows a single-choice dialog of image compression quality rates supplied by SettingsViewModel.
 * The adapter starts empty when the dialog is built. The LiveData observer registered in onCreate
 * fills it and checks the entry that matches the app's current quality rate. Tapping an entry
 * passes its string to the view model and closes the dialog.
 */
package ru.gs.sscclient.ui.settings

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R

class ImageQualitySettingDialogFragment : DaggerAppCompatDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: SettingsViewModel
    private lateinit var listAdapter: ArrayAdapter<String>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Starts empty and is filled later by the availableQualityRates observer.
        listAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_single_choice)

        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.compress_quality_images_title)
            .setSingleChoiceItems(listAdapter, 0) { dialog, which ->
                listAdapter.getItem(which)?.let { viewModel.setImageQuality(it)}
                dialog.dismiss()
            }
            .create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(SettingsViewModel::class.java)
        // LiveData delivers values only once the fragment is started, which is after
        // onCreateDialog has set listAdapter and created the dialog that updateSelectedItem casts.
        viewModel.availableQualityRates.observe(this) { list ->
            listAdapter.clear()
            listAdapter.addAll(list)
            // The current rate is compared as a string, so it must match the list text exactly to
            // be checked.
            updateSelectedItem(MyApp.getInstance().shrinkQualityBitmapRate().toString())
        }
    }

    private fun updateSelectedItem(selected: String) {
        // Gives -1 when no entry equals the selected string.
        val selectedItemPosition = (0 until listAdapter.count).indexOfFirst {
            listAdapter.getItem(it) == selected
        }
        (dialog as AlertDialog).listView.setItemChecked(selectedItemPosition, true)
    }

    companion object {
        fun newInstance(): ImageQualitySettingDialogFragment {
            return ImageQualitySettingDialogFragment()
        }
    }
}
