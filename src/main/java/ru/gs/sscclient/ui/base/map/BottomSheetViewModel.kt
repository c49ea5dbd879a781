/*
 * Callbacks a view model receives when its bottom sheet finishes expanding or is hidden.
 */
package ru.gs.sscclient.ui.base.map

interface BottomSheetViewModel {
    fun onSheetHasBeenExpanded()
    fun onSheetHasBeenHidden()
}
