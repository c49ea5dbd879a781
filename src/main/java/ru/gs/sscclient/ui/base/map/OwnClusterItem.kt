package ru.gs.sscclient.ui.base.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * A cluster item whose position can be moved in place.
 */
interface OwnClusterItem : ClusterItem {
    fun setPosition(latLng: LatLng)
}
