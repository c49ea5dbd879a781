/*
 * String constants that name the marker and circle for the last location and the correct location.
 */
@file:JvmName("MarkerHandlerKt")

package ru.gs.sscclinet.shared.ui.markerhandler

const val LAST_LOCATION_MARKER = "LAST_LOCATION_MARKER"
const val LAST_LOCATION_CIRCLE = "LAST_LOCATION_CIRCLE"
const val CORRECT_LOCATION_MARKER = "CORRECT_LOCATION_MARKER"
const val CORRECT_LOCATION_CIRCLE = "CORRECT_LOCATION_CIRCLE"
