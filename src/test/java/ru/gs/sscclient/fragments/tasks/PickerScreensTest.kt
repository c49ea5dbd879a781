/*
 * Tests the picker activities on their own: the list filter's assigned organisation and custom
 * field pickers, and the card's task type picker. Each test downloads the catalogs it needs and
 * opens the picker with Robolectric. It lays the RecyclerView out by hand to get rows to click,
 * then ends the picker with back and hands its result intent to the list fragment or the card. Two
 * tests bind one view holder or checkbox to a second condition and check that edits reach only the
 * condition last bound. Each test stops its SignedIn or TaskCard in a finally block.
 */
package ru.gs.sscclient.fragments.tasks

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.PicassoProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.activities.task.TaskCard
import ru.gs.sscclient.activities.task.fieldblocks.custom.Condition
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta
import ru.gs.sscclient.autoupdatecatalogs.CatalogsUpdater
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.ChooseAssignedDepartmentsActivity
import ru.gs.sscclient.fragments.tasks.choosetypenews.SingleChooseTypeNewsActivity
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsActivity
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.CustomFieldFilterable
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.CustomFieldsFilterAdapter
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.CustomFieldsFilterViewHolder
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.determineBooleanCheckBox

/** The pickers' own screens: the list filter's assigned organisations and custom fields, and the card's task type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class PickerScreensTest {

    /** The rows of a picker's list, laid out as on a phone screen. */
    private fun rows(list: RecyclerView): List<View> {
        // Idles the main looper so pending adapter updates are applied, then measures and lays out
        // at 480 wide and up to 4000 tall; a RecyclerView only creates child rows during layout.
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, 4000)
        // Returns attached child views, not adapter positions, so a row beyond the laid-out height
        // is not in the list.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun theAssignedOrganisationPickerFiltersTheList() {
        val signedIn = SignedIn()
        try {
            CatalogsUpdater.updateOrganizations(signedIn.account._Id)
            createTask("for the field service") // the head office's tasks go to the field service
            createTask("for the head office") { assignedOrganizationId = 1 }
            val fragment = openTaskList()
            // shownTitles waits for exactly two cards, so the unfiltered list must hold both tasks
            // before the filter is applied.
            assertEquals(2, shownTitles(fragment, 2).size)

            val picker = Robolectric.buildActivity(ChooseAssignedDepartmentsActivity::class.java,
                ChooseAssignedDepartmentsActivity.getIntent(RuntimeEnvironment.getApplication(), signedIn.account._Id)).setup().get()
            val list = picker.findViewById<RecyclerView>(R.id.recycler)
            waitFor("the organisations") { (list.adapter?.itemCount ?: 0) >= 2 }
            // Clicking the whole row toggles the Head office entry; first throws if no laid-out
            // row carries that name.
            rows(list).first { it.findViewById<CheckBox>(R.id.name_element).text == "Head office" }.performClick()
            picker.onBackPressed()

            // The picker's result, read from its shadow after back, is passed to the fragment by
            // hand; the list must then reload with only the head office's task.
            fragment.onActivityResult(32767, Activity.RESULT_OK, shadowOf(picker).resultIntent)
            assertEquals(listOf("for the head office"), shownTitles(fragment, 1))
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun theAssignedOrganisationPickerSearchesAgainAfterTheSearchIsCleared() {
        val signedIn = SignedIn()
        try {
            CatalogsUpdater.updateOrganizations(signedIn.account._Id)
            val picker = Robolectric.buildActivity(ChooseAssignedDepartmentsActivity::class.java,
                ChooseAssignedDepartmentsActivity.getIntent(RuntimeEnvironment.getApplication(), signedIn.account._Id)).setup().get()
            val rows = picker.findViewById<RecyclerView>(R.id.recycler)
            waitFor("the organisations") { (rows.adapter?.itemCount ?: 0) >= 2 }
            // Keeps the full row count so clearing the search can be checked to bring every row
            // back.
            val all = rows.adapter!!.itemCount
            // Searching the same text before and after an empty query checks that the picker
            // searches again once the query is cleared, not just the first time.
            search(picker, "Client", 1)
            search(picker, "", all)
            search(picker, "Client", 1)
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun theCustomFieldPickerFiltersTheList() {
        val signedIn = SignedIn()
        try {
            CatalogsUpdater.updateCustomFields(signedIn.account._Id)
            createTask("reading 10") { customFields = """{"meter_reading":{"field_id":1,"value":"10"}}""" }
            createTask("reading 50") { customFields = """{"meter_reading":{"field_id":1,"value":"50"}}""" }
            createTask("no reading")
            val fragment = openTaskList()
            assertEquals(3, shownTitles(fragment, 3).size)

            val picker = Robolectric.buildActivity(ChooseCustomFieldsActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), ChooseCustomFieldsActivity::class.java)).setup().get()
            // Waits until the view model holds the downloaded fields before a condition row is
            // added.
            waitFor("the custom fields") { picker.binding.viewModel!!.customFieldList.items.isNotEmpty() }
            picker.findViewById<View>(R.id.add_custom_field_btn).performClick()
            waitFor("the new condition") { rows(picker.binding.recycler).size == 1 }
            val row = rows(picker.binding.recycler).single()
            // "Meter reading", the first field, "greater than" 20
            val conditions = row.findViewById<AdapterView<*>>(R.id.condition_spinner)
            // Finds the GT entry by its key rather than a fixed position, so the spinner's order
            // does not matter.
            val greater = (0 until conditions.adapter.count).first { (conditions.adapter.getItem(it) as Condition).key == "GT" }
            // Calls the spinner's listener directly with that position, as a user's choice would.
            conditions.onItemSelectedListener!!.onItemSelected(conditions, null, greater, greater.toLong())
            row.findViewById<EditText>(R.id.decimal_edit_text).setText("20")
            picker.onBackPressed()

            // Of the readings 10 and 50 only 50 is greater than 20, and the task with no reading
            // drops out too.
            fragment.onActivityResult(32769, Activity.RESULT_OK, shadowOf(picker).resultIntent)
            assertEquals(listOf("reading 50"), shownTitles(fragment, 1))
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun aConditionRowBoundToAnotherConditionEditsOnlyThatOne() {
        val signedIn = SignedIn()
        try {
            CatalogsUpdater.updateCustomFields(signedIn.account._Id)
            val picker = Robolectric.buildActivity(ChooseCustomFieldsActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), ChooseCustomFieldsActivity::class.java)).setup().get()
            waitFor("the custom fields") { picker.binding.viewModel!!.customFieldList.items.isNotEmpty() }
            val list = picker.binding.recycler
            picker.findViewById<View>(R.id.add_custom_field_btn).performClick()
            waitFor("the first condition") { rows(list).size == 1 }
            picker.findViewById<View>(R.id.add_custom_field_btn).performClick()
            waitFor("the second condition") { rows(list).size == 2 }
            val adapter = list.adapter as CustomFieldsFilterAdapter
            // Holds both condition objects so their values can be checked after the shared holder
            // is rebound.
            val (first, second) = adapter.currentList

            // the first row's views reused for the second condition, as a scrolled list reuses them
            val holder = list.findViewHolderForAdapterPosition(0) as CustomFieldsFilterViewHolder
            // Binds position 1 into the holder made for position 0; the text set next must reach
            // only the second condition and leave the first one's value empty.
            adapter.onBindViewHolder(holder, 1)
            holder.itemView.findViewById<EditText>(R.id.decimal_edit_text).setText("30")
            assertEquals("", first.value)
            assertEquals("30", second.value)
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun aYesNoBoxBoundToAnotherConditionLeavesTheFirstOne() {
        val signedIn = SignedIn()
        try {
            val field = CustomFieldMeta(JSONObject("""{"id":5,"name":"Checked","translit":"checked","format":"bool",
                "group_name":"","min_length":0,"max_length":0,"order":5,"news_type_ids":[]}"""))
            // Two conditions on the same bool field with opposite values, bound in turn to one
            // checkbox.
            val first = CustomFieldFilterable("EQ", "false", field)
            val second = CustomFieldFilterable("EQ", "true", field)
            val box = CheckBox(RuntimeEnvironment.getApplication())
            determineBooleanCheckBox(box, field, first)
            // Rebinding to the second condition checks the box for its true value; the first
            // condition must keep false rather than take the change caused by rebinding.
            determineBooleanCheckBox(box, field, second)
            assertEquals("false", first.value)
            assertEquals(true, box.isChecked)
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun theCustomFieldPickerKeepsTheConditionsWhoseFieldsStillExist() {
        val signedIn = SignedIn()
        try {
            CatalogsUpdater.updateCustomFields(signedIn.account._Id)
            // a condition saved on a field the server no longer has, and one on "Meter reading"
            RightFilterDrawer.setSelectedCustomFields(
                """[{"name":"removed_field","op":"GT","value":1},{"name":"meter_reading","op":"GT","value":20}]""")

            val picker = Robolectric.buildActivity(ChooseCustomFieldsActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), ChooseCustomFieldsActivity::class.java)).setup().get()
            // Exactly one row must appear: the entry on removed_field, a field the downloaded
            // catalog lacks, is dropped and the meter_reading one kept.
            waitFor("the kept condition") { rows(picker.binding.recycler).size == 1 }
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun theTypePickerSetsTheCardsType() {
        val card = TaskCard()
        try {
            // serverTask makes the task on the server, and openTask starts the card activity on
            // it.
            val id = card.serverTask("Typed")
            val activity = card.openTask(id).get()
            // The type row is found by id among all the card's views; the card starts the picker
            // for a result, which the shadow records rather than launches.
            TaskCard.all(activity.findViewById(R.id.root)!!).first { it.id == R.id.choose_contract_layout }.performClick()
            val started = shadowOf(activity).nextStartedActivityForResult

            Robolectric.setupContentProvider(PicassoProvider::class.java) // as the system starts it for Picasso
            // Starts the picker with the very intent the card sent, so it gets the card's extras.
            val picker = Robolectric.buildActivity(SingleChooseTypeNewsActivity::class.java, started.intent).setup().get()
            val list = picker.findViewById<RecyclerView>(R.id.recycler)
            waitFor("the types") { (list.adapter?.itemCount ?: 0) >= 1 }
            fun type(name: String) = rows(list).firstOrNull { it.findViewById<CheckBox>(R.id.name_element)?.text == name }
            // If Service request is not among the laid-out rows yet, every group row is clicked
            // before looking again.
            if (type("Service request") == null) rows(list).filter { it.findViewById<View>(R.id.name_group) != null }.forEach { it.performClick() }
            assertEquals(true, type("Defect")?.findViewById<CheckBox>(R.id.name_element)?.isChecked) // the card's type
            type("Service request")!!.performClick()
            picker.onBackPressed()

            // Returns the picker's result code and intent to the card, matched to the intent it
            // started with.
            shadowOf(activity).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            // The upload menu item sends the edited card; the wait then polls the server's copy
            // until its news_type_id is 2.
            activity.onOptionsItemSelected(RoboMenuItem(R.id.upload))
            card.waitFor("the type sent") { card.task(id).getJSONObject("news_data").optInt("news_type_id") == 2 }
        } finally {
            card.stop()
        }
    }
}
