/*
 * Shows the layer objects found inside a map bounding box as an expandable list in a bottom sheet.
 * It shares the parent fragment's MapViewModel, seen through BoundingBoxViewModelDelegate.
 * showLayerObject hides the sheet and asks the view model to load items, and the observed adapter
 * package then fills the list and expands every group. One BottomSheetCallback rotates the arrow
 * on state changes and reports slides to the view model. It is replayed once after layout so the
 * arrow and view model match the starting state.
 */
package ru.gs.sscclient.ui.base.map.boundingboxlayerobjects

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import ru.gs.sscclient.databinding.FragmentBoundingBoxLayerObjectsSheetBinding
import ru.gs.sscclient.mymodels.utils.Utils
import ru.gs.sscclient.ui.base.BottomSheetFragment
import ru.gs.sscclient.ui.base.map.MapViewModel
import ru.gs.sscclient.ui.base.map.layerobjectdetails.MapLayerObjectDetailsFragment

class BoundingBoxFragment : BottomSheetFragment() {

    /**
     * Scoped to the parent fragment, so this is the same instance the parent uses;
     * requireParentFragment throws if this fragment is not hosted as a child.
     */
    private val mapViewModel: MapViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private lateinit var binding: FragmentBoundingBoxLayerObjectsSheetBinding
    private lateinit var boundingBoxViewModel: BoundingBoxViewModelDelegate

    private lateinit var boundingBoxLayerAdapter: BoundingBoxLayerObjectsAdapter

    private var lastSheetState:Int = 0

    var layersSheetTop: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentBoundingBoxLayerObjectsSheetBinding.inflate(inflater, container, false)
                .apply { lifecycleOwner = this@BoundingBoxFragment }

        // The view is not laid out yet, so this reads 0; onSlide refreshes it later.
        layersSheetTop = binding.layersObjectsSheet.top

