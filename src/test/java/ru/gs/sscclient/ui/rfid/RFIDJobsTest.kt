/*
 * Runs the RFID screens against RFIDWithUHFUART and a server session from SignedIn. Tags are put
 * in range with putTag, MainRFIDActivity is started with the intents the program builds, and each
 * test checks what the screens list, attach, return or send to the reader. setUp fixes the build
 * manufacturer and empties the tag list before signing in. tearDown takes the activity through
 * pause, stop and destroy only if a test started one, then frees the shared reader and clears the
 * tags, so reader state does not leak between tests. startRfid, readList and waitFor poll, because
 * reading and the server lookups finish asynchronously.
 */
package ru.gs.sscclient.ui.rfid

import android.app.Activity
import ru.gs.sscclient.waitUntil
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.RangeSlider
import com.rscja.deviceapi.RFIDWithUHFUART
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import ru.gs.layerobjectslib.data.di.resolveDataTableRepository
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.drawsRows
import ru.gs.sscclient.ui.MainScreen
import ru.gs.sscclient.ui.attachdatatableobjects.AttachObjectsByRFIDTagFragment
import ru.gs.sscclient.ui.attachdatatableobjects.RFIDDataTableObject
import ru.gs.sscclient.ui.base.layerobjectsearch.createGlobalLibConfiguration
import ru.gs.sscclient.ui.datatableobjectdetails.AttachRFIDTagFragment
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsViewModel
import ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagViewModel
import ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel
import ru.gs.sscclient.utils.AndroidStringProvider

