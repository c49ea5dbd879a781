/*
 * Gives event handling access to the current item and view actions.
 */
package ru.gs.layerobjectslib.htmlgen

import ru.gs.layerobjectslib.models.LayerObjectItem

interface LayerObjectItemManipulator {
    fun rebuildView()
    fun removeGeometry()
    val layerObjectItem: LayerObjectItem?
}
