/*
 * Opens the task list in template mode, either to pick templates for a schedule or to choose one
 * when no schedule is given. The schedule and department ids come from intent extras read in
 * getPreparedBundle. While the screen is started, the schedule id is kept in general preferences
 * and the department is kept as the only selected filter entry. Both are removed when the screen
 * stops.
 */
package ru.gs.sscclient.ui.schedules.templates

import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.util.HashSet
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.ui.tasks.TaskListHolderActivity

class TemplatesListActivity: TaskListHolderActivity() {

    private var currentScheduleId = -1L
    private var currentDepId = -1

    override fun getPreparedBundle(): Bundle {
        // These fields are set only here, so performWhenOnStart stores -1 until this method has
        // run.
        currentScheduleId = intent.getLongExtra("SCHEDULE_ID", -1L)
        currentDepId = intent.getIntExtra("dep_id", -1)

        val args = Bundle()
        args.putString("data_type", "TEMPLATES")
        args.putBoolean("templates_for_view", intent.getBooleanExtra("templates_for_view", false))
        // No schedule id, for example when getInstance was given null, puts the list into
        // choose-task mode.
        if (currentScheduleId == -1L) {
            args.putBoolean("CHOOSE_TASK_MODE", true)
        }
        return args
    }

    override fun performWhenOnStart() {
        val edit = MyApp.getGeneralPreference().edit()
        edit.putLong("SCHEDULE_ID", currentScheduleId)
        edit.apply()

        // -1 means no department was passed, so the filter selection is left unchanged.
        if (currentDepId != -1) {
            RightFilterDrawer.setSelectedSet("SELECTED_DEPARTMENTS_", HashSet(listOf(currentDepId.toString())))
        }
    }

    override fun performWhenOnStop() {
        val edit = MyApp.getGeneralPreference().edit()
        edit.remove("SCHEDULE_ID")
        // Removes the department filter entry even if onStart did not set one.
        edit.remove("SELECTED_DEPARTMENTS_")
        edit.apply()
    }

    companion object {
        fun getInstance(context: Context, scheduleId: Long?, depId: Int?, isMissionView: Boolean) : Intent {
            val intent = Intent(context, TemplatesListActivity::class.java)
            intent.putExtra("templates_for_view", isMissionView)
            // A null Long or Int is stored as a null extra, which getLongExtra and getIntExtra
            // read back as their -1 defaults.
            intent.putExtra("SCHEDULE_ID", scheduleId)
            intent.putExtra("dep_id", depId)
            return intent
        }
    }
}
