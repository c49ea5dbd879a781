/*
 * Checks which tasks each task-list screen shows. Tests seed tasks with createTask and read the
 * visible titles through listIn and shownTitles. Screens are opened either directly by intent
 * (AssignedToUserTasksActivity, LayerTasksActivity, TemplatesListActivity) or through MainScreen.
 * In the MainScreen case, the intents the clicks record are replayed into new activities.
 * Schedules and timetables are created with PostSchedule or PostTimetable, and templates are
 * attached with PatchTemplates before any list opens. The SignedIn session is a field, so each
 * test gets a new one, and tearDown stops it after each test.
 */
package ru.gs.sscclient.ui.tasks

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gs.rest.models.transmit.schedulestimetables.schedules.PatchTemplates
import ru.gs.rest.models.transmit.schedulestimetables.schedules.PostSchedule
import ru.gs.rest.models.transmit.schedulestimetables.timetables.PatchTemplates as PatchTimetableTemplates
import ru.gs.rest.models.transmit.schedulestimetables.timetables.PostTimetable
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.TaskActivity
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.autoupdatecatalogs.CatalogsUpdater
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.fragments.tasks.createTask
import ru.gs.sscclient.fragments.tasks.listIn
import ru.gs.sscclient.fragments.tasks.shownTitles
import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.AssignedToUserTasksActivity
import ru.gs.sscclient.ui.MainScreen
import ru.gs.sscclient.ui.datatableobjectdetails.layertasks.LayerTasksActivity
import ru.gs.sscclient.ui.schedules.templates.TemplatesListActivity

