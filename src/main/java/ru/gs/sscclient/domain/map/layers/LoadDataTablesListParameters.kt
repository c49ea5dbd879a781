/*
 * Inputs for loading the data table list: force reload flag, single-selection flag and app
 * section.
 */
package ru.gs.sscclient.domain.map.layers

import ru.gs.layerobjectslib.domain.datatables.model.AppSectionType

data class LoadDataTablesListParameters(
    val isForce: Boolean,
    val isSingleSelected: Boolean,
    val appSectionType: AppSectionType
)
