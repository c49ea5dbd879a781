/*
 * A data table object that also carries an optional geometry and the name of its geometry field.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

import ru.gs.layerobjectslib.models.Geometry

interface LayerObject : DataTableObject {
	val geometry: Geometry?
	val geometryField : String
}
