/*
 * Shows a map layer object's details in a bottom sheet. It nests a MapLayerObjectDetailsFragment,
 * which is replaced each time the shared MapViewModel emits a view-object event. The same view
 * model gets the sheet's slides, reported as expanded or hidden. Setup runs in onActivityCreated,
 * after onCreateView has inflated the binding.
 */
package ru.gs.sscclient.ui.base.map.layerobjectdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentLayerObjectDetailsSheetBinding
import ru.gs.sscclient.ui.base.BottomSheetFragment
import ru.gs.sscclient.ui.base.map.MapViewModel
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegate

class LayerObjectDetailsBottomSheetFragment : BottomSheetFragment() {

    companion object {
        const val TAG = "LayerObjectDetailsBottomSheetFragment"
    }

    /**
     * Scoped to the parent fragment, so this sheet shares the parent's MapViewModel instance.
     */
    private val mapViewModel by viewModels<MapViewModel>(::requireParentFragment)
    private lateinit var binding: FragmentLayerObjectDetailsSheetBinding
    private lateinit var viewModelDelegate: BoundingBoxViewModelDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLayerObjectDetailsSheetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    fun resolveViewModelDelegate(): BoundingBoxViewModelDelegate {
        return mapViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModelDelegate = resolveViewModelDelegate()
        // Observed with the view lifecycle, so events stop when the view is destroyed. Only the
        // first three components of each event are used.
        viewModelDelegate.viewObjectEvent.observe(viewLifecycleOwner) { (layerId, objectId, isDraft) ->
            val layerObjectDetailsFragment = findLayerObjectDetailsFragment()
            // If an old details fragment exists, its view model frees its HTML generator before
            // replace removes it.
            layerObjectDetailsFragment?.viewModel?.freeHtmlGenerator()
            // This tag must match the one findLayerObjectDetailsFragment looks up.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    MapLayerObjectDetailsFragment.newInstance(
                        layerId,
                        objectId,
                        isDraft,
                        false,
                        false
                    ),
                    "MapLayerObjectDetailsFragment"
                )
                .commit()
        }

        val callback: BottomSheetBehavior.BottomSheetCallback =
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    val mmViewModelDelegate = viewModelDelegate as MapViewModel
                    // BottomSheetBehavior reports offsets from -1 (hidden) through 0 (collapsed)
                    // to 1 (expanded). So 0.4 counts as expanded, and 0 or -0.5 count as hidden.
                    if (slideOffset > 0) {
                        mmViewModelDelegate.onSheetHasBeenExpanded()
                    } else {
                        mmViewModelDelegate.onSheetHasBeenHidden()
                    }
                }
            }

        // The sheet starts hidden.
        bottomSheetBehavior = BottomSheetBehavior
            .from(binding.layerObjectDetailsSheet)
            .apply { state = BottomSheetBehavior.STATE_HIDDEN }
        bottomSheetBehavior.addBottomSheetCallback(callback)

        // The arrow acts as a back press, which the details fragment's view model handles.
        binding.expandArrow.setOnClickListener { onBackPressed() }
    }

    /**
     * Returns null if no child has this tag or the child has another type.
     */
    fun findLayerObjectDetailsFragment(): MapLayerObjectDetailsFragment? {
        return childFragmentManager.findFragmentByTag("MapLayerObjectDetailsFragment")
                as? MapLayerObjectDetailsFragment
    }

    /**
     * Passes the back press to the view model of the shown details fragment
     */
    fun onBackPressed() {
        findLayerObjectDetailsFragment()?.viewModel?.handleOnBackPressed()
    }
}
