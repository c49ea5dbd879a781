/*
 * Base fragment that drives a Material bottom sheet through a BottomSheetBehavior, which
 * subclasses must assign. Until it is assigned, showSheet and hideSheet do nothing and isExpanded
 * reports false. The sheet's state is saved into the instance bundle and reapplied once the view
 * state is restored.
 */
package ru.gs.sscclient.ui.base

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetBehavior

abstract class BottomSheetFragment : Fragment(), BottomSheetFragmentActions {

	protected lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

	override fun showSheet() {
		if (!::bottomSheetBehavior.isInitialized) {
			return
		}
		bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
	}

	override fun hideSheet() {
		if (!::bottomSheetBehavior.isInitialized) {
			return
		}
		// Only an expanded sheet is hidden or collapsed; a sheet in any other state is left as it
		// is.
		if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) return
		// A hideable sheet that skips the collapsed step is hidden outright; any other sheet drops
		// to its collapsed height.
		if (bottomSheetBehavior.isHideable && bottomSheetBehavior.skipCollapsed) {
			bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
		} else {
			bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
		}
	}

	override fun isExpanded(): Boolean {
		if (!::bottomSheetBehavior.isInitialized) {
			return false
		}
		// Only the expanded state counts as shown, whether the sheet hides or collapses.
		return bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		if (!::bottomSheetBehavior.isInitialized) {
			return
		}
		outState.putInt(KEY_BOTTOM_SHEET_STATE, bottomSheetBehavior.state)
	}

	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		if (savedInstanceState == null) return
		val bottomSheetState = savedInstanceState.getInt(KEY_BOTTOM_SHEET_STATE)
		// Dragging and settling are mid-gesture states, so only a resting state is reapplied.
		if (bottomSheetState == BottomSheetBehavior.STATE_DRAGGING || bottomSheetState == BottomSheetBehavior.STATE_SETTLING) {
			// transient states are not restored
		} else {
			bottomSheetBehavior.state = bottomSheetState
		}
	}

	companion object {
		const val KEY_BOTTOM_SHEET_STATE = "BOTTOM_SHEET_STATE"
	}
}
