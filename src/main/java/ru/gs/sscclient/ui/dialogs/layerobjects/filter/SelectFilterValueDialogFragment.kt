/*
 * A dialog that lists selectable filter values from the DataTableObjectsViewModel owned by the
 * parent fragment, with a search box that narrows the list. Arguments built by newInstance choose
 * between adding a new configuration and extending an existing one, and FilterVariantsAdapter
 * applies that choice when a row is clicked. The content view is inflated in onCreateView and then
 * placed into a blank Material AlertDialog in onActivityCreated. Observers there feed the list and
 * the loading and empty flags, and close the dialog on the view model's dismiss event. Dismissing
 * the dialog resets the search query.
 */
package ru.gs.sscclient.ui.dialogs.layerobjects.filter

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.gs.sscclient.databinding.DialogLayerObjectsFilterVariantsBinding
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel
import ru.gs.sscclinet.shared.result.EventObserver

class SelectFilterValueDialogFragment : AppCompatDialogFragment() {

    companion object {
        const val KEY_IS_ADD_CONFIGURATION_INTENT = "KEY_IS_ADD_CONFIGURATION_INTENT"
        const val KEY_CONFIGURATION_INDEX = "KEY_CONFIGURATION_INDEX"
        const val TAG = "SelectFilterValueDialogFragment"

        // An index of -1 means a new filter configuration is to be added
        fun newInstance(configurationIndex: Int): SelectFilterValueDialogFragment {
            return SelectFilterValueDialogFragment().apply {
                arguments = bundleOf(
                    KEY_IS_ADD_CONFIGURATION_INTENT to (configurationIndex == -1)
                ).apply {
                    if (configurationIndex != -1) putInt(KEY_CONFIGURATION_INDEX, configurationIndex)
                }
            }
        }
    }

    private lateinit var binding: DialogLayerObjectsFilterVariantsBinding
    /**
     * The view model is scoped to the parent fragment, so selections made here change state that
     * the parent also observes.
     */
    val viewModelDelegate by viewModels<DataTableObjectsViewModel>(ownerProducer = { requireParentFragment() })
    lateinit var filterVariantsAdapter: FilterVariantsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val isAddConfigurationIntent = requireArguments().getBoolean(KEY_IS_ADD_CONFIGURATION_INTENT)
        // In add mode the key is absent, so getInt returns 0; the adapter ignores the index in
        // that mode.
        val configurationIndex = requireArguments().getInt(KEY_CONFIGURATION_INDEX)
        binding = DialogLayerObjectsFilterVariantsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModelDelegate
        // The list shows as loading until the first filterVariants value arrives in
        // onActivityCreated.
        binding.isLoading = true
        filterVariantsAdapter = FilterVariantsAdapter(viewModelDelegate, isAddConfigurationIntent, configurationIndex)
        binding.recycler.adapter = filterVariantsAdapter
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String) = true
            // Every keystroke goes to the view model; submitting is consumed and does nothing
            // more.
            override fun onQueryTextChange(newText: String): Boolean {
                viewModelDelegate.onFilterVariantsSearchQueryChanged(newText)
                return true
            }
        })
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog starts with no content; the binding's root view is attached later in
        // onActivityCreated.
        return MaterialAlertDialogBuilder(requireContext()).create()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each new list clears the loading flag and sets the empty flag; executePendingBindings
        // applies these changes at once.
        viewModelDelegate.filterVariants.observe(viewLifecycleOwner) { filterVariants ->
            filterVariantsAdapter.submitList(filterVariants)
            binding.isEmpty = filterVariants.isEmpty()
            binding.isLoading = false
            binding.executePendingBindings()
        }
        // The adapter fires this event through dismissDialog after a value is chosen.
        viewModelDelegate.dismissDialogEvent.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })
        // Only when the fragment is shown as a dialog is the inflated view placed into the
        // AlertDialog.
        if (showsDialog) {
            (requireDialog() as AlertDialog).setView(binding.root)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // An empty query is sent so that the shared search text does not carry over to the next
        // time the dialog opens.
        viewModelDelegate.onFilterVariantsSearchQueryChanged("")
    }
}
