package ru.gs.sscclient.ui.trackmap

/**
 * One point of a user's track: where and when, whether it is a control point, and the gauge
 * values (battery, accuracy, internet) attached to it afterwards.
 */
interface BaseTrackPoint {
    val lat: Double
    val lng: Double
    val data: Long
    val address: String
    val isControl: Boolean
    val distance: Double
    var batteryPercentage: Int
    var locationAccuracy: Int
    var hasInternet: Int
}
