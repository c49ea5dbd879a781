/*
 * Enumerates the task-list views and filters a user can pick, each paired with the string resource
 * used as its label.
 */
package ru.gs.sscclient.ui.tasks

import ru.gs.sscclient.R

enum class TaskDataType (
    val labelResId: Int
){
    ALL_TASKS(R.string.all),
    ALL_ACTIVE(R.string.all_in_work),
    ASSIGNED_TO_ME(R.string.assigned_for_me),
    ONLY_EXPIRED(R.string.only_expired),
    MY_TASKS(R.string.my_tasks),
    MCT(R.string.my_compact_tasks),
    FAVORITES(R.string.favorites),
    CUSTOM(R.string.custom_filter),
    TEMPLATES(R.string.templates),
    CHILD_TASKS(R.string.title_tasks)
}
