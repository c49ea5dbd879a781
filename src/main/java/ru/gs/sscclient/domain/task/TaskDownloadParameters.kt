/*
 * Bundles the task with the two managers that a task download initializes, as one use-case
 * parameter.
 */
package ru.gs.sscclient.domain.task

import ru.gs.sscclient.activities.task.capabilities.CapabilitiesManager
import ru.gs.sscclient.activities.task.data.EditableTask
import ru.gs.sscclient.activities.task.fieldblocks.FieldsManager

data class TaskDownloadParameters(
    val task: EditableTask,
    val capabilitiesManager: CapabilitiesManager,
    val fieldsManager: FieldsManager
)
