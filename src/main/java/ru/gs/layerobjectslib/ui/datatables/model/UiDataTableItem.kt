package ru.gs.layerobjectslib.ui.datatables.model

import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo

/**
 * Обертка для [DataTableInfo], позволяющая отобразить в спике с мки рядом информацию о выбраном слое
 */
data class UiDataTableItem(
    val dataTableInfo: DataTableInfo,
    val isSelected: Boolean,
)
