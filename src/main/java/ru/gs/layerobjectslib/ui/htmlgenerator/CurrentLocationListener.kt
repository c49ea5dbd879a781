/*
 * Callback contract through which a location source reports positions, including a final one, and
 * changes in service availability.
 */
package ru.gs.layerobjectslib.ui.htmlgenerator

import ru.gs.layerobjectslib.models.Position

interface CurrentLocationListener {
    fun updateLocation(position: Position)

    fun setFinalLocation(position: Position)

    fun setLocationServiceUnavailable()

    fun setLocationServiceAvailable()
}