/**
 * The RFID jobs on a device of the reader's maker, with the stand-in reader and the stand-in server, whose
 * table 10 binds HYDRANT_1 to object 1 "Hydrant 1" and leaves object 3 without a tag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class RFIDJobsTest {

    private lateinit var signedIn: SignedIn
    private lateinit var rfid: ActivityController<MainRFIDActivity>
    /**
     * This is the object getInstance returns; the slider test reads back through it the power and
     * inventory state that the screens set.
     */
    private val reader = RFIDWithUHFUART.getInstance()

    @Before
    fun setUp() {
        // Set first, so every screen built later in the test sees this manufacturer.
        ShadowBuild.setManufacturer("chainway")
        RFIDWithUHFUART.clearTags()
        signedIn = SignedIn()
    }

    @After
    fun tearDown() {
        // rfid is lateinit and is set only by startRfid; the attach-in-details test never opens
        // the reader, so it skips this lifecycle teardown.
        if (::rfid.isInitialized) rfid.pause().stop().destroy()
        reader.free()
        RFIDWithUHFUART.clearTags()
        signedIn.stop()
    }

    /**
     * Runs main-looper work that falls due within the next 50 ms of shadowed time.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))

    /**
     * Polls done for up to timeoutMs, 15 seconds by default; the label is fixed, so a timeout does
     * not say which condition failed.
     */
    private fun waitFor(timeoutMs: Long = 15_000, done: () -> Boolean) = waitUntil("the condition", timeoutMs, done)

    /** MainRFIDActivity started with the intent the program builds, once its reader is ready and its screen shown. */
    private fun startRfid(intent: Intent): Fragment {
        rfid = Robolectric.buildActivity(MainRFIDActivity::class.java, intent).setup()
        // setup() can return before the container holds a fragment with a view, so the test waits
        // for that rather than assuming it.
        waitFor { rfid.get().supportFragmentManager.findFragmentById(R.id.container)?.view != null }
        return rfid.get().supportFragmentManager.findFragmentById(R.id.container)!!
    }

    /** The read screen's list, once each tag in range is shown with what the server binds to it. */
    private fun readList(fragment: Fragment, tags: Int): List<RFIDTagReadViewModel.UiRFIDListItem> {
        // ViewModelProvider(fragment) hands back the fragment's existing RFIDTagReadViewModel, the
        // one the screen fills.
        val viewModel = ViewModelProvider(fragment)[RFIDTagReadViewModel::class.java]
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.rfid_recycler_view).adapter!!
        waitFor {
            val list = viewModel.uiList.value.orEmpty()
            // Three things must hold: the list has exactly tags rows, no row is still loading its
            // object, and the adapter has caught up. Checking the list alone could return before
            // the rows are bound.
            list.size == tags && list.all { !it.isLoading } && adapter.itemCount == tags
        }
        return viewModel.uiList.value!!
    }

    @Test
    fun tagsReadFromTheSearchScreenAreListedWithTheirObjectsWhichOpenOnTap() {
        RFIDWithUHFUART.putTag(HYDRANT_1, -50.0, 1)
        RFIDWithUHFUART.putTag(UNKNOWN, -70.0, 1)
        val search = MainScreen(signedIn, R.id.navigation_search_datatable_objects)
        val button = search.fragment.requireView().findViewById<View>(R.id.rfid_reader_button)
        assertEquals(View.VISIBLE, button.visibility)
        // Under Robolectric the click only records the next activity intent; startRfid builds
        // MainRFIDActivity from that exact intent.
        button.performClick()
        val fragment = startRfid(shadowOf(search.activity).nextStartedActivity)

        val list = readList(fragment, 2)
        // The order expected is the order the tags were put. The known tag carries object 1, and
        // the unknown one is marked as having no results.
        assertEquals(listOf(HYDRANT_1, UNKNOWN), list.map { it.epc })
        assertEquals(1L, list[0].dataTableObject!!.objectId)
        assertTrue(list[1].isNoResults)

        // The tap is driven through the view model's onItemClicked rather than through the row
        // view.
        ViewModelProvider(fragment)[RFIDTagReadViewModel::class.java].onItemClicked(list[0])
        idle()
        val details = shadowOf(rfid.get()).nextStartedActivity
        assertEquals(DataTableObjectDetailsActivity::class.java.name, details.component!!.className)
        // Table 10 and object 1 are what the server binds HYDRANT_1 to.
        assertEquals(10L, details.getLongExtra("DATA_TABLE_ID", 0))
        assertEquals(1L, details.getLongExtra("OBJECT_ID", 0))
    }

    @Test
    fun locatingATagShowsItsSignal() {
        RFIDWithUHFUART.putTag(HYDRANT_1, -32.0, 1)
        val fragment = startRfid(MainRFIDActivity.getLocationIntent(RuntimeEnvironment.getApplication(), HYDRANT_1))
        val signal = fragment.requireView().findViewById<TextView>(R.id.signal_info_text_view)
        val context = RuntimeEnvironment.getApplication()
        // -32 dBm: the tag right at the reader
        waitFor { signal.text.toString() == context.getString(R.string.the_tag_is_very_close_keep_heading) }
        // Once the tag is removed, the message must change to the no-signal one, which shows the
        // screen keeps reading after its first result.
        RFIDWithUHFUART.removeTag(HYDRANT_1)
        waitFor { signal.text.toString() == context.getString(R.string.no_the_tag_signal_continue_moving) }
    }

    @Test
    fun aTagAttachedInTheObjectsDetailsIsWhatTheServerThenBindsToIt() {
        // NEW_TAG is bound to nothing on the server at the start; the test passes once the
        // server's search finds it bound to object 3.
        RFIDWithUHFUART.putTag(NEW_TAG, -45.0, 1)
        val context = RuntimeEnvironment.getApplication()
        // the data tables the catalog download after sign-in stores
        createGlobalLibConfiguration(AndroidStringProvider(context), signedIn.account)
        // runBlocking waits until the data tables are loaded into the repository, before the
        // details activity is built.
        kotlinx.coroutines.runBlocking { resolveDataTableRepository(signedIn.account._Id).loadDataTables() }
        val details = Robolectric.buildActivity(
            DataTableObjectDetailsActivity::class.java,
            DataTableObjectDetailsActivity.getIntent(context, 10, 3, false, isOffline = false)
        ).setup().get()
        val viewModel = ViewModelProvider(details)[DataTableObjectDetailsViewModel::class.java]
        // The details page adds its fragment asynchronously, so the test waits for it before
        // showing the dialog in that fragment's child manager.
        waitFor { details.supportFragmentManager.fragments.isNotEmpty() }
        val host = details.supportFragmentManager.fragments.first()
        // the RFID field's "edit" in the details page
        AttachRFIDTagFragment.show("rfid", host.childFragmentManager)
        idle()
        val dialog = host.childFragmentManager.findFragmentByTag(AttachRFIDTagFragment.TAG)!!
        val attach = ViewModelProvider(dialog)[AttachRFIDTagViewModel::class.java]
        // Given 20 seconds rather than the 15-second default, since the dialog reads for a while
        // before it forms a result.
        waitFor(20_000) { attach.formedResult.value != null }
        assertEquals(NEW_TAG, attach.formedResult.value!!.epc)
        dialog.requireView().findViewById<View>(R.id.attachButton).performClick()
        idle()

        // applyChanges sends the object with its new tag, and the loop polls the server's RFID
        // search until NEW_TAG is listed with an object whose pkid is 3.
        viewModel.applyChanges()
        waitFor(20_000) {
            val found = MainScreen.post(signedIn, "/datatables/rfid/search", """{"rfids":["$NEW_TAG"]}""")
            // pkid is compared by its content as text, so a numeric 3 and the string "3" both
            // match.
            found.jsonArray.any { tag -> tag.jsonObject.getValue("objects").jsonArray.any { it.jsonObject.getValue("pkid").jsonPrimitive.content == "3" } }
        }
    }

    @Test
    fun objectsFoundByTheirTagsReturnToTheTaskFieldThatAskedForThem() {
        RFIDWithUHFUART.putTag(HYDRANT_1, -50.0, 1)
        RFIDWithUHFUART.putTag(HYDRANT_2, -60.0, 1)
        val context = RuntimeEnvironment.getApplication()
        // what the search screen for a task field sets up before it opens the reader
        createGlobalLibConfiguration(AndroidStringProvider(context), signedIn.account)
        // An empty list and false are passed; the intent must open AttachObjectsByRFIDTagFragment,
        // which the next line checks.
        val fragment = startRfid(MainRFIDActivity.getAttachDataTableObjectsIntent(context, emptyList(), false))
        assertTrue(fragment is AttachObjectsByRFIDTagFragment)
        readList(fragment, 2)

        (fragment as AttachObjectsByRFIDTagFragment).toolbar.menu.performIdentifierAction(R.id.attach_all, 0)
        assertEquals(Activity.RESULT_OK, shadowOf(rfid.get()).resultCode)
        // the result crosses to the caller's process in a parcel
        val parcel = Parcel.obtain()
        shadowOf(rfid.get()).resultIntent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val result = Intent.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        // After unparcelling, the extras need a class loader that knows RFIDDataTableObject before
        // getParcelableArrayListExtra can rebuild the items.
        result.setExtrasClassLoader(RFIDDataTableObject::class.java.classLoader)
        val objects = result.getParcelableArrayListExtra<RFIDDataTableObject>(AttachObjectsByRFIDTagFragment.KEY_OBJECT_BY_RFID)!!
        // The result is sorted by object id because its order is not part of the check; HYDRANT_1
        // goes with object 1 and HYDRANT_2 with object 2.
        assertEquals(listOf(1L to HYDRANT_1, 2L to HYDRANT_2), objects.map { it.objectId to it.epc }.sortedBy { it.first })
    }

    @Test
    fun aTagDeletedFromTheListIsNotAttached() {
        RFIDWithUHFUART.putTag(HYDRANT_1, -50.0, 1)
        RFIDWithUHFUART.putTag(HYDRANT_2, -60.0, 1)
        val context = RuntimeEnvironment.getApplication()
        createGlobalLibConfiguration(AndroidStringProvider(context), signedIn.account)
        val fragment = startRfid(MainRFIDActivity.getAttachDataTableObjectsIntent(context, emptyList(), false))
        readList(fragment, 2)

        // the second tag leaves the reader's range, and the user deletes its row by a long press
        RFIDWithUHFUART.removeTag(HYDRANT_2)
        idle()
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.rfid_recycler_view)
        // drawsRows makes the recycler produce its child rows; the row to delete is then found by
        // the EPC text it shows.
        drawsRows(recycler)
        val row = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.rfid_id_text_view).text.toString() == HYDRANT_2 }
        // The long press opens a confirmation dialog, and its positive button deletes the row.
        row.performLongClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        (fragment as AttachObjectsByRFIDTagFragment).toolbar.menu.performIdentifierAction(R.id.attach_all, 0)
        assertEquals(Activity.RESULT_OK, shadowOf(rfid.get()).resultCode)
        val objects = shadowOf(rfid.get()).resultIntent
            .getParcelableArrayListExtra<RFIDDataTableObject>(AttachObjectsByRFIDTagFragment.KEY_OBJECT_BY_RFID)!!
        // Only HYDRANT_1 is left to attach, with object 1.
        assertEquals(listOf(1L to HYDRANT_1), objects.map { it.objectId to it.epc })
    }

    @Test
    fun theSliderPowerReachesTheReaderAndTheSliderShowsIt() {
        val context = RuntimeEnvironment.getApplication()
        createGlobalLibConfiguration(AndroidStringProvider(context), signedIn.account)
        val fragment = startRfid(MainRFIDActivity.getIntent(context, R.id.navigation_scan_rfid_tag))
        val slider = fragment.requireView().findViewById<RangeSlider>(R.id.rangeSlider)
        // what the slider's listener hands on when the user drags it
        ViewModelProvider(rfid.get())[MainRFIDViewModel::class.java].onPowerValueChanged(12.4f)
        // 12.4 reaches the reader as 12, truncated to whole units, and the slider then shows 12 as
        // well.
        waitFor { reader.power == 12 }
        waitFor { slider.values == listOf(12f) }
        // The power change must not stop the reader's inventory.
        assertTrue(reader.isInventorying)
        // valueTo must be set to something other than 0.
        assertNotEquals(0, slider.valueTo.toInt())
    }

    /**
     * EPCs the tests put in range. HYDRANT_1 and HYDRANT_2 are bound on the server to objects 1
     * and 2, UNKNOWN is bound to nothing, and NEW_TAG becomes bound only through the attach test.
     */
    private companion object {
        const val HYDRANT_1 = "E2000017221101441890ABCD"
        const val HYDRANT_2 = "E2000017221101441890ABCE"
        const val UNKNOWN = "E200FFFF0000000000000001"
        const val NEW_TAG = "E2000017221101441890ABCF"
    }
}
