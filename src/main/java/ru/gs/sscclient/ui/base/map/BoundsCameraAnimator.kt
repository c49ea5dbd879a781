/*
 * When invoked with a layer's bounding box, hides the layers sheet and animates the camera to fit
 * the box with 50 dp of padding.
 */
package ru.gs.sscclient.ui.base.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import ru.gs.sscclient.arch.remote.map.layers.BoundingBox
import ru.gs.sscclient.mymodels.utils.Utils

class BoundsCameraAnimator(
    private val fragment: BaseGoogleMapFragment,
    private val googleMap: GoogleMap
) : (BoundingBox) -> Unit {

    override fun invoke(layerBbox: BoundingBox) {
        // Returns early if the fragment is detached, because the layers fragment lookup and the
        // activity used for the dp conversion depend on it.
        if (!fragment.isAdded) return
        fragment.findLayersFragment().hideSheet()
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                LatLngBounds.Builder().apply {
                    // y is taken as latitude and x as longitude. The two opposite corners are
                    // enough for the builder to span the whole box.
                    include(LatLng(layerBbox.maxy, layerBbox.maxx))
                    include(LatLng(layerBbox.miny, layerBbox.minx))
                }.build(),
                Utils(fragment.activity).dpToPx(50)
            )
        )
    }
}
