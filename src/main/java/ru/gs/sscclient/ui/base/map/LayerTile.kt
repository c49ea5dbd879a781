/*
 * Pairs a Google Maps TileOverlay with the LayerInfo it was created for.
 */
package ru.gs.sscclient.ui.base.map

import com.google.android.gms.maps.model.TileOverlay
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo

data class LayerTile(
        val tileOverlay: TileOverlay,
        val layer: LayerInfo
)
