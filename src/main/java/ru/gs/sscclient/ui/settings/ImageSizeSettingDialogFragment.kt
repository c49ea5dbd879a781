/*
 * Shows a single-choice dialog of image size limits from SettingsViewModel, each displayed as a
 * square resolution. The observer in onCreate wraps each raw value with its title in a ValueHolder
 * and refills the adapter. It then checks the entry whose value matches the app's current size
 * rate. Picking an entry sends the raw value, not the title, to the view model and closes the
 * dialog.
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

class ImageSizeSettingDialogFragment : DaggerAppCompatDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: SettingsViewModel
    /**
     * Holds ValueHolder items so the list shows titles while the selection keeps the raw value.
     */
    private lateinit var listAdapter: ArrayAdapter<ValueHolder>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        listAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_single_choice)

        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.settings_compress_size_images)
            .setSingleChoiceItems(listAdapter, 0) { dialog, which ->
                listAdapter.getItem(which)?.let {item ->
                    item.value?.let { viewModel.setImageSize(it) }
                }
                dialog.dismiss()
            }
            .create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(SettingsViewModel::class.java)
        // Runs only after the fragment starts, by which point onCreateDialog has created both
        // listAdapter and the dialog.
        viewModel.availableSizeRates.observe(this) { list ->
            listAdapter.clear()
            listAdapter.addAll(list.map {
                ValueHolder(
                    value = it,
                    title = getTitleForValue(it)
                )
            })
            // For example, a current rate of 480 becomes "480" and checks the entry titled
            // "480x480".
            updateSelectedItem(MyApp.getInstance().shrinkSizeBitmapRate().toString())
        }
    }

    private fun updateSelectedItem(selected: String) {
        val selectedItemPosition = (0 until listAdapter.count).indexOfFirst {
            // Matches on the raw value rather than the shown title; -1 results when nothing
            // matches.
            listAdapter.getItem(it)?.value == selected
        }
        (dialog as AlertDialog).listView.setItemChecked(selectedItemPosition, true)
    }

    private fun getTitleForValue(value: String): String {
        // Maps a side length to a square label, for example "858" to "858x858".
        return when (value) {
            "256" -> "256x256"
            "352" -> "352x352"
            "480" -> "480x480"
            "858" -> "858x858"
            "1280" -> "1280x1280"
            "1920" -> "1920x1920"
            "2560" -> "2560x2560"
            "3840" -> "3840x3840"
            "5120" -> "5120x5120"
            "7680" -> "7680x7680"
            else -> throw IllegalArgumentException("unexpected value $value")
        }
    }

    /**
     * ArrayAdapter shows each item's toString text, so the title appears in the list.
     */
    private data class ValueHolder(val value: String,
                                   val title: String) {
        override fun toString(): String {
            return title
        }
    }

    companion object {
        fun newInstance(): ImageSizeSettingDialogFragment {
            return ImageSizeSettingDialogFragment()
        }
    }
}
