/*
 * Pairs a Field with whether the user has checked it for copying.
 */
package ru.gs.sscclient.ui.dialogs.taskslist.copytask

data class UiField(
    val field: Field,
    val isChecked: Boolean,
)
