/*
 * Shows a single-choice dialog of video quality options taken from the availableVideoQualityRates
 * LiveData of SettingsViewModel. onCreate gets the view model from the injected factory and
 * registers an observer. onCreateDialog builds the empty adapter and the dialog, which the
 * observer later fills and marks with the app's current quality. Picking an entry passes its raw
 * value to setVideoQuality and closes the dialog.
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

class VideoQualitySettingDialogFragment : DaggerAppCompatDialogFragment() {
    companion object {
        fun newInstance() = VideoQualitySettingDialogFragment()
    }

    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    private lateinit var viewModel : SettingsViewModel

    private lateinit var listAdapter : ArrayAdapter<ValueHolder>

    /**
     * Runs after onCreate, so position 0 stays checked only until the observer marks the current
     * quality.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
        listAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_single_choice
        )

        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.settings_video_quality)
            .setSingleChoiceItems(listAdapter, 0) { di, i ->
                listAdapter.getItem(i)?.value?.let {
                    viewModel.setVideoQuality(it)
                }
                di.dismiss()
            }
            .create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(SettingsViewModel::class.java)

        // LiveData delivers only once the fragment is started, so listAdapter and the dialog
        // already exist when this runs.
        viewModel.availableVideoQualityRates.observe(this) {
            // Clearing first makes each emission replace the list instead of adding to it.
            listAdapter.clear()
            listAdapter.addAll(it.map { value ->
                ValueHolder(
                    value,
                    getTitleForValue(value)
                )
            })
            updateSelectedItem(MyApp.getInstance().videoQuality.toString())
        }
    }

    private fun updateSelectedItem(selected: String) {
        // The app's quality is compared as a string, so a stored 1 matches the item whose value is
        // "1".
        val index = (0 until listAdapter.count).indexOfFirst {
            listAdapter.getItem(it)?.value == selected
        }
        (dialog as AlertDialog).listView.setItemChecked(index, true)
    }

    private fun getTitleForValue(value: String): String {
        // Only "0" and "1" are accepted, so any other rate from the view model throws while the
        // list is being built.
        return when (value) {
            "0" -> getString(R.string.low)
            "1" -> getString(R.string.high)
            else -> throw IllegalArgumentException("unexpected value $value")
        }
    }

    private data class ValueHolder(
        val value: String,
        val title: String
    ) {
        // for array adapter
        override fun toString() = title
    }
}
