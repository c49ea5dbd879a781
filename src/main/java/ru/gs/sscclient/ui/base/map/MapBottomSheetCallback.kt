package ru.gs.sscclient.ui.base.map

/**
 * Told when a map's bottom sheet opens or closes.
 */
interface MapBottomSheetCallback {
    fun onSheetExpanded()
    fun onSheetHidden()
}
