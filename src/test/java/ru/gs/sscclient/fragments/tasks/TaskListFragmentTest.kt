/*
 * Tests MainActivity's task list destination against a SignedIn server and holds helpers shared by
 * the other fragment tests. createTask makes tasks through the app's own JMessage client, and
 * waitFor polls the main looper. openTaskList, listIn and shownTitles open the list and read its
 * titles after paging to its end. The tests cover page sizes, list types, the drawer's pickers,
 * sort and stage choices, text and number search, a stored custom filter, archived tasks kept
 * offline, and the favourite star. Each test gets its own server instance, which tearDown stops.
 */
package ru.gs.sscclient.fragments.tasks

import android.app.Activity
import ru.gs.sscclient.waitUntil
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.PicassoProvider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gs.rest.models.transmit.JMessage
import ru.gs.rest.models.transmit.JUpdatePackage
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.activities.task.data.EditableTask
import ru.gs.sscclient.autoupdatecatalogs.CatalogsUpdater
import ru.gs.sscclient.fragments.tasks.choosedepartments.ChooseDepartmentsActivity
import ru.gs.sscclient.fragments.tasks.choosetypenews.ChooseTypeNewsActivity
import ru.gs.sscclient.jext.multi.lazy.LazyShortNewsExtList
import ru.gs.sscclient.mngrs.task.ConfirmType
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.ui.tasks.TaskDataType
import ru.gs.sscclient.widget.CheckableImageButton
import java.time.Duration

/** Creates a task on the signed-in server through the app's own client, as a new task is sent; returns its id. */
internal fun createTask(title: String, setUp: JMessage.() -> Unit = {}): Int {
    // Set only in fillWithJsonData from the server's reply; it stays 0 if that is never called.
    var id = 0
    // An anonymous JMessage whose fillWithJsonData copies the reply's newsId into id.
    object : JMessage() {
        override fun fillWithJsonData(json: JSONObject) {
            id = json.getInt("newsId")
        }
    }.apply {
        this.title = title
        text = "text of $title"
        newsTypeId = 1
        categoryId = 1
        departmentId = 1
        // The issue date is in seconds, whereas the deadlines the tests set are in milliseconds.
        issueDate = System.currentTimeMillis() / 1000
        // setUp runs last, so a test's own values replace these defaults.
        setUp()
    }.fillDataFromServer()
    return id
}

/** Runs the main looper, its clock too, until [done] holds, giving background work up to 10 s. */
internal fun waitFor(what: String, tries: Int = 200, done: () -> Boolean) = waitUntil(what, tries * 100L, done)

/** The list fragment a screen holds in its navigation host, once its list is attached. */
internal fun listIn(activity: FragmentActivity): TaskListFragment {
    // Idles first so the navigation host has made its start destination before it is looked up.
    shadowOf(Looper.getMainLooper()).idle()
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
    // The shown destination is the host's primary navigation fragment; the cast fails if another
    // screen is shown.
    val fragment = host.childFragmentManager.primaryNavigationFragment as TaskListFragment
    // The fragment exists before its grid has an adapter, so the wait is on the adapter, not the
    // view.
    waitFor("the list") { fragment.view?.findViewById<GridView>(R.id.gridView)?.adapter != null }
    return fragment
}

/** The titles the list shows, scrolling to its end, once it holds [expectedCount] cards and asks for no more. */
internal fun shownTitles(fragment: TaskListFragment, expectedCount: Int): List<String> {
    val grid = fragment.requireView().findViewById<GridView>(R.id.gridView)
    waitFor("$expectedCount cards") {
        // The wrapper counts a loading row after the cards while more may come, so its count
        // exceeds the inner adapter's until the list ends.
        val wrapper = grid.adapter as NewsAdapterWrapper
        // the list scrolled to its end: the loading row asks for the next page
        if (wrapper.count > wrapper.adapter.count) wrapper.getView(wrapper.count - 1, null, grid)
        // all there, and the loading row gone: the list reached its end
        wrapper.adapter.originalCount == expectedCount && wrapper.count == wrapper.adapter.count
    }
    // originalCount and getOriginalItem are read rather than count, so a text filter on the
    // adapter does not hide cards from the result.
    val cards = (grid.adapter as NewsAdapterWrapper).adapter
    return (0 until cards.originalCount).map { cards.getOriginalItem(it).shortNewsExt.title }
}

