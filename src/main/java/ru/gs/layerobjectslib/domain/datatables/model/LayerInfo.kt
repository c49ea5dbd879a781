/*
 * Extends DataTableInfo with layer properties; only geometryType may be null.
 */
package ru.gs.layerobjectslib.domain.datatables.model

interface LayerInfo : DataTableInfo {
    val typeName: String

    val layerType: String

    val geometryField: String

    val geometryType: String?

    val style: String

}