/** The screens that hold the task list for one user, one object or one schedule. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class TaskListHolderActivitiesTest {

    private val signedIn = SignedIn()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = signedIn.stop()

    @Test
    fun tasksOfAUserAndOfAnObject() {
        // Two tasks differ only by assigned user id, 2 and 1, so the user screen has to filter by
        // the selected id.
        createTask("for the worker") { assignedUserId = 2 }
        createTask("for me") { assignedUserId = 1 }
        // The two object tasks swap their ids (layer 3, object 7 against layer 7, object 3), so
        // the object screen must match both ids as a pair, not either one alone.
        createTask("on object 7 of table 3") {
            serviceObjectLayerId = 3L
            serviceObjectId = 7L
        }
        createTask("on object 3 of table 7") {
            serviceObjectLayerId = 7L
            serviceObjectId = 3L
        }

        // as the selected user's card opens the user's tasks
        RightFilterDrawer.setSelectedSet("SELECTED_USERS_", setOf("2"))
        // The intent carries no extras; the user comes from the drawer selection set just above.
        val userTasks = Robolectric.buildActivity(AssignedToUserTasksActivity::class.java, Intent(app, AssignedToUserTasksActivity::class.java)).setup().get()
        assertEquals(listOf("for the worker"), shownTitles(listIn(userTasks), 1))
        // Cleared again so the selection does not carry into the object screen or into later
        // tests.
        RightFilterDrawer.setSelectedSet("SELECTED_USERS_", emptySet())

        // as an object's card opens its tasks
        val intent = Intent(app, LayerTasksActivity::class.java).putExtra("DATA_TABLE_ID", 3L).putExtra("OBJECT_ID", 7L)
        // DATA_TABLE_ID 3 with OBJECT_ID 7 must select only the first object task.
        val objectTasks = Robolectric.buildActivity(LayerTasksActivity::class.java, intent).setup().get()
        assertEquals(listOf("on object 7 of table 3"), shownTitles(listIn(objectTasks), 1))
    }

    @Test
    fun templatesOfASchedule() {
        // The value createTask returns is kept so that this one template can be attached to the
        // schedule.
        val template = createTask("in the schedule") { isTemplate = true }
        createTask("another template") { isTemplate = true }
        createTask("a task") {}
        // fillDataFromServer runs the request where it is called; if the result or its id is null,
        // !! throws and the test fails at setup.
        val scheduleId = PostSchedule(true, "weekly", null).apply { fillDataFromServer() }.result!!.id!!
        // Only the first template's id is passed, so the second template and the plain task must
        // stay out of the schedule's list.
        PatchTemplates(scheduleId, listOf(template.toLong()), emptyList()).fillDataFromServer()

        val intent = TemplatesListActivity.getInstance(app, scheduleId, null, true)
        val templates = Robolectric.buildActivity(TemplatesListActivity::class.java, intent).setup().get()
        assertEquals(listOf("in the schedule"), shownTitles(listIn(templates), 1))
    }

    @Test
    fun templatesToAttachAreThoseOfTheSchedulesOrganisation() {
        createTask("of the head office") { isTemplate = true }
        // Only this template has departmentId 2, the value getInstance gets below, so it is the
        // only one that may show.
        createTask("of the field service") { isTemplate = true; departmentId = 2 }

        val intent = TemplatesListActivity.getInstance(app, null, 2, false)
        val templates = Robolectric.buildActivity(TemplatesListActivity::class.java, intent).setup().get()
        assertEquals(listOf("of the field service"), shownTitles(listIn(templates), 1))
    }

    @Test
    fun aUsersTasksFromHerCardHoldThoseOtherOrganisationsAssignedHer() {
        // The task sets both the assigned user 2 and organisation 2, so the user's list must
        // include tasks assigned to her from that organisation.
        createTask("from the head office") { assignedUserId = 2; assignedOrganizationId = 2 }
        CatalogsUpdater.updateUsers(signedIn.account._Id, signedIn.account.departmentId) // as after sign-in
        // Opens the main screen at the user-info destination, with userId 2 in the arguments.
        val screen = MainScreen(signedIn, R.id.navigation_user_info, bundleOf("userId" to 2L))
        screen.waitFor { screen.fragment.view?.also { MainScreen.texts(it) }?.findViewById<View>(R.id.tasks_count_tv) != null }
        (screen.fragment.requireView().findViewById<View>(R.id.tasks_count_tv).parent as View).performClick()
        // The intent the click recorded is replayed into a new activity, so the list works only
        // from what the card put into that intent.
        val intent = shadowOf(screen.activity).nextStartedActivity
        val userTasks = Robolectric.buildActivity(AssignedToUserTasksActivity::class.java, intent).setup().get()
        assertEquals(listOf("from the head office"), shownTitles(listIn(userTasks), 1))
    }

    /** The schedules list with its one schedule's card laid out, and its templates attached. */
    private fun schedulesList(): Pair<MainScreen, View> {
        val template = createTask("in the schedule") { isTemplate = true }
        // The returned timetable id is needed to attach the template; !! fails setup if the server
        // gave none.
        val id = PostTimetable(true, "weekly", "UTC", 1L).apply { fillDataFromServer() }.result!!.id!!
        PatchTimetableTemplates(id, listOf(template.toLong()), emptyList()).fillDataFromServer()
        val screen = MainScreen(signedIn, R.id.navigation_schedules)
        val rows = screen.fragment.requireView().findViewById<RecyclerView>(R.id.scheduler_recycler_view)
        // Exactly one row is awaited, since the helper hands back the first child as that
        // schedule's card.
        screen.waitFor { (rows.adapter?.itemCount ?: 0) == 1 }
        MainScreen.texts(rows)
        return screen to rows.getChildAt(0)
    }

    @Test
    fun aTemplateIsMadeFromTheTemplatesListTheSchedulesListOpens() {
        val (screen, card) = schedulesList()
        // Clicking the card starts TemplatesListActivity, and its recorded intent builds the list
        // screen.
        card.performClick()
        val templates = Robolectric.buildActivity(TemplatesListActivity::class.java, shadowOf(screen.activity).nextStartedActivity).setup().get()
        listIn(templates).requireView().findViewById<View>(R.id.create_floating_bt).performClick()
        // The started task editor must carry KEY_IS_TEMPLATES as true; the default of false makes
        // a missing flag fail.
        assertTrue(shadowOf(templates).nextStartedActivity.getBooleanExtra(TaskActivity.KEY_IS_TEMPLATES, false))
    }

    @Test
    fun aLongPressOnAScheduleTemplateOffersDetach() {
        val (screen, card) = schedulesList()
        card.findViewById<View>(R.id.edit_schedule_tv).performClick()
        // The details are reached through navigation, so the test waits for the controller to land
        // on the details destination before it touches that fragment's views.
        screen.waitFor { screen.navController.currentDestination?.id == R.id.navigation_schedule_details }
        screen.fragment.requireView().findViewById<View>(R.id.templates_field).performClick()
        // The templates field starts its list for a result, so the intent is taken from the
        // for-result queue and not the plain one.
        val intent = shadowOf(screen.activity).nextStartedActivityForResult.intent
        val list = listIn(Robolectric.buildActivity(TemplatesListActivity::class.java, intent).setup().get())
        // The returned titles are not checked here; the call comes before the grid is read.
        shownTitles(list, 1)
        val grid = list.requireView().findViewById<GridView>(R.id.gridView)
        MainScreen.texts(grid)
        grid.getChildAt(0).performLongClick()
        screen.idle()
        // The sheet is looked up by tag in the list fragment's parent manager; !! fails the test
        // if it was never added.
        val sheet = list.parentFragmentManager.findFragmentByTag("exampleBottomSheet")!!
        // The detach button must be visible for a template that is attached to the schedule.
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.detach_bottom_sheet_btn).visibility)
    }
}
