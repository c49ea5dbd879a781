package ru.gs.sscclient.ui.base.map

/**
 * A map screen whose bottom sheets report their state to the [MapBottomSheetCallback] handed in.
 */
interface HasBottomSheet {
    fun setMapSheetCallback(mapBottomSheetCallback: MapBottomSheetCallback)
}
