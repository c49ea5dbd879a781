/*
 * Callback contract for map screens: the layers and users button clicks, setting or changing a
 * point or marker by LatLng, the users-visibility flag, and moving to or removing a layer by its
 * LayerInfo.
 */
package ru.gs.sscclient.ui.base.map

import com.google.android.gms.maps.model.LatLng
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo

interface MapActionEvents {
    fun onLayersFabClicked()
    fun onUsersFabClicked()
    fun setMarker(latLng: LatLng)
    fun setPoint(point: LatLng)
    fun setCanShowUsers(isCanShowUsers: Boolean)
    fun changePoint(point: LatLng)
    fun moveToLayer(layer: LayerInfo)
    fun removeLayerTile(layer: LayerInfo)

}