        return binding.root
    }

    /**
     * Relies on onCreateView having run first, since binding is used throughout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The shared MapViewModel is used through this interface.
        boundingBoxViewModel = mapViewModel

        binding.viewModel = boundingBoxViewModel

        // bottomSheetBehavior is inherited from BottomSheetFragment; the sheet starts hidden until
        // showSheet or the arrow changes it.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layersObjectsSheet).apply {
            state = STATE_HIDDEN
        }

        boundingBoxLayerAdapter = BoundingBoxLayerObjectsAdapter(boundingBoxViewModel)

        binding.list.apply {
            // Place the group indicator near the right edge of the screen
            val utils = Utils(requireContext())
            val outSize = Point()
            requireActivity().windowManager.defaultDisplay.getSize(outSize)
            val parentWidth = outSize.x
            // The indicator spans from dpToPx(50) to dpToPx(10) short of the display width.
            setIndicatorBoundsRelative(
                parentWidth - utils.dpToPx(50),
                parentWidth - utils.dpToPx(10)
            )
            setAdapter(boundingBoxLayerAdapter)
        }

        // peekContent reads without consuming the event, so a new observer gets the last list
        // again.
        boundingBoxViewModel.boundingBoxObjectsAdapterPackage.observe(viewLifecycleOwner, { event ->
            val list = event.peekContent()
            boundingBoxLayerAdapter.setItems(list)

            for ((index, value) in list.withIndex()) {
                binding.list.expandGroup(index)
            }
        })

        val bottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                (boundingBoxViewModel as MapViewModel).apply {
                    // Any positive offset lies between collapsed and expanded. Zero (collapsed) or
                    // a negative offset (moving toward hidden) takes the other branch, which also
                    // records the sheet's top.
                    if (slideOffset > 0) {
                        onSheetHasBeenExpanded()
                    } else {
                        layersSheetTop = binding.layersObjectsSheet.top
                        onSheetHasBeenHidden()
                    }
                }

            }

            override fun onStateChanged(bottomSheet: View, @BottomSheetBehavior.State newState: Int) {
                when (newState) {
                    STATE_EXPANDED -> binding.expandArrow.animate().rotation(0F).start()
                    STATE_COLLAPSED, STATE_HIDDEN -> binding.expandArrow.animate().rotation(180F).start()
                }
            }
        }

        bottomSheetBehavior.addBottomSheetCallback(bottomSheetBehaviorCallback)

        // Sync the arrow and sheet callbacks with the initial sheet state once laid out
        binding.layersObjectsSheet.post {
            val currentState = bottomSheetBehavior.state

            // Expanded gives 1, so onSlide reports expanded. Collapsed gives 0 and any other state
            // gives -1, and both of those reach onSheetHasBeenHidden.
            val slideOffset: Float = when (currentState) {
                STATE_EXPANDED -> 1.0f
                STATE_COLLAPSED -> 0.0f
                else -> -1.0f
            }

            val bottomSheet = binding.layersObjectsSheet

            bottomSheetBehaviorCallback.onStateChanged(bottomSheet, currentState)
            bottomSheetBehaviorCallback.onSlide(bottomSheet, slideOffset)
        }

        // Collapsed goes to expanded. Otherwise, for example expanded with isHideable true and
        // skipCollapsed false, the sheet hides; any other flag combination collapses it.
        binding.expandArrow.setOnClickListener {
            if (bottomSheetBehavior.state == STATE_COLLAPSED) {
                bottomSheetBehavior.state = STATE_EXPANDED
            } else {
                if (bottomSheetBehavior.isHideable && !bottomSheetBehavior.skipCollapsed) {
                    bottomSheetBehavior.state = STATE_HIDDEN
                } else {
                    bottomSheetBehavior.state = STATE_COLLAPSED
                }
            }
        }
    }

    fun showLayerObject(
        southLat: Double,
        southLng: Double,
        northLat: Double,
        northLng: Double
    ) {
        // The sheet is moved out of the way before the new bounding-box query starts.
        hideSheet()

        (boundingBoxViewModel as MapViewModel).loadLayersItemsByBoundingBox(
            southLat,
            southLng,
            northLat,
            northLng
        )
    }

    override fun showSheet() {
        bottomSheetBehavior.state = STATE_EXPANDED
        lastSheetState = STATE_EXPANDED
    }

    override fun hideSheet() {
        // From expanded, the sheet hides only when it is hideable and skips collapsed, and
        // collapses otherwise. Any other state goes straight to hidden, so a second call hides a
        // collapsed sheet.
        if (bottomSheetBehavior.state == STATE_EXPANDED) {
            if (bottomSheetBehavior.isHideable && bottomSheetBehavior.skipCollapsed) {
                bottomSheetBehavior.state = STATE_HIDDEN
                lastSheetState = STATE_HIDDEN
            } else {
                bottomSheetBehavior.state = STATE_COLLAPSED
                lastSheetState = STATE_COLLAPSED
            }
        } else {
            bottomSheetBehavior.state = STATE_HIDDEN
            lastSheetState = STATE_HIDDEN
        }
    }

    fun collapseSheet() {
        // Clearing skipCollapsed stays in effect afterwards, so a later hideSheet from expanded
        // collapses instead of hiding.
        bottomSheetBehavior.skipCollapsed = false
        bottomSheetBehavior.state = STATE_COLLAPSED
    }

    fun setSheetState(@BottomSheetBehavior.State state: Int) {
        bottomSheetBehavior.state = state
        lastSheetState = state
    }

    fun findLayerObjectDetailsFragment(): MapLayerObjectDetailsFragment {
        // The non-null cast fails when no fragment has this tag; check
        // isLayerObjectDetailsFragmentPresented first.
        return parentFragmentManager.findFragmentByTag("MapLayerObjectDetailsFragment") as MapLayerObjectDetailsFragment
    }

    fun isLayerObjectDetailsFragmentPresented():Boolean {
        return parentFragmentManager.findFragmentByTag("MapLayerObjectDetailsFragment") != null
    }
}
