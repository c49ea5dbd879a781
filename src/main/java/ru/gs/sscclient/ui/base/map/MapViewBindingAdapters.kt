/*
 * Data binding adapters that configure a Google Maps MapView from layout attributes. Each one
 * waits for the map through getMapAsync and does nothing when there is no current AppAccount or
 * when the bound value is null.
 */
package ru.gs.sscclient.ui.base.map

import androidx.databinding.BindingAdapter
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import ru.gs.sscclient.mymodels.AppAccount

/**
 * Adds a draggable, visible marker at latLng once the map is ready.
 */
@BindingAdapter("mapMarkerPoint")
fun mapMarkerPoint(mapView: MapView, latLng: LatLng?) {

    val account = AppAccount.get() ?: return
    if (latLng != null) {
        mapView.getMapAsync {
            it.addMarker(
                    MarkerOptions()
                            .position(latLng)
                            .draggable(true)
                            .visible(true)
            )

        }
    }
}

/**
 * Turns the map toolbar on or off according to isPermit once the map is ready.
 */
@BindingAdapter("isMapToolbarEnabled")
fun isMapToolbarEnabled(mapView: MapView, isPermit: Boolean?) {

    val account = AppAccount.get() ?: return
    if (isPermit != null) {
        mapView.getMapAsync {
            it.uiSettings.isRotateGesturesEnabled
            it.uiSettings.isMapToolbarEnabled = isPermit

        }
    }
}
