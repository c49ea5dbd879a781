/*
 * In-memory implementation in which each setter stores its value in the matching property. Both
 * properties start as null and, being var, can also be assigned directly.
 */
package ru.gs.sscclient.ui.base.map

import org.osmdroid.api.IGeoPoint

class OsmDroidMapViewModelDelegateImpl : OsmDroidMapViewModelDelegate{

    override var mapZoomLevel: Double? = null
    override var mapCenter: IGeoPoint? = null

    override fun setMapZoom(zoom: Double) {
        mapZoomLevel = zoom
    }

    override fun setMapCenterPoint(geoPoint: IGeoPoint) {
        mapCenter = geoPoint
    }
}
