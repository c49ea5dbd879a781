/*
 * Drives the service-objects list, its data-tables sheet, object search, the attach picker,
 * offline mode, uploads, import and the tag picker through Robolectric, signed in to a local
 * server via SignedIn. Each test gets a fresh SignedIn in setUp and stops it in tearDown. Most
 * tests first call catalogDownloaded so the account's repository already holds the server's
 * tables, then open MainActivity on a destination and wait on view-model or view state with
 * idleUntil. Checks read both the laid-out rows and the server itself through call(), so they see
 * what the app really uploaded.
 */
package ru.gs.sscclient.ui.datatableobjects

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gs.layerobjectslib.data.di.resolveDataTableObjectsRepository
import ru.gs.layerobjectslib.data.di.resolveDataTableRepository
import ru.gs.layerobjectslib.domain.NetworkConnectionUtils
import ru.gs.layerobjectslib.domain.datatableobjects.sorting.SortingOrder
import ru.gs.layerobjectslib.domain.datatables.model.AppSectionType
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.waitFor
import ru.gs.sscclient.waitUntil
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.ui.attachdatatableobjects.AttachDataTableObjectFragment
import ru.gs.sscclient.ui.base.datatableobjects.BaseDataTableObjectsFragment
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsActivity
import ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListFragment
import ru.gs.sscclient.ui.base.layerobjectsearch.createGlobalLibConfiguration
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsFragment
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity
import ru.gs.sscclient.ui.datatables.DataTablesFragment
import ru.gs.sscclient.ui.dictionarylists.tags.data.TagItem
import ru.gs.sscclient.ui.dictionarylists.tags.selecttags.SelectTagsFragment
import ru.gs.sscclient.utils.AndroidStringProvider
import ru.gs.sscclient.utils.EXTRA_NAVIGATION_ID
import ru.gs.sscclient.ui.wizard.WizardFragmentDirections
import stubs.server.StandInServer

