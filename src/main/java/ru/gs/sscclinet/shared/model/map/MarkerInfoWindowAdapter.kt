package ru.gs.sscclinet.shared.model.map

import android.content.Context
import android.view.View

import androidx.annotation.LayoutRes

interface MarkerInfoWindowAdapter {
    fun getInfoWindow(context: Context, markerOptions: MarkerOptions): View
    @get: LayoutRes
    /**
     * Must be a layout resource id, as the annotation requires.
     */
    val windowResource: Int
    fun bindViewData(markerInfoView: View, markerOptions: MarkerOptions)
}
