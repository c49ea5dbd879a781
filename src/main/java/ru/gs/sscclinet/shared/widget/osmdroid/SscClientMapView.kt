package ru.gs.sscclinet.shared.widget.osmdroid

import android.content.Context
import android.util.AttributeSet
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.views.MapView

/**
 * The osmdroid map view of the app's screens, zoomed and rotated with two fingers. It draws osmdroid's default
 * OpenStreetMap tiles; the setting "ssc.osm.tiles.url" (a system property) points them at another tile host.
 */
class SscClientMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MapView(context, attrs) {

    init {
        setMultiTouchControls(true)
        System.getProperty("ssc.osm.tiles.url")?.let { setTileSource(XYTileSource("Mapnik", 0, 19, 256, ".png", arrayOf(it))) }
    }
}
