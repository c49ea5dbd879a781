/*
 * Identifies a selected layer by group and layer ids, plus a single-selection flag.
 */
package ru.gs.layerobjectslib.models

data class SelectedLayer(val groupId: Long, val layerId: Long, val isSingleSelection: Boolean)
