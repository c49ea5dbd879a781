/*
 * Applies a list of map layers. An empty list clears the view model's layer tiles. Otherwise each
 * layer gets a tile overlay backed by a density-aware MapTileProvider, and each overlay that is
 * created is recorded in the view model with its layer.
 */
package ru.gs.sscclient.ui.base.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.TileOverlayOptions
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo

class LayerTilesUpdater(
    private val fragment: BaseGoogleMapFragment,
    private val googleMap: GoogleMap
) : (List<LayerInfo>) -> Unit {

    override fun invoke(layers: List<LayerInfo>) {
        if (layers.isEmpty()) {
            fragment.viewModel.clearLayerTiles()
        } else {
            layers.forEach { layer ->
                val provider = MapTileProvider.forDensity(
                    account = fragment.account,
                    densityDpi = fragment.mapView.resources.displayMetrics.density,
                    layer = layer
                )
                val tile = googleMap.addTileOverlay(
                    TileOverlayOptions().apply {
                        tileProvider(provider)
                        // A z-index of 1 draws these tiles above overlays left at the default of
                        // 0.
                        zIndex(1.0f)
                    }
                )
                // addTileOverlay can return null. Only overlays that were created are recorded.
                if (tile != null) fragment.viewModel.addTile(tile, layer)
            }
        }
    }
}
