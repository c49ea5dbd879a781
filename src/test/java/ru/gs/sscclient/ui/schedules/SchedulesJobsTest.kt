/*
 * Tests the schedules screens through MainScreen against the server SignedIn connects to.
 * Timetables are posted over REST, the list and details screens are opened by navigation, and each
 * test drives view-model methods or dialog buttons and then polls the server until it holds the
 * change. Dialogs are found by fragment tag in either the activity's manager or the current
 * fragment's manager. dialogAfterTheScreenTurns recreates the resumed activity first, so the
 * details screen must be looked up again from the new activity. One test sets the account to an
 * older server version to use /rest/schedules, and two delete the timetable behind the screen's
 * back so the server refuses changes.
 */
package ru.gs.sscclient.ui.schedules

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import java.util.Date
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.gs.calendarlibrary.CalendarView
import ru.gs.rest.models.transmit.schedulestimetables.timetables.timeFormatter
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.autoupdatecatalogs.CatalogsUpdater
import ru.gs.sscclient.jext.multi.Department
import ru.gs.sscclient.mngrs.schedules.SchedulesCard
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.ui.MainScreen
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailFragment
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel
import ru.gs.sscclient.drawsRows

/** Schedules (timetables of a 0.43.0-and-newer server, and an older server's start times) listed, created, edited and put on the calendar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class SchedulesJobsTest {

    private lateinit var signedIn: SignedIn
    private lateinit var screen: MainScreen

    @Before
    fun setUp() {
        signedIn = SignedIn()
    }

    @After
    fun tearDown() {
        signedIn.stop()
    }

    /**
     * Creates an enabled timetable in UTC for organization 1 and returns the id the server gives
     * it.
     */
    private fun postTimetable(title: String) =
        MainScreen.post(signedIn, "/rest/timetables", """{"title":"$title","on":true,"time_zone":"UTC","organization":{"id":1}}""")
            .jsonObject.getValue("id").jsonPrimitive.long

    /**
     * Reads the adapter's currentList, the cards the list is showing.
     */
    private fun cards(): List<SchedulesCard> =
        (screen.fragment.requireView().findViewById<RecyclerView>(R.id.scheduler_recycler_view).adapter as SchedulesAdapter).currentList

    private fun openList(count: Int): ScheduleListViewModel {
        screen = MainScreen(signedIn, R.id.navigation_schedules)
        // Waits on the card count, because the list loads from the server after the screen opens.
        screen.waitFor { cards().size == count }
        return ViewModelProvider(screen.fragment)[ScheduleListViewModel::class.java]
    }

    /**
     * Fetches the timetable as the server holds it now, for polling after each change.
     */
    private fun timetable(id: Long): JsonObject = screen.server("/rest/timetables/$id").jsonObject

    /** The details screen opened from the schedule's card in the list. */
    private fun openDetails(): ScheduleDetailViewModel {
        val list = openList(1)
        // cards().single() requires exactly one card; the details view model is then taken from
        // the fragment that navigation landed on.
        list.openScheduleDetail(cards().single())
        screen.idle()
        assertEquals(R.id.navigation_schedule_details, screen.navController.currentDestination?.id)
        return ViewModelProvider(screen.fragment)[ScheduleDetailViewModel::class.java]
    }

    private fun dialog(tag: String): AlertDialog {
        screen.idle()
        // A dialog may be shown by the activity or as a child of the current fragment, so both
        // managers are searched; a tag found in neither fails the cast.
        val fragment = (screen.activity.supportFragmentManager.findFragmentByTag(tag)
            ?: screen.fragment.childFragmentManager.findFragmentByTag(tag)) as DialogFragment
        return fragment.requireDialog() as AlertDialog
    }

    @Test
    fun theListShowsTheServersSchedules() {
        postTimetable("Morning round")
        postTimetable("Night round")
        openList(2)
        assertEquals(listOf("Morning round", "Night round"), cards().map { it.scheduleTitle }.sorted())
        // The toolbar title ends with the number of schedules, here 2.
        assertTrue(screen.fragment.requireView().findViewById<Toolbar>(R.id.toolbar).title.endsWith(": 2"))
    }

    @Test
    fun aScheduleCreatedInTheDialogIsStoredAndItsDetailsOpen() {
        val list = openList(0)
        // The list's view model shows the create dialog, and confirming it with a title sends the
        // new timetable.
        list.onCreateNewSchedule()
        val dialog = dialog("DIALOG_CREATE_SCHEDULE")
        dialog.findViewById<EditText>(R.id.title_edit_text)!!.setText("Evening round")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Creating a schedule navigates straight to its details.
        screen.waitFor { screen.navController.currentDestination?.id == R.id.navigation_schedule_details }
        val stored = screen.server("/rest/timetables/list").jsonObject.getValue("items").jsonArray.single().jsonObject
        assertEquals("Evening round", stored.getValue("title").jsonPrimitive.content)
        // The new title must also appear among the texts on the details screen.
        assertTrue(MainScreen.texts(screen.fragment.requireView()).any { "Evening round" in it })
    }

    @Test
    fun anOrganizationPickedAndThenUnpickedLeavesTheScheduleInTheUsersOwn() {
        // The default session is stopped and replaced by a department administrator's session,
        // which tearDown then stops.
        signedIn.stop()
        signedIn = SignedIn("depadmin", "depadmin123")
        CatalogsUpdater.updateOrganizations(signedIn.account._Id) // as after sign-in
        val list = openList(0)
        list.onCreateNewSchedule()
        val dialog = dialog("DIALOG_CREATE_SCHEDULE")
        val spinner = dialog.findViewById<Spinner>(R.id.org_spinner)!!
        // More than two entries means the departments have loaded into the spinner.
        screen.waitFor { (spinner.adapter?.count ?: 0) > 2 }
        // The entry is picked by its position in departmentsListData: the Department whose depId
        // is 2.
        spinner.setSelection(list.departmentsListData.value!!.indexOfFirst { it is Department && it.depId == 2 })
        screen.idle()
        // back to the "no organization" entry
        spinner.setSelection(0)
        screen.idle()
        dialog.findViewById<EditText>(R.id.title_edit_text)!!.setText("Evening round")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        screen.waitFor { screen.navController.currentDestination?.id == R.id.navigation_schedule_details }
        val stored = screen.server("/rest/timetables/list").jsonObject.getValue("items").jsonArray.single().jsonObject
        // After the pick is undone, the stored organization must be 1, the user's own, not 2.
        assertEquals(1L, stored.getValue("organization").jsonObject.getValue("id").jsonPrimitive.long)
    }

    @Test
    fun titleOnOffWorkTimeAndStartTimesEditedAreWhatTheServerHoldsAndDeleteRemovesIt() {
        val id = postTimetable("Morning round")
        val details = openDetails()

        details.openChangeTitleDialog("Morning round")
        val title = dialog("DIALOG_CHANGE_TITLE_SCHEDULE")
        // An empty title must be refused in the dialog with the not-empty error, and the dialog
        // stays open for the second try.
        title.findViewById<EditText>(R.id.set_title_edit_text)!!.setText("")
        title.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(screen.activity.getString(R.string.field_mustnot_be_empty), title.findViewById<TextInputLayout>(R.id.set_title_layout)!!.error)
        title.findViewById<EditText>(R.id.set_title_edit_text)!!.setText("Day round")
        title.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.waitFor { timetable(id).getValue("title").jsonPrimitive.content == "Day round" }

        // The change must reach the server first and then show in liveSchedule.
        details.toggleEnableSchedule(false)
        screen.waitFor { timetable(id).getValue("on").jsonPrimitive.content == "false" }
        screen.waitFor { !details.liveSchedule.value!!.on }

        // what the work-time dialog and the time picker answer with
        details.setWorkTime(0, 2, 30)
        // With hours 2 and minutes 30, 2 × 3600 + 30 × 60 = 9000 seconds, held by the server as
        // 9000.
        screen.waitFor { timetable(id).getValue("worktime").jsonPrimitive.content == "9000" }
        // the screen holds each answer before a time is added to it
        screen.waitFor { details.liveSchedule.value!!.workTime == 9000L }
        screen.idle()
        assertEquals("Deadline date: 2 Hours 30 Minutes", screen.fragment.requireView().findViewById<TextView>(R.id.deadline_tv).text)
        // A lambda, so each call builds today at 09:00 with the current seconds; the two adds
        // below differ only by milliseconds but fall on the same time of day.
        val nine = { Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 0) }.timeInMillis }
        details.addTime(nine())
        screen.waitFor { details.liveSchedule.value!!.times.size == 1 }
        assertTrue(drawsRows(screen.fragment.requireView().findViewById(R.id.start_time_list)))
        // The server holds start times per weekday; flattened across all weekdays they must come
        // to exactly one.
        val times = timetable(id).getValue("weekdays").jsonArray.flatMap { it.jsonObject.getValue("times").jsonArray }
        assertEquals(1, times.size)
        // the same time of day again is refused with a message
        details.addTime(nine())
        screen.idle()
        // The refusal is shown in a dialog, whose texts are searched for the already-exists
        // message.
        assertTrue(MainScreen.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(screen.activity.getString(R.string.start_time_already_exist)))

        details.openDeleteScheduleDialog()
        screen.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.waitFor { screen.server("/rest/timetables/list").jsonObject.getValue("items").jsonArray.isEmpty() }
    }

    @Test
    fun aStartTimeSwitchedOffThatTheServerRefusesIsShownOnAgain() {
        val id = postTimetable("Morning round")
        val details = openDetails()
        details.addTime(Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 0) }.timeInMillis)
        screen.waitFor { details.liveSchedule.value!!.times.size == 1 }
        val list = screen.fragment.requireView().findViewById<RecyclerView>(R.id.start_time_list)
        assertTrue(drawsRows(list))
        // The timetable is deleted after the row is drawn, so the switch's change goes to a server
        // that no longer has it.
        deletedOnAnotherDevice(id)
        list.getChildAt(0).findViewById<SwitchMaterial>(R.id.start_time_switch).performClick()
        screen.waitFor { details.errorMessage.value != null }
        assertTrue(drawsRows(list))
        // The refused change must leave the switch on again once the list redraws.
        assertTrue(list.getChildAt(0).findViewById<SwitchMaterial>(R.id.start_time_switch).isChecked)
    }

    /** Deletes the schedule as another device would, so the server refuses the screen's changes. */
    private fun deletedOnAnotherDevice(id: Long) =
        (URL("${signedIn.url}/rest/timetables/$id?token=${signedIn.account.token}").openConnection() as HttpURLConnection)
            .apply { requestMethod = "DELETE" }.responseCode

    @Test
    fun aChangeTheServerRefusedIsSentAgainWhenTheUserRepeatsIt() {
        val id = postTimetable("Morning round")
        val details = openDetails()
        deletedOnAnotherDevice(id)
        val switch = screen.fragment.requireView().findViewById<SwitchCompat>(R.id.enabled_schedule_switch)
        // each tried twice: the second try is refused again, not dropped
        listOf({ switch.performClick() }, { details.changeTitle("Day round") }, { details.setWorkTime(0, 2, 30) }).forEach { change ->
            repeat(2) {
                // Each try waits for errorMessage to become a different object (!==), so a second,
                // identical error still counts as a new one.
                val before = details.errorMessage.value
                change()
                screen.waitFor { details.errorMessage.value !== before }
            }
        }
        screen.idle()
        // The schedule was posted enabled and both clicks on the switch were refused, so it must
        // end checked.
        assertTrue(switch.isChecked)
    }

    @Test
    fun aTitleAndAWorkTimeGivenInDialogsRebuiltWithTheScreenAreStored() {
        val id = postTimetable("Morning round")
        val details = openDetails()

        details.openChangeTitleDialog("Morning round")
        // The dialog is rebuilt by recreating the activity, and typing into the rebuilt dialog
        // must still be saved.
        val title = dialogAfterTheScreenTurns("DIALOG_CHANGE_TITLE_SCHEDULE")
        title.findViewById<EditText>(R.id.set_title_edit_text)!!.setText("Day round")
        title.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.waitFor { timetable(id).getValue("title").jsonPrimitive.content == "Day round" }

        // The work-time dialog is opened through the details fragment of the activity that is
        // resumed now.
        detailsOf(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single())
            .scheduleDetailsViewModel.openChangeWorkTimeDialog(0)
        val workTime = dialogAfterTheScreenTurns("DIALOG_CHANGE_WORK_TIME_SCHEDULE")
        // Hours 2 and minutes 30 again give 9000 seconds.
        workTime.findViewById<NumberPicker>(R.id.hour_picker)!!.value = 2
        workTime.findViewById<NumberPicker>(R.id.minute_picker)!!.value = 30
        workTime.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.waitFor { timetable(id).getValue("worktime").jsonPrimitive.content == "9000" }
    }

    /**
     * The details screen is the nav host's primary navigation fragment; the cast fails if any
     * other screen is current.
     */
    private fun detailsOf(activity: Activity) = (activity as MainActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as ScheduleDetailFragment

    /** The dialog with [tag] as the system rebuilds it when the screen turns while it is open. */
    private fun dialogAfterTheScreenTurns(tag: String): AlertDialog {
        screen.idle()
        // The resumed activity is recreated, and single() requires exactly one resumed activity
        // both before and after.
        ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single().recreate()
        screen.idle()
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as MainActivity
        val fragment = (activity.supportFragmentManager.findFragmentByTag(tag)
            ?: detailsOf(activity).childFragmentManager.findFragmentByTag(tag)) as DialogFragment
        return fragment.requireDialog() as AlertDialog
    }

    @Test
    fun aStartTimeAddedOnAnOlderServerIsHeldAtThePickedTimeOfDay() {
        // The account is saved with server version 0.42.0, and the schedule is posted to
        // /rest/schedules rather than /rest/timetables.
        signedIn.account.apply { cerebellumServerVersion = "0.42.0" }.saveToDb()
        MainScreen.post(signedIn, "/rest/schedules", """{"title":"Old round","on":true,"organization":{"id":1}}""")
        val details = openDetails()

        val nine = { Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 0) }.timeInMillis }
        details.addTime(nine())
        screen.waitFor { details.liveSchedule.value!!.times.size == 1 }
        // The stored start time, formatted with timeFormatter, must read 09:00, the time of day
        // that was picked.
        assertEquals("09:00", timeFormatter.format(Date(details.liveSchedule.value!!.times.single().time)))
        // the same time of day again is refused with a message
        details.addTime(nine())
        screen.idle()
        assertTrue(MainScreen.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(screen.activity.getString(R.string.start_time_already_exist)))
    }

    @Test
    fun aDayTappedOnTheCalendarIsAddedToTheScheduleAndShownSelected() {
        val id = postTimetable("Morning round")
        openDetails()
        val details = screen.fragment as ScheduleDetailFragment
        val calendar = details.requireView().findViewById<CalendarView>(R.id.calendar_view)
        // grid searches the CalendarView's view tree for its first AdapterView.
        val grid = grid(calendar)!!
        // Items are cast to a nullable Calendar, so empty cells are passed over; the first cell
        // whose day of month is 15 is clicked.
        val position = (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as Calendar?)?.get(Calendar.DAY_OF_MONTH) == 15 }
        grid.performItemClick(null, position, position.toLong())

        screen.waitFor {
            // The tapped day must be stored as a random pattern under some weekday.
            timetable(id).getValue("weekdays").jsonArray.any { it.jsonObject.getValue("random_patterns").jsonArray.isNotEmpty() }
        }
        screen.waitFor {
            // The grid is idled inside the poll so each check sees it redrawn; the selected day's
            // text turns white.
            screen.idle()
            val cell = (0 until grid.childCount).map { grid.getChildAt(it) as TextView }.single { it.text == "15" }
            cell.currentTextColor == android.graphics.Color.WHITE
        }
    }

    /**
     * Depth first: returns the view itself if it is an AdapterView, otherwise the first match
     * among its children, or null if there is none.
     */
    private fun grid(view: View): AdapterView<*>? = when (view) {
        is AdapterView<*> -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { grid(view.getChildAt(it)) }
        else -> null
    }
}