/**
 * The objects list of MainActivity's "service objects" destination and its data-tables sheet, signed in
 * against the stand-in server, whose table 10 "Hydrants" (group "Infrastructure") holds 3 objects.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class DataTableObjectsScreenTest {

    private lateinit var signedIn: SignedIn
    /**
     * The signed-in account's id, which every repository lookup below is keyed by.
     */
    private val accId get() = signedIn.account.get_Id()

    @Before
    fun setUp() {
        signedIn = SignedIn()
    }

    @After
    fun tearDown() {
        signedIn.stop()
    }

    /**
     * Waits for the condition through waitUntil with a 15 000 ms limit, then idles the main looper
     * once more. That way any UI work posted as the condition became true has run before the
     * caller asserts.
     */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        // the screens' searches wait 500 ms on the main looper's clock
        waitUntil(what, 15_000, condition)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Sends a raw HTTP request to the server, adding the account's token as a query parameter, and
     * parses the reply as JSON. An error status makes inputStream throw, which fails the test.
     */
    private fun call(method: String, path: String, body: String? = null): JSONObject {
        val connection = URL("${signedIn.url}$path?token=${signedIn.account.token}").openConnection() as HttpURLConnection
        connection.requestMethod = method
        // The body, when given, is written as JSON; doOutput must be set before the output stream
        // is opened.
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return JSONObject(connection.inputStream.use { it.readBytes().decodeToString() })
    }

    /**
     * Reads one object of table 10 from the server and returns its "feature" member, so tests
     * check the server's copy rather than the local one.
     */
    private fun serverObject(id: Long) = call("GET", "/datatables/10/features/$id").getJSONObject("feature")

    /**
     * A repository for this account bound to table 10, told the network is always available. Tests
     * use it to make local changes and read them back outside the UI.
     */
    private fun repository() = resolveDataTableObjectsRepository(accId, object : NetworkConnectionUtils {
        override fun hasNetworkConnection() = true
    }).apply { setDataTableId(10) }

    /** Opens the destination the drawer's "service objects" item opens. */
    private fun openObjectsList(args: Bundle = Bundle()): ServiceObjectsFragment {
        // The navigation extra chooses the destination, and args are merged into the same extras
        // so the destination receives them as its arguments.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(EXTRA_NAVIGATION_ID, R.id.navigation_service_objects).putExtras(args)
        val screen = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val activity = screen.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The destination lives in the nav host's child fragment manager, not the activity's;
        // single fails unless exactly one list fragment is there.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        return host.childFragmentManager.fragments.single { it is ServiceObjectsFragment } as ServiceObjectsFragment
    }

    /**
     * The data-tables sheet is a child of the list fragment; the cast fails if the container holds
     * anything else.
     */
    private fun Fragment.sheet() = childFragmentManager.findFragmentById(R.id.data_tables_sheet) as DataTablesFragment

    /** The list's rows, laid out on a tall screen so that all of them show. */
    private fun RecyclerView.rows(): List<View> {
        // A RecyclerView only creates rows that fit its measured height. It is therefore measured
        // and laid out at 1080 × 4000 px before its children are read, and only rows attached by
        // this layout are returned.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * single fails unless exactly one row shows this title.
     */
    private fun rowOf(fragment: BaseDataTableObjectsFragment, title: String): View =
        fragment.binding.recyclerviewServiceObjects.rows()
            .single { it.findViewById<TextView>(R.id.object_title)?.text?.toString() == title }

    /**
     * Rows without an object_title view are skipped rather than failing the lookup.
     */
    private fun titlesShown(fragment: BaseDataTableObjectsFragment): List<String> =
        fragment.binding.recyclerviewServiceObjects.rows()
            .mapNotNull { it.findViewById<TextView>(R.id.object_title)?.text?.toString() }

    /** The catalog as the download after sign-in leaves it. */
    private fun catalogDownloaded() = runBlocking {
        // The library configuration is created for the account first, then the tables are loaded
        // from the server. runBlocking keeps the test waiting until both are finished.
        createGlobalLibConfiguration(AndroidStringProvider(RuntimeEnvironment.getApplication()), signedIn.account)
        resolveDataTableRepository(accId).loadDataTables()
    }

    private fun pickMainTable(fragment: ServiceObjectsFragment) {
        // The sheet's list fills asynchronously; its single table can only be picked once it is
        // non-empty.
        idleUntil("the catalog") { fragment.sheet().viewModel.uiListData.value.orEmpty().isNotEmpty() }
        // Sets the main table directly in the sheet's view model instead of tapping a row; single
        // assumes the server offers exactly one table. The wait below then expects all 3 objects
        // to be listed.
        fragment.sheet().viewModel.selectMainDataTable(fragment.sheet().viewModel.uiListData.value!!.single().dataTableInfo, false)
        idleUntil("the objects") { titlesShown(fragment).size == 3 }
    }

    @Test
    fun catalogSheetListsTheServerTablesAndTheTablePickedBecomesTheMainOne() {
        catalogDownloaded()
        val fragment = openObjectsList()
        val sheet = fragment.sheet()
        idleUntil("the catalog") { sheet.viewModel.uiListData.value.orEmpty().isNotEmpty() }
        // The sheet lists exactly the server's one table, under its group.
        assertEquals(listOf("Hydrants"), sheet.viewModel.uiListData.value!!.map { it.dataTableInfo.title })
        assertEquals("Infrastructure", sheet.viewModel.uiListData.value!!.single().dataTableInfo.groupInfo?.name)

        // the table's row in the sheet
        val row = sheet.requireView().findViewById<RecyclerView>(R.id.expandable_layer_recycler_view).rows()
            .map { it.findViewById<TextView>(R.id.title) }.single { it?.text == "Hydrants" }
        // Tapping the title view in the sheet selects the table; the main table is set
        // asynchronously, hence the wait.
        row.performClick()
        idleUntil("the main table") { fragment.viewModel.mainDataTable.value != null }

        // The toolbar button takes the chosen table's title.
        assertEquals("Hydrants", fragment.binding.serviceObjectsButton.text.toString())
        // The choice is also stored: the map's Boolean value flags each table, and only those
        // flagged true are compared.
        val saved = runBlocking {
            resolveDataTableRepository(accId).getDataTablesByAppSection(true, AppSectionType.SERVICE_OBJECTS)
        }
        assertEquals(listOf("Hydrants"), saved.filterValues { it }.keys.map { it.title })
    }

    @Test
    fun aTableFoundByItsGroupAndItsTitleIsListedOnce() {
        catalogDownloaded()
        val sheet = openObjectsList().sheet()
        idleUntil("the catalog") { sheet.viewModel.uiListData.value.orEmpty().isNotEmpty() }
        // The query mixes the group's name with a lower-case title word. One result shows that a
        // match can span group and title, ignores case, and lists the table once.
        sheet.requireView().findViewById<SearchView>(R.id.searchView).setQuery("Infrastructure hydrants", false)
        shadowOf(Looper.getMainLooper()).idle()
        // Setting the query with submit false still filters, and idling the looper lets the
        // filtering finish.
        assertEquals(listOf("Hydrants"), sheet.viewModel.uiListData.value!!.map { it.dataTableInfo.title })
    }

    @Test
    fun refreshButtonDownloadsTheCatalogFromTheServer() {
        // Without catalogDownloaded nothing is stored locally, so the list opens in its
        // empty-catalog state.
        val fragment = openObjectsList()
        idleUntil("the empty-catalog state") { fragment.binding.isErrorDataTablesNotFound }
        // a first refresh fails while the server is away; the second, once it is back, downloads
        val error = fragment.sheet().viewModel.dataTablesViewModelErrorEvent.value
        // Stopping the server makes the first refresh fail.
        StandInServer.stop(signedIn.port)
        fragment.binding.updateDataTablesButton.performClick()
        idleUntil("the failed refresh") { fragment.sheet().viewModel.dataTablesViewModelErrorEvent.value !== error }
        // Restarting on the same port keeps the account's stored URL pointing at the server.
        StandInServer.start(signedIn.port)

        // After the failure the button must still show a label to retry with.
        assertTrue(fragment.binding.updateDataTablesButton.text.isNotBlank())
        fragment.binding.updateDataTablesButton.performClick()

        idleUntil("the catalog") { fragment.sheet().viewModel.uiListData.value.orEmpty().isNotEmpty() }
        assertEquals(listOf("Hydrants"), fragment.sheet().viewModel.uiListData.value!!.map { it.dataTableInfo.title })
    }

    @Test
    fun objectsAreListedFilteredAndSortedAsAsked() {
        catalogDownloaded()
        val fragment = openObjectsList()
        pickMainTable(fragment)
        // Sorted before comparing, since no order was asked for yet.
        assertEquals(listOf("Hydrant 1", "Hydrant 2", "Hydrant 3"), titlesShown(fragment).sorted())
        // laid out as on a phone: each row's title above its subtitle, the create button below the bar, the filter sheet closed
        val row = rowOf(fragment, "Hydrant 2")
        // Each row's subtitle starts at or below the bottom of its title, so the subtitle is laid
        // out under the title.
        assertTrue(row.findViewById<View>(R.id.object_subtitle).top >= row.findViewById<View>(R.id.object_title).bottom)
        // Combining the size with EXACTLY by or gives the same MeasureSpec as makeMeasureSpec,
        // because the mode occupies only the top two bits.
        fragment.binding.root.run { measure(1080 or View.MeasureSpec.EXACTLY, 1920 or View.MeasureSpec.EXACTLY); layout(0, 0, 1080, 1920) }
        assertTrue(fragment.binding.createServiceObjectFloatingBtn.top >= fragment.binding.toolbar.bottom)
        // The filter sheet's view starting at or below the root's 1920 px bottom means it lies off
        // screen, that is, closed.
        assertTrue(fragment.childFragmentManager.findFragmentById(R.id.layer_objects_filter)!!.requireView().top >= 1920)

        val viewModel = fragment.viewModel
        // Sorting by "name" and the descending direction are only staged; applyFilter makes them
        // take effect.
        viewModel.appendSorting(viewModel.sortingVariants.value!!.first { it.key == "name" })
        viewModel.appendSortDirection(SortingOrder.DESC)
        viewModel.applyFilter()
        // Descending by name over 3 objects gives Hydrant 3, Hydrant 2, Hydrant 1.
        idleUntil("the sorted list") { titlesShown(fragment) == listOf("Hydrant 3", "Hydrant 2", "Hydrant 1") }

        val byAddress = viewModel.filterVariants.value!!.first { it.filterKey == "address" }
        // Adding the "address" condition puts a row for it into the filter sheet's list.
        viewModel.appendNewFilterConfiguration(byAddress)
        // the value is typed into the condition's row of the filter sheet, then the sheet applies it
        val sheet = fragment.childFragmentManager.findFragmentById(R.id.layer_objects_filter)!!.requireView()
        // The condition's row is bound asynchronously, so the text field is looked up through
        // waitFor. The lookup yields null until the field exists.
        val field = waitFor { sheet.findViewById<RecyclerView>(R.id.filter_recycler_view).rows()
            .firstNotNullOfOrNull { it.findViewById<EditText>(R.id.enter_value_edit_text) } }
        field.setText("depot")
        sheet.findViewById<View>(R.id.accept_filter).performClick()
        // Of the 3 objects only Hydrant 2 matches "depot" by address.
        idleUntil("the filtered list") { titlesShown(fragment) == listOf("Hydrant 2") }
    }

    /** Adds an owner condition to the filter sheet and returns the sheet's list and the condition's dropdown. */
    private fun ownerCondition(fragment: ServiceObjectsFragment): Pair<RecyclerView, AutoCompleteTextView> {
        val viewModel = fragment.viewModel
        // Adds the condition keyed "org", whose value is chosen from a dropdown rather than typed.
        viewModel.appendNewFilterConfiguration(viewModel.filterVariants.value!!.first { it.filterKey == "org" })
        val sheet = fragment.childFragmentManager.findFragmentById(R.id.layer_objects_filter)!!.requireView()
        val list = sheet.findViewById<RecyclerView>(R.id.filter_recycler_view)
        // The list is returned as well, so a test can rebind its rows.
        return list to waitFor { list.rows().firstNotNullOfOrNull { it.findViewById<AutoCompleteTextView>(R.id.drop_down_values_text_view) } }
    }

    private fun AutoCompleteTextView.pick(name: String) {
        // The adapter position whose item equals name; first throws if the name is not offered.
        val position = (0 until adapter.count).first { adapter.getItem(it) == name }
        // Calls the item-click listener directly, as a tap on that entry would, with a null
        // AdapterView argument.
        onItemClickListener.onItemClick(null, this, position, position.toLong())
    }

    private fun applyFilterSheet(fragment: ServiceObjectsFragment) =
        fragment.childFragmentManager.findFragmentById(R.id.layer_objects_filter)!!.requireView()
            .findViewById<View>(R.id.accept_filter).performClick()

    @Test
    fun anOwnerChosenInTheFilterStaysChosenWhenItsRowIsBoundAgain() {
        catalogDownloaded()
        val fragment = openObjectsList()
        pickMainTable(fragment)
        val (list, owner) = ownerCondition(fragment)
        owner.pick("Field service")
        // Forces the row to rebind. The chosen owner must come back from the row's state rather
        // than survive only in the old view.
        list.adapter!!.notifyDataSetChanged()
        list.rows()
        // The dropdown still shows the owner after the rebind.
        assertEquals("Field service", owner.text.toString())
        applyFilterSheet(fragment)
        // Filtering by this owner leaves Hydrant 1 and Hydrant 2.
        idleUntil("the filtered list") { titlesShown(fragment).sorted() == listOf("Hydrant 1", "Hydrant 2") }
    }

    @Test
    fun anOwnerPickedAmongTheNamesMatchingTypedTextIsTheOneFiltered() {
        catalogDownloaded()
        val fragment = openObjectsList()
        pickMainTable(fragment)
        val (_, owner) = ownerCondition(fragment)
        owner.requestFocus()
        owner.setText("Fie")
        // Typing narrows the adapter to one name. pick then looks the position up in this filtered
        // list, and that position must map to Field service rather than to whatever sits at the
        // same index among all names.
        idleUntil("the names matching") { owner.adapter.count == 1 }
        owner.pick("Field service")
        applyFilterSheet(fragment)
        idleUntil("the filtered list") { titlesShown(fragment).sorted() == listOf("Hydrant 1", "Hydrant 2") }
    }

    @Test
    fun tableTakenOfflineIsBrowsedWithoutTheServer() {
        catalogDownloaded()
        val fragment = openObjectsList()
        pickMainTable(fragment)

        // Downloads every object of the table. Offline mode counts as on once the flow is true and
        // the cache banner is visible.
        fragment.binding.toolbar.menu.performIdentifierAction(R.id.download_all_objects, 0)
        idleUntil("offline mode") { fragment.viewModel.isOfflineFlow.value && fragment.binding.cacheLayout.visibility == View.VISIBLE }
        assertTrue(fragment.binding.cacheLayout.text.isNotBlank())
        // With the server stopped, the refresh below can only be served from the stored objects.
        StandInServer.stop(signedIn.port)

        fragment.refresh()
        idleUntil("the objects kept offline") { titlesShown(fragment).size == 3 }
        // All 3 objects come back from local storage.
        assertEquals(listOf("Hydrant 1", "Hydrant 2", "Hydrant 3"), titlesShown(fragment).sorted())
    }

    @Test
    fun pendingChangesAndDraftsAreAllUploaded() {
        catalogDownloaded()
        val fragment = openObjectsList()
        pickMainTable(fragment)
        val repository = repository()
        // Makes two local changes: an edit of existing object 2's address, and a new draft named
        // Hydrant 4.
        runBlocking {
            repository.changeObjectField(repository.getDataTableObjectDetails(2, false), "address", "New street 5")
            val draft = repository.createDraft()
            repository.changeObjectField(repository.getDataTableObjectDetails(draft.objectId, true), "name", "Hydrant 4")
        }

        // Changes and drafts are uploaded by separate menu actions. After the first action only
        // drafts may remain, so the wait checks that no non-draft is left.
        fragment.binding.toolbar.menu.performIdentifierAction(R.id.send_all_changes, 0)
        idleUntil("the changes uploaded") { runBlocking { repository.getChangedDataTableObjectList().none { !it.isDraft } } }
        fragment.binding.toolbar.menu.performIdentifierAction(R.id.send_drafts, 0)
        // After the drafts are sent, nothing local is pending.
        idleUntil("the drafts uploaded") { runBlocking { repository.getChangedDataTableObjectList().isEmpty() } }

        // Both uploads show up on the server: object 2's new address, and the draft read back as
        // object 4.
        assertEquals("New street 5", serverObject(2).getString("address"))
        assertEquals("Hydrant 4", serverObject(4).getString("name"))
        // The list reloads and shows the uploaded draft.
        idleUntil("the list reloaded") { titlesShown(fragment).contains("Hydrant 4") }
    }

    @Test
    fun objectsAreFoundByTitleAndByQrCode() {
        catalogDownloaded()
        val list = openObjectsList()
        pickMainTable(list)
        // Search opens as another destination in the nav host, so it is looked up there rather
        // than under the list.
        list.binding.toolbar.menu.performIdentifierAction(R.id.search, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val activity = list.requireActivity()
        val search = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<SearchDataTableObjectsFragment>().single()

        search.binding.searchView.setQuery("hydrant 2", false)
        val results = search.binding.recyclerView
        // Only one result row matches "hydrant 2".
        idleUntil("the search results") { results.rows().size == 1 }
        assertEquals("Hydrant 2", results.rows().single().findViewById<TextView>(R.id.object_title).text.toString())
        results.rows().single().performClick()
        // peekNextStartedActivity checks for the card without consuming it, so nextStartedActivity
        // below can still read it.
        idleUntil("the card opened") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(2L, shadowOf(activity).nextStartedActivity.getLongExtra("OBJECT_ID", 0))

        // The scan result is fed to onActivityResult directly, as a scanner would return it. The
        // table and object in the scanned text must arrive as the card's extras.
        val scanned = Intent().putExtra("SCAN_RESULT", "activemap://127.0.0.1/so/10/3")
        search.onActivityResult(49374, Activity.RESULT_OK, scanned)
        val card = shadowOf(activity).nextStartedActivity
        assertEquals(10L, card.getLongExtra("DATA_TABLE_ID", 0))
        assertEquals(3L, card.getLongExtra("OBJECT_ID", 0))
    }

    @Test
    fun objectPickedForATaskFieldGoesBackToTheField() {
        catalogDownloaded()
        // Opened as a task field's picker for table 10, this activity hosts the attach fragment
        // instead of the service-objects list.
        val picker = Robolectric.buildActivity(DataTableObjectsActivity::class.java,
            DataTableObjectsActivity.getAttachDataTableIntent(RuntimeEnvironment.getApplication(), 10)).setup()
        val activity = picker.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.host_fragment)!!
        val fragment = host.childFragmentManager.fragments.filterIsInstance<AttachDataTableObjectFragment>().single()
        idleUntil("the objects") { titlesShown(fragment).size == 3 }

        rowOf(fragment, "Hydrant 3").performClick()
        // A tap on a row finishes the activity; its result carries the table's id and title and
        // the object's id.
        idleUntil("the pick") { activity.isFinishing }
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(10L, result.resultIntent.getLongExtra("KEY_DATA_TABLE_ID", 0))
        assertEquals(3L, result.resultIntent.getLongExtra("KEY_OBJECT_ID", 0))
        assertEquals("Hydrants", result.resultIntent.getStringExtra("KEY_DATA_TABLE_TITLE"))
    }

    @Test
    fun importFromTextOpensTheImportModuleWithTheAccountsCredentials() {
        catalogDownloaded()
        val fragment = openObjectsList()
        pickMainTable(fragment)
        val activity = fragment.requireActivity()

        // The import action is offered once a main table is chosen.
        assertTrue(fragment.binding.toolbar.menu.findItem(R.id.import_from_text).isVisible)
        fragment.binding.toolbar.menu.performIdentifierAction(R.id.import_from_text, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The module is started for a result, which is answered further down.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FlutterActivity::class.java.name, started.intent.component!!.className)
        // The import module runs in a Flutter engine cached under "IMPORT", with the table's id in
        // its initial route.
        val engine = FlutterEngineCache.getInstance().get("IMPORT")!!
        assertEquals("/import/10", engine.navigationChannel.initialRoute)
        var credentials: Any? = null
        // Asks the engine's channel for credentials, as the Dart side would. success stores the
        // answer, while error and notImplemented leave it null, so the cast below would then fail.
        MethodChannel(engine.dartExecutor.binaryMessenger, "activemap.client").invokeMethod("getCredentials", null,
            object : MethodChannel.Result {
                override fun success(result: Any?) { credentials = result }
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) = Unit
                override fun notImplemented() = Unit
            })
        assertEquals(signedIn.account.token, (credentials as Map<*, *>)["token"])
        assertEquals(signedIn.url, (credentials as Map<*, *>)["server_url"])

        // objects imported meanwhile on the server are listed once the module closes
        call("POST", "/datatables/10/features", """{"attributes":[{"name":"name","value":"Imported"}]}""")
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        idleUntil("the imported object") { titlesShown(fragment).contains("Imported") }
    }

    @Test
    fun theWizardsCreateOpensTheObjectEditorOnceAlsoAfterAReturnToTheList() {
        catalogDownloaded()
        // Arguments as the wizard passes them, which make the list open the object editor once a
        // main table is chosen.
        val fragment = openObjectsList(WizardFragmentDirections.toNavigationServiceObjects(true, true, false).arguments)
        val activity = fragment.requireActivity()
        idleUntil("the catalog") { fragment.sheet().viewModel.uiListData.value.orEmpty().isNotEmpty() }
        fragment.sheet().viewModel.selectMainDataTable(fragment.sheet().viewModel.uiListData.value!!.single().dataTableInfo, false)
        // nextStartedActivity consumes the intent it returns, so each editor start is seen only
        // once.
        fun editorOpened() = shadowOf(activity).nextStartedActivity?.component?.className == DataTableObjectDetailsActivity::class.java.name
        idleUntil("the editor") { editorOpened() }

        idleUntil("the objects") { !fragment.binding.swipeRefresh.isRefreshing && titlesShown(fragment).isNotEmpty() }
        fragment.binding.toolbar.menu.performIdentifierAction(R.id.search, 0)
        // The list's view is gone once search has replaced it.
        idleUntil("the search") { fragment.view == null }
        // up from the search
        activity.findNavController(R.id.nav_host_fragment).navigateUp()
        // the time a second editor would take to open
        assertTrue(runCatching { waitUntil("a second editor", 3_000) { editorOpened() } }.isFailure)
    }

    @Test
    fun removingTheAccountWipesItsObjects() {
        catalogDownloaded()
        val repository = repository()
        runBlocking {
            // Storing all objects plus one local edit gives the account local data to wipe.
            repository.downloadAllDataTableObjects()
            repository.changeObjectField(repository.getDataTableObjectDetails(1, false), "name", "Kept locally")
        }
        // Only object 1 is pending before removal.
        assertEquals(listOf(1L), runBlocking { repository.getChangedDataTableObjectList().map { it.id } })

        val catalog = resolveDataTableRepository(accId)
        // Deleting the account must clear the catalog, the pending changes and the stored pages.
        signedIn.account.deleteAccount()

        assertTrue(catalog.getAllDataTables().isEmpty())
        assertTrue(runBlocking { repository.getChangedDataTableObjectList() }.isEmpty())
        // In offline mode paging reads only local storage, so an empty first page means the stored
        // objects are gone.
        repository.isOffline(true)
        assertTrue(runBlocking { repository.getPaging().loadPage(1) }.isEmpty())
    }

    @Test
    fun dictionaryValuesAreSearchedAndOneIsPicked() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(EXTRA_NAVIGATION_ID, R.id.navigation_select_tags)
            .putExtras(BaseDictionariesListFragment.buildBundle("PICK_TAG", false, emptyList()))
        val screen = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val host = screen.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val picker = host.childFragmentManager.fragments.filterIsInstance<SelectTagsFragment>().single()
        var picked: TagItem? = null
        // The listener goes on the nav host's child manager, where the picker posts its result
        // under "PICK_TAG".
        host.childFragmentManager.setFragmentResultListener("PICK_TAG", screen.get()) { _, result ->
            picked = result.getParcelable(SelectTagsFragment.TAG_ITEM)
        }
        picker.viewModel.refresh(true)
        // The refresh fetches the 2 tags from the server.
        idleUntil("the tags") { picker.viewModel.listData.value.orEmpty().size == 2 }

        val search = picker.requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("driv", false)
        // The lower-case query "driv" narrows the 2 tags to 1.
        idleUntil("the search") { picker.viewModel.listData.value.orEmpty().size == 1 }

        val list = picker.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil("the row") { list.rows().size == 1 }
        // the pick is handed on at once; the screen then closes
        list.rows().single().performClick()
        assertEquals("Drivers", picked!!.name)
    }
}
