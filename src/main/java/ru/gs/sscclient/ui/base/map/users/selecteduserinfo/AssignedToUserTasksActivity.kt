/*
 * Hosts the task list, passing CHOOSE_TASK_MODE to it when the starting intent has
 * CHOOSING_TASK_FOR_ASSIGN set; its start and stop hooks do nothing.
 */
package ru.gs.sscclient.ui.base.map.users.selecteduserinfo

import android.os.Bundle

import ru.gs.sscclient.ui.tasks.TaskListHolderActivity

class AssignedToUserTasksActivity : TaskListHolderActivity() {

    override fun getPreparedBundle() = Bundle().apply {
        if (intent.getBooleanExtra("CHOOSING_TASK_FOR_ASSIGN", false))
            putBoolean("CHOOSE_TASK_MODE", true)
    }

    override fun performWhenOnStart() { }
    override fun performWhenOnStop() { }
}
