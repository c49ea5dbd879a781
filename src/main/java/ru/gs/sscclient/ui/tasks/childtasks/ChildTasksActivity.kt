/*
 * Opens a task list limited to the children of one parent task. The parent id comes in the
 * launching intent and is copied, with a CHILD_TASKS data type, into the bundle handed to the base
 * list holder. It is kept in general preferences only between start and stop.
 */
package ru.gs.sscclient.ui.tasks.childtasks

import android.content.Context
import android.content.Intent
import android.os.Bundle

import ru.gs.sscclient.MyApp
import ru.gs.sscclient.ui.tasks.TaskListHolderActivity

class ChildTasksActivity : TaskListHolderActivity() {

    var parentTskId = -1

    override fun getPreparedBundle(): Bundle {
        val result = Bundle()
        result.putString("data_type", "CHILD_TASKS")
        // parentTskId stays -1 until this runs, and a launching intent without the extra also
        // yields -1.
        parentTskId = intent.getIntExtra(PARENT_TASK_ID, -1)
        result.putInt(PARENT_TASK_ID, parentTskId)
        return result;
    }

    companion object {
        const val PARENT_TASK_ID = "PARENT_TASK_ID"

        fun getInstance(context: Context, taskId: Int): Intent {
            val intent = Intent(context, ChildTasksActivity::class.java)
            intent.putExtra(PARENT_TASK_ID, taskId)
            return intent
        }
    }

    override fun performWhenOnStart() {
        MyApp.getGeneralPreference().edit().putInt(PARENT_TASK_ID, parentTskId).apply()
    }

    override fun performWhenOnStop() {
        // Removing the key on stop means other screens see the parent id only while this activity
        // is started.
        MyApp.getGeneralPreference().edit().remove(PARENT_TASK_ID).apply()
    }

}
