package ru.gs.timelapsecameralib

/**
 * Told the device rotation (0, 90, 180 or 270 degrees) whenever it changes.
 */
interface RotationListener {
    fun onRotationChange(rotation: Int)
}