/** The rows of a picker's list, laid out as on a phone screen. */
private fun laidOut(rows: RecyclerView): List<View> {
    // Idles the looper so adapter changes are applied, then lays out at 480 wide and up to 4000
    // tall so the RecyclerView creates its rows.
    shadowOf(Looper.getMainLooper()).idle()
    rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    rows.layout(0, 0, 480, 4000)
    return (0 until rows.childCount).map { rows.getChildAt(it) }
}

/** Searches [text] in a picker's list (an empty text clears the search), waiting until the list shows [count] rows. */
internal fun search(picker: Activity, text: String, count: Int) {
    // The search box is the action view of the toolbar's search item; the query is set without
    // submitting, so the picker must react to the text alone.
    val field = picker.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
    field.setQuery(text, false)
    val rows = picker.findViewById<RecyclerView>(R.id.recycler)
    // The row count must match exactly, so a search matching more or fewer rows times out.
    waitFor("$count rows for \"$text\"") { rows.adapter?.itemCount == count }
}

/** The task list, the first screen of MainActivity. */
internal fun openTaskList(): TaskListFragment =
    listIn(Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get())

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class TaskListFragmentTest {

    // A new server per test, as JUnit makes a new instance for each test method.
    private val signedIn = SignedIn()

    @After
    fun tearDown() = signedIn.stop()

    /** What an item of the title's list type popup does (an androidx PopupMenu, which Robolectric does not shadow). */
    private fun chooseListType(fragment: TaskListFragment, type: TaskDataType) {
        // Reads the private rightFilterDrawer field by reflection and sets the list type on it, as
        // the popup item would.
        val drawer = TaskListFragment::class.java.getDeclaredField("rightFilterDrawer").apply { isAccessible = true }.get(fragment)
        (drawer as RightFilterDrawer).setFilterBy(type)
    }

    @Test
    fun tasksCreatedOnTheServerShowInTheList() {
        (1..15).forEach { createTask("task $it") }
        val fragment = openTaskList()
        // Fifteen tasks come back newest first; shownTitles pages past the first page to reach all
        // 15.
        assertEquals((15 downTo 1).map { "task $it" }, shownTitles(fragment, 15))
        // no upload queue panel over the list while nothing is being sent
        assertFalse(fragment.requireView().findViewById<View>(R.id.upload_queue_tasks_layout).isShown)
    }

    @Test
    fun theFirstPageAsksTwelveThenFortyAfterTheLastId() {
        (1..55).forEach { createTask("task $it") }
        // Pages the list model directly with no screen; each getNextNews call fetches one page
        // into lastDownloadedItems.
        val pages = LazyShortNewsExtList(TaskDataType.ALL_TASKS)
        val ids = (1..3).map { pages.getNextNews(); pages.lastDownloadedItems.map { it.newsId } }
        // With 55 tasks, ids 55 to 44 are the first 12, ids 43 to 4 the next 40, and the last 3
        // make the third page.
        assertEquals(listOf((55 downTo 44).toList(), (43 downTo 4).toList(), (3 downTo 1).toList()), ids)
    }

    @Test
    fun eachListTypeSendsItsOwnFilter() {
        createTask("mine, for the worker, due today") {
            assignedUserId = 2
            deadline = System.currentTimeMillis() + 60_000
        }
        createTask("a template") { isTemplate = true }
        createTask("mine, for me, due in three days") {
            assignedUserId = 1
            deadline = System.currentTimeMillis() + 3 * 86_400_000L
        }
        createTask("mine, for me, due today") {
            assignedUserId = 1
            deadline = System.currentTimeMillis() + 60_000
        }
        createTask("overdue") { deadline = System.currentTimeMillis() - 86_400_000L }
        val fragment = openTaskList()
        // The default list shows the four non-template tasks newest first, leaving out the
        // template.
        assertEquals(listOf("overdue", "mine, for me, due today", "mine, for me, due in three days", "mine, for the worker, due today"),
            shownTitles(fragment, 4))

        chooseListType(fragment, TaskDataType.ONLY_EXPIRED)
        // Only the task whose deadline is a day past is kept.
        assertEquals(listOf("overdue"), shownTitles(fragment, 1))

        // my tasks of today (the quick sort's default)
        chooseListType(fragment, TaskDataType.MCT)
        // Of the four, only the task titled mine, for me, due today passes.
        assertEquals(listOf("mine, for me, due today"), shownTitles(fragment, 1))
    }

    @Test
    fun theDrawersOrganisationPickerFiltersTheList() {
        CatalogsUpdater.updateOrganizations(signedIn.account._Id) // the pickers read the catalogs the start downloaded
        createTask("by the head office")
        createTask("by the field service") { departmentId = 2 }
        val fragment = openTaskList()
        assertEquals(2, shownTitles(fragment, 2).size)

        // the drawer's organisation row opens the picker
        val app = RuntimeEnvironment.getApplication()
        val picker = Robolectric.buildActivity(ChooseDepartmentsActivity::class.java,
            ChooseDepartmentsActivity.getIntent(app, signedIn.account._Id)).setup().get()
        val rows = picker.findViewById<RecyclerView>(R.id.recycler)
        waitFor("the organisations") { (rows.adapter?.itemCount ?: 0) >= 2 }
        // Picks the Field service row; first throws if it is not among the laid-out rows.
        laidOut(rows).first { it.findViewById<CheckBox>(R.id.name_element).text == "Field service" }.performClick()
        picker.onBackPressed()

        // The picker's result goes to the fragment by hand; only the task with departmentId 2 must
        // remain.
        fragment.onActivityResult(32768, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals(listOf("by the field service"), shownTitles(fragment, 1))
    }

    @Test
    fun theOrganisationPickerSearchesAgainAfterTheSearchIsCleared() {
        CatalogsUpdater.updateOrganizations(signedIn.account._Id)
        val picker = Robolectric.buildActivity(ChooseDepartmentsActivity::class.java,
            ChooseDepartmentsActivity.getIntent(RuntimeEnvironment.getApplication(), signedIn.account._Id)).setup().get()
        val rows = picker.findViewById<RecyclerView>(R.id.recycler)
        waitFor("the organisations") { (rows.adapter?.itemCount ?: 0) >= 2 }
        // Kept so the empty search can be checked to bring back the full count.
        val all = rows.adapter!!.itemCount
        search(picker, "Client", 1)
        search(picker, "", all)
        search(picker, "Client", 1)
    }

    @Test
    fun theDrawersNewsTypePickerFiltersTheList() {
        CatalogsUpdater.updateNewsType(signedIn.account._Id)
        createTask("a defect")
        createTask("a service request") { newsTypeId = 2 }
        val fragment = openTaskList()
        assertEquals(2, shownTitles(fragment, 2).size)

        // the drawer's news type row opens the picker: the types come in their groups, with icons
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(PicassoProvider::class.java) // as the system starts it for Picasso
        val picker = Robolectric.buildActivity(ChooseTypeNewsActivity::class.java,
            ChooseTypeNewsActivity.getIntent(app, signedIn.account._Id)).setup().get()
        val rows = picker.findViewById<RecyclerView>(R.id.recycler)
        // One row is enough here, as group rows may hide the types until opened.
        waitFor("the news types") { (rows.adapter?.itemCount ?: 0) >= 1 }
        fun serviceRequest() = laidOut(rows).firstOrNull { it.findViewById<CheckBox>(R.id.name_element)?.text == "Service request" }
        if (serviceRequest() == null) laidOut(rows).filter { it.findViewById<View>(R.id.name_group) != null }.forEach { it.performClick() }
        // If Service request is still missing, the failure message lists each laid-out row's name
        // or group label.
        checkNotNull(serviceRequest()) {
            laidOut(rows).map { (it.findViewById<TextView>(R.id.name_element) ?: it.findViewById(R.id.name_group))?.text }.toString()
        }.performClick()
        picker.onBackPressed()

        fragment.onActivityResult(32766, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals(listOf("a service request"), shownTitles(fragment, 1))
    }

    @Test
    fun theDrawersSortAndStageChoicesReloadTheList() {
        createTask("due later") { deadline = System.currentTimeMillis() + 2 * 86_400_000L }
        createTask("due sooner") { deadline = System.currentTimeMillis() + 86_400_000L }
        val fragment = openTaskList()
        assertEquals(listOf("due sooner", "due later"), shownTitles(fragment, 2))
        // Finds the first laid-out drawer row holding the given RadioGroup and returns its one
        // child matching pick; single throws on none or several.
        fun choice(group: Int, pick: (View) -> Boolean) = laidOut(fragment.requireView().findViewById(R.id.right_filter_rv))
            .firstNotNullOf { it.findViewById<RadioGroup>(group) }.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }.single(pick)

        choice(R.id.SortElementsRadioGroup) { it.tag == "deadline" }.performClick()
        // Sorting by deadline reverses the order; shownTitles inside waitFor also waits for two
        // cards on each try.
        waitFor("the list by deadline") { shownTitles(fragment, 2) == listOf("due later", "due sooner") }
        choice(R.id.stagesElementsRadioGroup) { (it as TextView).text == fragment.getString(R.string.completed) }.performClick()
        // The completed stage matches neither open task, so the list must end empty with no
        // loading row.
        assertEquals(emptyList<String>(), shownTitles(fragment, 0))
    }

    @Test
    fun searchByTextThenByNumber() {
        createTask("pump repair")
        val fence = createTask("fence paint")
        createTask("pump check")
        val fragment = openTaskList()
        assertEquals(3, shownTitles(fragment, 3).size)
        // Taken once; the text search below must change this same adapter's count.
        val cards = (fragment.requireView().findViewById<GridView>(R.id.gridView).adapter as NewsAdapterWrapper).adapter

        fragment.requireView().findViewById<EditText>(R.id.wordsTaskEditText).setText("pump")
        // count reflects the text filter, while originalCount still holds all three.
        waitFor("the text search") { cards.count == 2 }
        assertEquals(listOf("pump check", "pump repair"), (0 until cards.count).map { cards.getItem(it).shortNewsExt.title })

        // The number search reloads the list, so the adapter is looked up anew on each try and its
        // unfiltered contents must be the one task.
        fragment.requireView().findViewById<EditText>(R.id.idTaskEditText).setText(fence.toString())
        waitFor("the number search") {
            val shown = (fragment.requireView().findViewById<GridView>(R.id.gridView).adapter as NewsAdapterWrapper).adapter
            shown.originalCount == 1 && shown.getOriginalItem(0).shortNewsExt.title == "fence paint"
        }
    }

    @Test
    fun aStoredFilterOfDraftsInProcessByAnotherAuthorOpensAsACustomFilter() {
        // Written before the screen opens, so the list starts from these stored choices.
        RightFilterDrawer.setSelectedStage(ConfirmType.PROCESS.index)
        RightFilterDrawer.setDrafts(true)
        // Drafts, the in-process stage and an author other than the signed-in user are stored; the
        // title must then read the custom filter label.
        RightFilterDrawer.setSelectedSet("SELECTED_AUTHORS_", setOf((signedIn.account.userId + 1).toString()))
        val fragment = openTaskList()
        assertEquals(fragment.getString(R.string.custom_filter),
            fragment.requireView().findViewById<TextView>(R.id.task_data_type_text_view).text.toString())
    }

    @Test
    fun anArchivedTaskKeptOnThePhoneStaysOutOfTheListWithTheNetworkOff() {
        val kept = createTask("kept")
        val archived = createTask("archived")
        // Archives the second task on the server through the app's update package.
        object : JUpdatePackage(archived) {}.apply { archive = true }.fillDataFromServer()
        // both opened once, so the phone keeps them as the downloader does
        listOf(kept, archived).forEach { EditableTask(0L, it).loadGeneralData(true) }
        // With no active network the list comes from what the phone stored, where the archived
        // task must not appear.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(listOf("kept"), shownTitles(openTaskList(), 1))
    }

    @Test
    fun theRowsStarMakesTheTaskAFavourite() {
        createTask("starred")
        val fragment = openTaskList()
        shownTitles(fragment, 1)
        val grid = fragment.requireView().findViewById<GridView>(R.id.gridView)
        // Takes a fresh row view for position 0 from the grid's adapter and clicks its star as a
        // user would.
        val star = grid.adapter.getView(0, null, grid).findViewById<CheckableImageButton>(R.id.favorite_image_button)
        star.performClick()
        // Waits until the stored item is marked favourite and the star also shows as checked.
        waitFor("the star") { (grid.adapter as NewsAdapterWrapper).adapter.getOriginalItem(0).isFavorite && star.isChecked }
    }
}
