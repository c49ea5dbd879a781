/*
 * A layer object whose fields, key field, geometry field, geometry and draft flag are all fixed at
 * construction.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

import ru.gs.layerobjectslib.models.Geometry

class LayerObjectImpl(
	override val fields: List<FieldValue>,
	override val pkField: String,
	override val geometryField: String,
	override val geometry: Geometry?,
	override val isDraft: Boolean
) : LayerObject
