/*
 * Shows a bottom sheet that lists filter configurations and binds its layout straight to a view
 * model shared with the parent fragment. onCreateView builds the binding and adapter, and
 * onActivityCreated then uses that binding to wire the sheet behavior, buttons and LiveData, so it
 * must run after onCreateView. Cancel hides the sheet, accept asks the view model to apply the
 * filter, and reaching the hidden state closes the keyboard.
 */
package ru.gs.sscclient.ui.base.datatableobjects.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.gs.sscclient.databinding.FragmentLayerObjectsFilterSheetBinding
import ru.gs.sscclient.ui.base.BottomSheetFragment
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel
import ru.gs.sscclient.utils.dismissKeyboard

/**
 * Manual binding of filter fragment layout with viewModel
 */
class FilterFragment : BottomSheetFragment() {

    //region Fields

    private lateinit var binding: FragmentLayerObjectsFilterSheetBinding
    private lateinit var filterAdapter: FilterAdapter

    /**
     * Scoped to the parent fragment, so the sheet and its parent share one
     * DataTableObjectsViewModel, seen here only through the delegate interface;
     * requireParentFragment throws if there is no parent fragment.
     */
    private val viewModelDelegate: FilterViewModelDelegate by viewModels<DataTableObjectsViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    //endregion Fields

    //region Overriden methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLayerObjectsFilterSheetBinding.inflate(inflater, container, false)
            .apply {
                // Without a lifecycle owner, LiveData used in the layout's bindings would not
                // update the views.
                lifecycleOwner = this@FilterFragment
                viewModel = viewModelDelegate
            }

        filterAdapter = FilterAdapter(viewModelDelegate, this)
        binding.filterRecyclerView.adapter = filterAdapter

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // BottomSheetBehavior.from throws if the root view's layout params carry no
        // BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.root)

        val fragmentCallbacks = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.root.dismissKeyboard()
                }
            }
        }
        binding.cancelButton.setOnClickListener {
            hideSheet()
        }
        binding.acceptFilter.setOnClickListener {
            viewModelDelegate.applyFilter()
        }

        // Attach the callback to the sheet
        bottomSheetBehavior.addBottomSheetCallback(fragmentCallbacks)

        // Manually dispatch the first state event so that we setup all our UI bits
        binding.root.post {
            // Posted so the state is read after the view is laid out.
            val state = bottomSheetBehavior.state
            // Dragging and settling states fall through to -1.0f, the same as hidden.
            val slideOffset = when (state) {
                // Always pass -1.0f when we're hidden
                BottomSheetBehavior.STATE_HIDDEN -> -1.0f
                // Always pass 0.0f when we're collapsed
                BottomSheetBehavior.STATE_COLLAPSED -> 0.0f
                // Always pass 1.0f when we're expaned.
                BottomSheetBehavior.STATE_EXPANDED -> 1.0f
                else -> -1.0f
            }
            // If the sheet starts hidden, this first dispatch already dismisses the keyboard.
            fragmentCallbacks.onStateChanged(binding.root, state)
            fragmentCallbacks.onSlide(binding.root, slideOffset)
        }

        // Observed with the view lifecycle, so updates stop once the view is destroyed; each
        // emitted list goes to the adapter.
        viewModelDelegate.filterConfigurations.observe(viewLifecycleOwner, {
            filterAdapter.submitConfigurationList(it)
        })
    }

    //endregion Overriden methods
}
