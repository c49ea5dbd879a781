/*
 * Pairs a layer's description with the list of that layer's objects.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo

data class LayerObjects (
	val layerInfo: LayerInfo,
	val objects: List<LayerObject>
)
