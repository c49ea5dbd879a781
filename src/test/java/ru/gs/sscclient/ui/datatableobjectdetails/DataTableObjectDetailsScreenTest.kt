/*
 * Drives the object card through its main flows: opening by intent and by link, editing fields,
 * creating a draft, attaching and deleting media, setting and removing a location, showing the
 * object on the map, deleting it, and opening linked tasks. Each test signs in anew in setUp,
 * builds the library configuration and loads the data tables before any card opens. open waits
 * until the web view has been given HTML. The card is then driven as its page and toolbar would
 * drive it: press posts JSON to the page interface, toolbarItem fires menu items, and the main
 * looper is idled after each step. Outcomes are checked on the server over HTTP and in the local
 * objects repository.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.awt.image.BufferedImage
import java.net.HttpURLConnection
import java.net.URL
import javax.imageio.ImageIO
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
import org.robolectric.shadows.ShadowDialog
import ru.gs.layerobjectslib.data.di.resolveDataTableObjectsRepository
import ru.gs.layerobjectslib.data.di.resolveDataTableRepository
import ru.gs.layerobjectslib.domain.NetworkConnectionUtils
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.waitUntil
import ru.gs.sscclient.activities.task.TaskActivity
import ru.gs.sscclient.ui.base.layerobjectsearch.createGlobalLibConfiguration
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.editobjectfield.EditObjectFieldFragment
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.fieldscontrol.FieldsControlFragment
import ru.gs.sscclient.ui.datatableobjectdetails.layertasks.LayerTasksActivity
import ru.gs.sscclient.utils.AndroidStringProvider

/**
 * The object card (DataTableObjectDetailsActivity) opened as the objects list opens it, signed in
 * against the stand-in server; table 10 "Hydrants" holds the objects 1-3. The card's page calls the
 * app through its "hostInterface" object, as the page's script does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class DataTableObjectDetailsScreenTest {

    /**
     * Set in setUp before each test and stopped in tearDown after it.
     */
    private lateinit var signedIn: SignedIn
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        signedIn = SignedIn()
        // the catalog as the download after sign-in leaves it
        createGlobalLibConfiguration(AndroidStringProvider(app), signedIn.account)
        // runBlocking waits for the data tables to load, so no card is opened before they are in
        // the repository.
        runBlocking { resolveDataTableRepository(signedIn.account.get_Id()).loadDataTables() }
    }

    @After
    fun tearDown() {
        signedIn.stop()
    }

    /**
     * Polls for up to fifteen seconds while other threads work, then idles the main looper once
     * more. The callbacks that work posted have therefore run before the next step.
     */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        waitUntil(what, 15_000, condition)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Sends a request with no body, passing the account token as the only query parameter. A path
     * must not carry its own query, since ? is always appended. For a status of 400 or more,
     * inputStream throws, which fails the test.
     */
    private fun call(method: String, path: String): JSONObject {
        val connection = URL("${signedIn.url}$path?token=${signedIn.account.token}").openConnection() as HttpURLConnection
        connection.requestMethod = method
        return JSONObject(connection.inputStream.use { it.readBytes().decodeToString() })
    }

    /**
     * opt gives null when the response has no feature, and the as? cast gives null for a
     * non-object. deletedObjectLeavesTheServer relies on that null.
     */
    private fun serverObject(id: Long) = call("GET", "/datatables/10/features/$id").opt("feature") as? JSONObject

    /** The object's point as the server keeps it: GeoJSON, as an object or as its text. */
    private fun serverPoint(id: Long) = serverObject(id)!!.opt("geom")
        ?.let { if (it is String) JSONObject(it) else it as? JSONObject }?.getJSONArray("coordinates")

    /**
     * getJSONArray throws when files is missing, so a malformed reply fails instead of reading as
     * empty.
     */
    private fun serverFiles(id: Long) = call("GET", "/datatables/eis/10/$id").getJSONArray("files")
        .let { files -> (0 until files.length()).map { files.getJSONObject(it) } }

    /**
     * Idling commits the activity's fragment transaction. The wait then lasts until the card in
     * container has loaded HTML. The cast fails if another fragment type sits there.
     */
    private fun open(intent: Intent): DataTableObjectDetailsFragment {
        val screen = Robolectric.buildActivity(DataTableObjectDetailsActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val card = screen.get().supportFragmentManager.findFragmentById(R.id.container) as DataTableObjectDetailsFragment
        idleUntil("the card") { html(card) != null }
        return card
    }

    /**
     * Every card in these tests is in table 10. isDraft is set only for an object the repository
     * created as a draft.
     */
    private fun open(objectId: Long, isDraft: Boolean = false) =
        open(DataTableObjectDetailsActivity.getIntent(app, 10, objectId, isDraft, false))

    /**
     * null until loadDataWithBaseURL has been called, which open uses as its ready signal. Later
     * checks read the latest HTML the card loaded.
     */
    private fun html(card: DataTableObjectDetailsFragment) = shadowOf(card.webView).lastLoadDataWithBaseURL?.data

    /** What the card's script posts when a field, a button or a file is pressed. */
    private fun press(card: DataTableObjectDetailsFragment, json: String) {
        (shadowOf(card.webView).getJavascriptInterface(card.hostInterface) as JsToHostInterface).postMessage(json)
        // Idling runs whatever the message handler posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun toolbarItem(card: DataTableObjectDetailsFragment, id: Int) {
        card.binding.toolbar.menu.performIdentifierAction(id, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the field's editor from the card, types the value and applies it. */
    private fun editField(card: DataTableObjectDetailsFragment, keyName: String, value: String) {
        // The press shows FieldsControlFragment under its TAG. The editor page for keyName is then
        // picked from its child fragments, and single throws if none or more than one match.
        press(card, """{"method":"fieldPressed","keyName":"$keyName"}""")
        val fields = card.childFragmentManager.findFragmentByTag(FieldsControlFragment.TAG) as FieldsControlFragment
        val page = fields.childFragmentManager.fragments.filterIsInstance<EditObjectFieldFragment>()
            .single { it.fieldValue.keyName == keyName }
        page.requireView().findViewById<EditText>(R.id.value_edit_text).setText(value)
        // Apply here is on the fields panel's own toolbar, not the card's. It hands the typed
        // value back to the card.
        fields.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.apply, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Collects EditTexts depth first, in layout order. The link dialog step fills index 0 with a
     * name and index 1 with a URL, so it depends on that order.
     */
    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the ids of table 10's objects that are changed locally and not yet uploaded. The
     * network check is forced to report a connection. A new repository is resolved on every call,
     * so each poll reads fresh state.
     */
    private fun changedLocally() = runBlocking {
        resolveDataTableObjectsRepository(signedIn.account.get_Id(), object : NetworkConnectionUtils {
            override fun hasNetworkConnection() = true
        }).apply { setDataTableId(10) }.getChangedDataTableObjectList().map { it.id }
    }

    @Test
    fun cardShowsTheObjectsFieldsAlsoWhenOpenedByLink() {
        val card = open(1)
        idleUntil("the fields") { html(card)!!.contains("Main street 1") }
        assertTrue(html(card)!!.contains("Hydrant 1"))
        assertTrue(html(card)!!.contains("55.7512, 37.6173"))

        // setPackage limits resolution to this app, so the manifest's link handler is the one
        // found.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${signedIn.url}/objects/10/2")).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(DataTableObjectDetailsActivity::class.java.name, target)
        // setClassName makes the link explicit, so Robolectric builds the resolved activity with
        // the link's data.
        val linked = open(link.setClassName(app, target))
        idleUntil("the linked object's fields") { html(linked)!!.contains("Depot road 2") }

        // a link to an object that is gone says so
        Robolectric.buildActivity(DataTableObjectDetailsActivity::class.java,
            Intent(link).setData(Uri.parse("${signedIn.url}/objects/10/99"))).setup()
        // The as? cast keeps the poll going while no AlertDialog has been shown yet.
        idleUntil("the error") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() ==
                app.getString(R.string.unknown_object)
        }
    }

    @Test
    fun editedFieldIsKeptLocallyThenUploaded() {
        val card = open(2)
        toolbarItem(card, R.id.edit_object)
        editField(card, "address", "New street 5")
        // The list must be exactly [2], so no other object may be marked changed.
        idleUntil("the change kept locally") { changedLocally() == listOf(2L) }
        assertEquals("Depot road 2", serverObject(2)!!.getString("address"))

        toolbarItem(card, R.id.apply)
        idleUntil("the change uploaded") { serverObject(2)!!.getString("address") == "New street 5" }
        idleUntil("the local change cleared") { changedLocally().isEmpty() }
    }

    @Test
    fun fieldValueIsShownOnTheCardAsTyped() {
        val card = open(2)
        toolbarItem(card, R.id.edit_object)
        editField(card, "address", "Yard <north gate & pump")
        // The typed value holds < and &. The card's HTML must carry them escaped as &lt; and
        // &amp;, so the text shows as typed instead of being read as markup.
        idleUntil("the edited value") { html(card)!!.contains("Yard &lt;north gate &amp; pump") }
    }

    @Test
    fun draftIsFilledInAndCreatedOnTheServer() {
        val repository = resolveDataTableObjectsRepository(signedIn.account.get_Id(), object : NetworkConnectionUtils {
            override fun hasNetworkConnection() = true
        }).apply { setDataTableId(10) }
        val draft = runBlocking { repository.createDraft() }
        val card = open(draft.objectId, isDraft = true)
        editField(card, "name", "Hydrant 4")

        toolbarItem(card, R.id.apply)
        val activity = card.requireActivity()
        idleUntil("the object created") { activity.isFinishing }
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // A missing extra gives -1, and the check on the server's object for that id then fails.
        val created = result.resultIntent.getLongExtra("OBJECT_ID", -1)
        assertEquals("Hydrant 4", serverObject(created)!!.getString("name"))
    }

    @Test
    fun photoAndLinkAreAttachedThenDeleted() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val card = open(3)
        toolbarItem(card, R.id.edit_object)
        val activity = card.requireActivity()

        press(card, """{"method":"buttonPressed","name":"addPhoto"}""")
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The card supplies the output URI. A 4 by 4 JPEG is written there before the result is
        // delivered, as a camera app would do.
        app.contentResolver.openOutputStream(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use {
            ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", it)
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()

        press(card, """{"method":"buttonPressed","name":"addLink"}""")
        val linkDialog = (card.childFragmentManager.findFragmentByTag("insert-link-dialog") as DialogFragment).dialog as AlertDialog
        val inputs = editTexts(linkDialog.window!!.decorView)
        inputs[0].setText("Manual")
        inputs[1].setText("http://example.org/manual")
        linkDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        toolbarItem(card, R.id.apply)
        // Uploads run off the main thread, so the wait lasts until the server lists exactly two
        // files.
        idleUntil("the media uploaded") { serverFiles(3).size == 2 }
        val files = serverFiles(3)
        assertEquals(setOf("photo", "link"), files.map { it.getJSONObject("type").getString("name") }.toSet())

        val reopened = open(3)
        toolbarItem(reopened, R.id.edit_object)
        for (file in files) {
            // Links are deleted with deletePage and every other type with deleteFile. Each message
            // carries the url and objectId the server listed for that file.
            val kind = if (file.getJSONObject("type").getString("name") == "link") "deletePage" else "deleteFile"
            press(reopened, """{"method":"$kind","url":"${file.getString("url")}","id":"${file.getLong("objectId")}"}""")
        }
        toolbarItem(reopened, R.id.apply)
        idleUntil("the media deleted") { serverFiles(3).isEmpty() }
    }

    @Test
    fun locationIsSetFromTheMapThenRemoved() {
        val card = open(3)
        toolbarItem(card, R.id.edit_object)
        val activity = card.requireActivity()

        press(card, """{"method":"buttonPressed","name":"setGeometry"}""")
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BaseDataTableObjectDetailsFragment.REQUEST_GEOMETRY_LOCATION_CHANGE, picker.requestCode)
        // The picker's answer carries the point as a LatLng under POINT. receiveResult delivers it
        // to the card as if the map picker had returned.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("POINT", LatLng(55.7, 37.5)))
        shadowOf(Looper.getMainLooper()).idle()
        toolbarItem(card, R.id.apply)
        // Index 0 is the longitude. Latitude is compared next, within 1e-9.
        idleUntil("the location uploaded") { serverPoint(3)?.getDouble(0) == 37.5 }
        assertEquals(55.7, serverPoint(3)!!.getDouble(1), 1e-9)

        val reopened = open(3)
        toolbarItem(reopened, R.id.edit_object)
        press(reopened, """{"method":"buttonPressed","name":"removeGeometry"}""")
        toolbarItem(reopened, R.id.apply)
        // isNull is true when geom is absent or JSON null, so the server may report removal either
        // way.
        idleUntil("the location removed") { serverObject(3)!!.isNull("geom") }
    }

    @Test
    fun objectIsShownOnTheMap() {
        val card = open(1)
        // The map item is shown only once the card has the object's location, so it is polled.
        idleUntil("the map item") { card.binding.toolbar.menu.findItem(R.id.animate_camera_to_object).isVisible }
        toolbarItem(card, R.id.animate_camera_to_object)

        val map = card.childFragmentManager.findFragmentByTag(ObjectPositionReviewMapFragment.TAG) as ObjectPositionReviewMapFragment
        assertTrue(map.isAdded)
        // The map fragment receives the bounds in its arguments. For object 1, shown at 55.7512,
        // 37.6173, the center must be within 0.001 of that point.
        val bounds = map.requireArguments().getParcelable<LatLngBounds>("LAT_LNG_BOUNDS")!!
        assertEquals(55.7512, bounds.center.latitude, 1e-3)
        assertEquals(37.6173, bounds.center.longitude, 1e-3)
    }

    @Test
    fun deletedObjectLeavesTheServer() {
        val card = open(3)
        val activity = card.requireActivity()
        // deleteObject first asks for confirmation, and the latest dialog's positive button
        // confirms it.
        press(card, """{"method":"buttonPressed","name":"deleteObject"}""")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The card finishes after the delete, so finishing is the wait signal. The server must
        // then no longer return the object.
        idleUntil("the card closed") { activity.isFinishing }
        assertEquals(null, serverObject(3))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun linkedTasksAreOpenedAndCreatedForTheObject() {
        val card = open(2)
        val activity = card.requireActivity()

        // openTasksList and createTask each start an activity carrying table 10 and object 2. The
        // checks default to 0, so a missing extra fails them.
        press(card, """{"method":"buttonPressed","name":"openTasksList"}""")
        val list = shadowOf(activity).nextStartedActivity
        assertEquals(LayerTasksActivity::class.java.name, list.component!!.className)
        assertEquals(10L, list.getLongExtra("DATA_TABLE_ID", 0))
        assertEquals(2L, list.getLongExtra("OBJECT_ID", 0))

        press(card, """{"method":"buttonPressed","name":"createTask"}""")
        val task = shadowOf(activity).nextStartedActivity
        assertEquals(TaskActivity::class.java.name, task.component!!.className)
        assertEquals(10L, task.getLongExtra("DATA_TABLE_ID", 0))
        assertEquals(2L, task.getLongExtra("OBJECT_ID", 0))
    }
}
