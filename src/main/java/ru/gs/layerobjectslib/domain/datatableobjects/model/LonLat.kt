/*
 * Coordinate pair stored longitude first, whereas UserGeolocation takes latitude first.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

data class LonLat(val lon: Double, val lat: Double)
