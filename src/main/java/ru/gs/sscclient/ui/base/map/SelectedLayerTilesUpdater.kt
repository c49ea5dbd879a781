/*
 * Adds a tile overlay for each selected layer and records it in the view model. An empty list adds
 * nothing and leaves existing tiles in place.
 */
package ru.gs.sscclient.ui.base.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.TileOverlayOptions
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo

class SelectedLayerTilesUpdater(
    private val fragment: BaseGoogleMapFragment,
    private val googleMap: GoogleMap
) : (List<LayerInfo>) -> Unit {

    override fun invoke(selectedLayers: List<LayerInfo>) {
        selectedLayers.forEach { layer ->
            val provider = MapTileProvider.forDensity(
                account = fragment.account,
                densityDpi = fragment.mapView.resources.displayMetrics.density,
                layer = layer
            )
            val tile = googleMap.addTileOverlay(
                TileOverlayOptions().apply {
                    tileProvider(provider)
                    // Uses the same z-index as LayerTilesUpdater.
                    zIndex(1.0f)
                }
            )
            // A null overlay is skipped, so the view model only holds overlays present on the map.
            if (tile != null) fragment.viewModel.addTile(tile, layer)
        }
    }
}
