/*
 * Holds the source task id, the field groups to copy, and the location and application details
 * stamped onto copied media.
 */
package ru.gs.sscclient.domain.task

import android.location.Location
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.Field

data class CreateTaskCopyUseCaseParameters(
    val selectedFields: List<Field>,
    val taskId: Int,
    val currentLocation: Location?,
    val applicationName: String,
    val applicationVersion: String
)
