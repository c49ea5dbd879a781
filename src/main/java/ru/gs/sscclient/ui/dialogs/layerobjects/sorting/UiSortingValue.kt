/*
 * Pairs an ObjectSortingValue with an isChecked flag in one immutable value that has data-class
 * equality.
 */
package ru.gs.sscclient.ui.dialogs.layerobjects.sorting

import ru.gs.layerobjectslib.domain.datatableobjects.sorting.ObjectSortingValue

data class UiSortingValue(
        val layerObjectsSortingValue : ObjectSortingValue,
        val isChecked: Boolean
)
