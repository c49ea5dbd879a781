/*
 * A dialog fragment that lets the user pick a sorting variant and direction, using the same
 * DataTableObjectsViewModel as its parent fragment. onCreateView builds the binding and wires the
 * search box and direction buttons to the view model. onCreateDialog returns an empty Material
 * alert dialog, and onActivityCreated later puts the binding's root into it, so that step needs
 * the binding to exist already. Changes in the variants list refresh the adapter and the empty and
 * loading flags, and a dismiss event from the view model closes the dialog. Any dismissal then
 * applies the filter.
 */
package ru.gs.sscclient.ui.dialogs.layerobjects.sorting

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.gs.layerobjectslib.domain.datatableobjects.sorting.SortingOrder
import ru.gs.sscclient.databinding.DialogLayerObjectsSortingVariantsBinding
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel
import ru.gs.sscclinet.shared.result.EventObserver

/** Dialog with list of sorting variants. */
class SortingDialogFragment : AppCompatDialogFragment() {

    /**
     * The view model is scoped to the parent fragment, so both share one instance.
     * requireParentFragment throws if this fragment is not shown as a child fragment.
     */
    val viewModelDelegate by viewModels<DataTableObjectsViewModel>({
        requireParentFragment()
    })
    private lateinit var binding: DialogLayerObjectsSortingVariantsBinding
    lateinit var sortingAdapter: SortingAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogLayerObjectsSortingVariantsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = viewModelDelegate
            // Stays true until the first sortingVariants emission clears it.
            isLoading = true
        }
        sortingAdapter = SortingAdapter(viewModelDelegate)
        binding.recycler.adapter = sortingAdapter

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting does nothing more, since every text change has already been sent to the
            // view model.
            override fun onQueryTextSubmit(query: String): Boolean = true
            override fun onQueryTextChange(newText: String): Boolean {
                viewModelDelegate.onSortingVariantsSearchQueryChanged(newText)
                return true
            }
        })
        // The two direction buttons set their checked states by hand, so clicking one always
        // unchecks the other.
        binding.sortDirDesc.apply {
            setOnClickListener {
                binding.sortDirAsc.isChecked = false
                binding.sortDirDesc.isChecked = true
                viewModelDelegate.appendSortDirection(SortingOrder.DESC)
            }
        }
        binding.sortDirAsc.apply {
            setOnClickListener {
                binding.sortDirAsc.isChecked = true
                binding.sortDirDesc.isChecked = false
                viewModelDelegate.appendSortDirection(SortingOrder.ASC)
            }
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is created with no content; the binding root is attached to it in
        // onActivityCreated.
        return MaterialAlertDialogBuilder(requireContext()).create()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. For
        // example, an empty list gives isEmpty true and isLoading false.
        viewModelDelegate.sortingVariants.observe(viewLifecycleOwner) { list ->
            sortingAdapter.submitSortVariants(list)
            binding.isEmpty = list.isEmpty()
            binding.isLoading = false
            binding.executePendingBindings()
        }
        viewModelDelegate.dismissDialogEvent.observe(viewLifecycleOwner, EventObserver { dismiss() })
        // When the fragment is not shown as a dialog, the root returned from onCreateView is used
        // as a normal view and is not put into a dialog.
        if (showsDialog) {
            (requireDialog() as AlertDialog).setView(binding.root)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Every way of dismissing applies the accumulated sorting and filter, then clears the
        // sorting-variants search query.
        viewModelDelegate.applyFilter()
        viewModelDelegate.onSortingVariantsSearchQueryChanged("")
        super.onDismiss(dialog)
    }

    companion object {
        const val TAG = "SortingDialogFragment"
        /**
         * Создаёт новый экземпляр фрагмента.
         * @return новый экземпляр фрагмента.
         */
        fun newInstance(): SortingDialogFragment {
            return SortingDialogFragment().apply {
                // An empty Bundle makes sure arguments is never null.
                arguments = Bundle()
            }
        }
    }
}
