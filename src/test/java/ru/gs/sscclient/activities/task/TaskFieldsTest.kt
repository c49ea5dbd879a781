/*
 * Tests the task card's editable fields one by one. Each test finds a field's view in the card's
 * layout and changes it as a user would, or hands back the result its chooser screen returns.
 * send() then picks upload and polls the server's news_data until the new value appears. Other
 * tests check what the card shows for data another client stored: a linked object without a title,
 * a multi-line custom field, or a file field's count after reopening. Each test opens its own card
 * for a task created on the server, and tearDown stops the TaskCard, waiting for uploads first.
 */
package ru.gs.sscclient.activities.task

import android.app.Activity
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import java.io.File
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.TaskCard.Companion.views
import ru.gs.sscclient.activities.task.fieldblocks.fields.TextField
import ru.gs.sscclient.activities.task.fieldblocks.my_views.SearchableSpinner
import ru.gs.sscclient.fragments.tasks.choosetypenews.SingleChooseTypeNewsActivity
import ru.gs.sscclient.mymodels.CatalogItem
import ru.gs.sscclient.rating.RatingActivity
import ru.gs.sscclient.ui.task.choosecontract.ChooseContractActivity
import ru.gs.sscclient.widget.textview.WebUrlTextView

/** The card's fields, each changed the way its view changes it and sent through the upload queue to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class TaskFieldsTest {
    /**
     * aLockedFieldsLockSaysWhy swaps in another account's card, so tearDown always stops whichever
     * card is current.
     */
    private lateinit var card: TaskCard

    @Before
    fun setUp() {
        card = TaskCard()
    }

    @After
    fun tearDown() = card.stop()

    private fun TaskActivity.root() = findViewById<View>(R.id.root)!!

    /**
     * Picks upload, then polls GET news/{id} for up to 60 000 ms until sent accepts its news_data.
     */
    private fun TaskActivity.send(id: Int, what: String, sent: (org.json.JSONObject) -> Boolean) {
        onOptionsItemSelected(RoboMenuItem(R.id.upload))
        card.waitFor(what) { sent(card.task(id).getJSONObject("news_data")) }
    }

    /**
     * Returns the index of the first item whose toString equals value, and throws
     * NoSuchElementException when there is none.
     */
    private fun <T> pick(items: Int, item: (Int) -> Any?, value: String) = (0 until items).first { item(it).toString() == value }

    @Test
    fun theCardOffersTheRatingAndTheRatingGivenReachesTheServer() {
        val id = card.serverTask("Rate")
        val activity = card.openTask(id).get()
        // Waits until the rating bar's sibling sub_title shows the set_rating text, which means
        // the card is offering the rating.
        card.waitFor("the rating offered") { activity.findViewById<AppCompatRatingBar>(R.id.rating_bar)?.let { bar ->
            (bar.parent as View).findViewById<TextView>(R.id.sub_title).text == activity.getString(R.string.set_rating) } == true }
        val bar = activity.findViewById<AppCompatRatingBar>(R.id.rating_bar)
        // A DOWN/UP touch pair at (10, 10) makes the card start RatingActivity, which is then
        // built from the started Intent.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10f, 10f, 0))
        val rating = Robolectric.buildActivity(RatingActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        rating.findViewById<AppCompatRatingBar>(R.id.rating_bar).rating = 4f
        rating.findViewById<View>(R.id.send_rating_btn).performClick()
        // Once the rating screen is finishing, the rating is read straight from news/{id}/rating
        // rather than through send().
        card.waitFor("the rating sent") { rating.isFinishing }
        assertEquals(4, card.api("GET", "news/$id/rating").getInt("rating"))
    }

    @Test
    fun assignsDepartmentAndUser() {
        val id = card.serverTask("Assign")
        val activity = card.openTask(id).get()
        fun choose(value: String) {
            // The spinner is looked up on every call, by which one currently lists the value,
            // since the lists can change after a selection.
            val spinner = views<SearchableSpinner>(activity.root()).first { s ->
                s.adapter != null && (0 until s.adapter.count).any { s.adapter.getItem(it).toString() == value } }
            spinner.setSelection(pick<Any>(spinner.adapter.count, { spinner.adapter.getItem(it) }, value))
            card.waitFor("the list after $value") { true }
        }
        choose("Field service")
        choose("Olga Smirnova")
        // Both picks, the department and then the user, must arrive as assigned_to and
        // assigned_to_user.
        activity.send(id, "the assignee") { it.optInt("assigned_to") == 2 && it.optInt("assigned_to_user") == 2 }
    }

    @Test
    fun setsCategoryAndText() {
        val id = card.serverTask("Category")
        val activity = card.openTask(id).get()
        val spinner = views<Spinner>(activity.root()).first { s ->
            s.adapter != null && (0 until s.adapter.count).any { s.adapter.getItem(it).toString() == "Inspection" } }
        val position = pick<Any>(spinner.adapter.count, { spinner.adapter.getItem(it) }, "Inspection")
        spinner.setSelection(position)
        // The listener is also called directly, because setSelection on a Spinner that has not
        // been laid out does not report the selection at once.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, position, 0)
        // The second EditText in the main container is taken as the task's text.
        views<EditText>(activity.findViewById(R.id.ll_main_container)!!)[1].setText("Looked at the valve")
        activity.send(id, "category and text") { it.optInt("category_id") == 2 && it.optString("text") == "Looked at the valve" }
    }

    @Test
    fun choosesAContract() {
        val id = card.serverTask("Contract")
        val activity = card.openTask(id).get()
        // the type field's binding names its own view the same; the contract field comes after it
        TaskCard.all(activity.root()).last { it.id == R.id.choose_contract_layout }.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ChooseContractActivity::class.java.name, started.intent.component!!.className)
        val chooser = Robolectric.buildActivity(ChooseContractActivity::class.java, started.intent).setup().get()
        val list = views<RecyclerView>(chooser.window.decorView).first()
        card.waitFor("the contracts") { (list.adapter?.itemCount ?: 0) > 0 }
        // The list is measured and laid out at 1080×1920 by hand, so position 0 has a bound view
        // holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        card.waitFor("the pick") { chooser.isFinishing }
        // Hands the chooser's own result back to the card, as the system would on return.
        shadowOf(activity).receiveResult(started.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        activity.send(id, "the contract") { it.optJSONObject("contract")?.optInt("id") == 1 }
    }

    @Test
    fun placesTheTaskOnTheMap() {
        val id = card.serverTask("Point")
        val activity = card.openTask(id).get()
        val map = activity.supportFragmentManager.findFragmentById(R.id.task_map_fragment)!!
        // PointMapActivity's answer to the map fragment's request
        map.onActivityResult(10, Activity.RESULT_OK, Intent().putExtra("POINT", LatLng(55.75, 37.61)).putExtra("ZOOM", 15))
        // The point in the map fragment's result must arrive as lat 55.75 and lon 37.61.
        activity.send(id, "the point") { it.optDouble("lat") == 55.75 && it.optDouble("lon") == 37.61 }
    }

    @Test
    fun fillsACustomField() {
        val id = card.serverTask("Custom")
        val activity = card.openTask(id).get()
        views<WebUrlTextView>(activity.findViewById(R.id.dynamical_fields)!!).first().performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.web_url_edit_text)!!.setText("42.5")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialog's value lands in task.changed.customFields, and waiting for it keeps send
        // from uploading before it is there.
        card.waitFor("the value taken") { !activity.task.changed.customFields.isEmpty() }
        activity.send(id, "the custom field") { it.optString("custom_fields").contains("42.5") }
    }

    @Test
    fun linksADataTableObjectAndUnlinksTheTask() {
        // system_data is a JSON string holding ref_info and kept. The assertion below needs
        // ref_info gone and kept still present.
        val id = card.serverTask("Linked", ""","system_data":"{\"ref_info\":{\"id\":5},\"kept\":1}"""")
        val activity = card.openTask(id).get()
        val chooser = TaskCard.all(activity.findViewById(R.id.ll_main_container)!!).first { v ->
            v.hasOnClickListeners() && v is android.view.ViewGroup && TaskCard.texts(v) == listOf(activity.getString(R.string.choose)) }
        chooser.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(243, started.requestCode)
        // the data-table picker's answer
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("KEY_DATA_TABLE_ID", 10L)
            .putExtra("KEY_OBJECT_ID", 1L).putExtra("KEY_DATA_TABLE_TITLE", "Hydrants").putExtra("KEY_OBJECT_TITLE", "Hydrant 1"))
        activity.onOptionsItemSelected(RoboMenuItem(102)) // "unlink"
        // The picked ids, object 1 in table 10, reach the server, while unlinking removes only
        // ref_info from system_data.
        activity.send(id, "the link") { it.optLong("service_object_id") == 1L && it.optLong("service_object_layer_id") == 10L
            && !it.optString("system_data").contains("ref_info") && it.optString("system_data").contains("kept") }
    }

    @Test
    fun aLinkedObjectWithoutATitleShowsItsId() {
        // linked by another client by ids only: the server keeps the object's title null
        val id = card.serverTask("Linked by id", ""","service_object_id":1,"service_object_layer_id":10,"service_object_layer_title":"Hydrants"""")
        val activity = card.openTask(id).get()
        // With the object's title null, the label shows "id=1" in the field_service_object_title
        // format, beside the layer title "Hydrants".
        assertTrue(TaskCard.texts(activity.findViewById(R.id.ll_main_container)!!)
            .contains(activity.getString(R.string.field_service_object_title, "Hydrants", "id=1")))
    }

    @Test
    fun aLockedFieldsLockSaysWhy() {
        // The admin card is stopped and signed out before the worker account signs in.
        card.stop()
        card = TaskCard("worker", "worker123") // may not set the status of a task it wrote
        val activity = card.openTask(card.serverTask("Locked")).get()
        // Clicks the first visible lock, and its dialog text must end with the field_not_editable
        // string.
        TaskCard.all(activity.root()).first { it.id == R.id.lock && it.isShown }.performClick()
        assertTrue(TaskCard.texts((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView).any { it.endsWith(activity.getString(R.string.field_not_editable)) })
    }

    @Test
    fun aHiddenTextFieldShowsAgainWhenAllowedOrDenied() {
        val activity = card.openTask(card.serverTask("Hidden")).get()
        // The TextField is built here and its view inflated into root, to check that both the
        // allowed and the denied state, given an empty set, undo uiHide.
        val field = TextField(activity.fieldsManager, activity.task)
        val container = field.initView(activity, activity.root() as android.view.ViewGroup, null).findViewById<View>(R.id.container)
        field.uiHide()
        field.setUiStateAllowed(emptySet())
        assertEquals(View.VISIBLE, container.visibility)
        field.uiHide()
        field.setUiStateDenied(emptySet())
        assertEquals(View.VISIBLE, container.visibility)
    }

    @Test
    fun setsTheType() {
        val id = card.serverTask("Type")
        val activity = card.openTask(id).get()
        // The first choose_contract_layout is the type field's; choosesAContract takes the last
        // one.
        TaskCard.all(activity.root()).first { it.id == R.id.choose_contract_layout }.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SingleChooseTypeNewsActivity::class.java.name, started.intent.component!!.className)
        // the type list's answer
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent()
            .putExtra(SingleChooseTypeNewsActivity.SELECTED_ITEM_AS_CATALOG, CatalogItem(2, null as android.graphics.Bitmap?, "Service request")))
        activity.send(id, "the type") { it.optInt("news_type_id") == 2 }
    }

    @Test
    fun keepsATextFieldsLineBreaks() {
        // The raw string keeps \n as a backslash and an n, which the JSON parser turns into a real
        // line break that the card must show unchanged.
        val id = card.serverTask("Remarks", ""","news_type_id":2,"custom_fields":{"remarks":{"field_id":3,"value":"line 1\nline 2"}}""")
        val activity = card.openTask(id).get()
        assertTrue(TaskCard.texts(activity.findViewById(R.id.dynamical_fields)!!).contains("line 1\nline 2"))
    }

    @Test
    fun aFileFieldCountsTheFileItSentOnReopen() {
        val id = card.serverTask("Report", ""","news_type_id":2""")
        val activity = card.openTask(id).get()
        TaskCard.all(activity.findViewById(R.id.dynamical_fields)!!).first { it.id == R.id.add_file_button }.performClick()
        // the file picker's answer
        val doc = File(card.context.cacheDir, "report.txt").apply { writeText("report") }
        // Hands the card the picked file's Uri as the file picker would return it.
        activity.onActivityResult(110, Activity.RESULT_OK, Intent().setData(Uri.fromFile(doc)))
        card.waitFor("the field's value") { !activity.task.changed.customFields.isEmpty() }
        activity.onOptionsItemSelected(RoboMenuItem(R.id.upload))
        // The upload must put exactly one file into news/{id}/files.
        card.waitFor("the file on the server") { card.api("GET", "news/$id/files").getJSONArray("files").length() == 1 }
        val reopened = card.openTask(id).get()
        // The reopened card counts the file already on the server, as "Report (1/2)".
        card.waitFor("the field's file") { TaskCard.texts(reopened.findViewById(R.id.dynamical_fields)!!).any { it.startsWith("Report (1/2)") } }
    }

    @Test
    fun aFileFieldTakesNoMoreThanItsLimitFromOnePick() {
        val id = card.serverTask("Report", ""","news_type_id":2""")
        val activity = card.openTask(id).get()
        TaskCard.all(activity.findViewById(R.id.dynamical_fields)!!).first { it.id == R.id.add_file_button }.performClick()
        // the file picker's answer: three files at once, for a field that holds two
        val docs = (1..3).map { File(card.context.cacheDir, "part$it.txt").apply { writeText("part $it") } }
        // A ClipData with three Uris: the first from newRawUri, the other two added as items.
        val clip = ClipData.newRawUri("files", Uri.fromFile(docs[0])).apply { docs.drop(1).forEach { addItem(ClipData.Item(Uri.fromFile(it))) } }
        activity.onActivityResult(110, Activity.RESULT_OK, Intent().apply { clipData = clip })
        card.waitFor("the field's value") { !activity.task.changed.customFields.isEmpty() }
        // single() needs exactly one changed custom field. Its value is a JSON array that holds
        // only 2 of the 3 picked files.
        assertEquals(2, JSONArray(activity.task.changed.customFields.values.single().value).length())
        card.waitFor("the field's count") { TaskCard.texts(activity.findViewById(R.id.dynamical_fields)!!).any { it.startsWith("Report (2/2)") } }
    }
}
