/*
 * Contract for keeping an osmdroid map's zoom level and center point; both read as null until they
 * are set.
 */
package ru.gs.sscclient.ui.base.map

import org.osmdroid.api.IGeoPoint

interface OsmDroidMapViewModelDelegate {

    val mapZoomLevel : Double?
    val mapCenter: IGeoPoint?

    fun setMapZoom(zoom: Double)
    fun setMapCenterPoint(geoPoint: IGeoPoint)
}
