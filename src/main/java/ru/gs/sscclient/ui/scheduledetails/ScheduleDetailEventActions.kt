/*
 * Callbacks a schedule details screen handles for user actions: templates, title, work time,
 * deletion, start times, date picks and the schedule's on/off switch.
 */
package ru.gs.sscclient.ui.scheduledetails

interface ScheduleDetailEventActions {
    fun onCreateTemplateClicked(scheduleId: Long)
    fun onAttachTemplateClicked(schedule: UiSchedule)
    fun openAllTemplatesWindow(scheduleId: Long)
    fun openChangeTitleDialog(scheduleTitle: String)
    fun openChangeWorkTimeDialog(workTime: Long?)
    fun openDeleteScheduleDialog()
    fun onDeleteWorkTimeClicked()
    fun onAddTimeClicked()
    fun dateClicked(date: Long)
    fun toggleEnableSchedule(on: Boolean)
}
