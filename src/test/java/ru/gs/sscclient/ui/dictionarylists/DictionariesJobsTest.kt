/*
 * Exercises the organisation and tag lists and the dictionary pickers on MainScreen, signed in as
 * a department administrator. open() shows a list, forces a refresh from the server and waits for
 * a known name. Create and edit flows go through the editor's apply action and back to the list,
 * and each result is checked both in the server's JSON and in the list's view model. The picker
 * test hears each picker's answer through a fragment result listener keyed by its request code.
 */
package ru.gs.sscclient.ui.dictionarylists

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.ui.MainScreen
import ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListFragment
import ru.gs.sscclient.ui.base.dictionarieslist.DictionaryItem
import ru.gs.sscclient.ui.edittag.EditTagFragment
import ru.gs.sscclient.ui.users.UsersFragment

/** Organisations and tags, listed, created and edited, and the pickers other screens open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class DictionariesJobsTest {

    private lateinit var signedIn: SignedIn
    private lateinit var screen: MainScreen

    @Before
    fun setUp() {
        // a department administrator, whom the lists offer to create
        signedIn = SignedIn("depadmin", "depadmin123")
    }

    @After
    fun tearDown() {
        signedIn.stop()
    }

    /**
     * Whatever fragment the screen shows now, cast to a dictionary list. The cast is unchecked, so
     * a wrong screen fails only when a member is used.
     */
    @Suppress("UNCHECKED_CAST")
    private val list get() = screen.fragment as BaseDictionariesListFragment<DictionaryItem>

    /**
     * The names the view model holds, which may differ from the rows drawn.
     */
    private fun shownNames() = list.viewModel.listData.value.orEmpty().map { it.dictionaryValue.name }

    /** A dictionary screen after a pull to refresh, which fetches it from the server. */
    private fun open(destination: Int, first: String) {
        screen = MainScreen(signedIn, destination)
        // The refresh argument true fetches from the server rather than using only stored data.
        list.viewModel.refresh(true)
        screen.waitFor { first in shownNames() }
    }

    /**
     * Fires the editor's apply item on the toolbar with this id; the organisation and tag editors
     * use different toolbar ids.
     */
    private fun apply(toolbar: Int) {
        screen.fragment.requireView().findViewById<Toolbar>(toolbar).menu.performIdentifierAction(R.id.apply, 0)
    }

    /**
     * The create button must be visible to this account before it is tapped.
     */
    private fun tapCreate() = screen.fragment.requireView().findViewById<View>(R.id.create_btn).let {
        assertTrue(it.isShown)
        it.performClick()
    }

    private fun type(id: Int, text: String) = screen.fragment.requireView().findViewById<EditText>(id).setText(text)

    /**
     * Reads the JSON at path from the server and returns the array under tag as objects.
     */
    private fun serverList(path: String, tag: String) =
        screen.server(path).jsonObject.getValue(tag).jsonArray.map { it.jsonObject }

    /**
     * The text of a primitive field; getValue throws if the key is absent.
     */
    private fun JsonObject.s(key: String) = getValue(key).jsonPrimitive.content

    @Test
    fun anOrganisationCreatedAndRenamedIsWhatTheServerAndTheListHold() {
        open(R.id.navigation_organizations, first = "Head office")
        tapCreate()
        screen.idle()
        // Create opens the organisation editor.
        assertEquals(R.id.navigation_edit_organization, screen.navController.currentDestination?.id)
        type(R.id.name_text_input_edit_text, "Night crew")
        apply(R.id.edit_organization_toolbar)
        screen.waitFor { screen.navController.currentDestination?.id == R.id.navigation_organizations }
        // created keeps the server's id, which the rename check uses to find the same record.
        val created = serverList("/rest/departments/all", "departments").single { it.s("name") == "Night crew" }
        screen.waitFor { "Night crew" in shownNames() }

        // The second argument true is passed as the list itself passes it to open the editor for
        // this item.
        list.viewModel.onItemClicked(list.viewModel.listData.value!!.first { it.dictionaryValue.name == "Night crew" }.dictionaryValue, true)
        screen.idle()
        assertEquals(R.id.navigation_edit_organization, screen.navController.currentDestination?.id)
        type(R.id.name_text_input_edit_text, "Day crew")
        apply(R.id.edit_organization_toolbar)
        screen.waitFor { screen.navController.currentDestination?.id == R.id.navigation_organizations }
        screen.waitFor { "Day crew" in shownNames() }
        // The rename updated the same record, not a new one.
        assertEquals("Day crew", serverList("/rest/departments/all", "departments").single { it.s("id") == created.s("id") }.s("name"))
    }

    @Test
    fun pickersAnswerTheirCallerWithTheChosenOrganisationsTagsAndUser() {
        screen = MainScreen(signedIn, R.id.navigation_users)
        // the pull to refresh that stores the server's users and organisations
        (screen.fragment as UsersFragment).viewModel.refresh(true)
        screen.waitFor { (screen.fragment as UsersFragment).viewModel.listData.value?.second?.isNotEmpty() == true }
        val results = mutableMapOf<String, Bundle>()
        // Pickers post their results on the nav host's child manager, so listeners are registered
        // there.
        val host = screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager

        /** Opens a picker as the user editor does, and picks the item named [name]. */
        fun pick(destination: Int, requestCode: String, multiple: Boolean, selected: List<Long>, name: String) {
            // Registered before navigating so the answer is not missed; registering the same key
            // again replaces the earlier listener.
            host.setFragmentResultListener(requestCode, screen.activity) { key, bundle -> results[key] = bundle }
            screen.navController.navigate(destination, BaseDictionariesListFragment.buildBundle(requestCode, multiple, selected))
            // Waits until the resumed fragment is the picker for this request code, so list below
            // refers to it.
            screen.waitFor { (screen.fragment as? BaseDictionariesListFragment<*>)?.let { it.isResumed && it.requestCode == requestCode } == true }
            list.viewModel.refresh(true)
            screen.waitFor { name in shownNames() }
            list.viewModel.onItemClicked(list.viewModel.listData.value!!.first { it.dictionaryValue.name == name }.dictionaryValue, true)
            screen.idle()
        }

        pick(R.id.navigation_select_organizations, "ORGS", true, listOf(1L), "Field service")
        // Organisation 1 was preselected, so picking Field service answers with both ids, sorted
        // because their order is not fixed.
        assertArrayEquals(intArrayOf(1, 2), results.getValue("ORGS").getIntArray("ORGANIZATION_ITEMS")!!.sortedArray())
        // Pops the picker before the next one opens.
        screen.navController.popBackStack()
        pick(R.id.navigation_select_tags, "TAGS", true, emptyList(), "Drivers")
        assertArrayEquals(longArrayOf(2), results.getValue("TAGS").getLongArray("TAG_ITEMS"))
        screen.navController.popBackStack()
        // The users picker answers under its own key with the chosen user's id.
        pick(R.id.navigation_select_users, "USERS", true, emptyList(), "Olga Smirnova")
        assertArrayEquals(longArrayOf(2), results.getValue("USERS").getLongArray("USERS_ITEMS"))
    }

    @Test
    fun aTagCreatedWithAColourKeepsItAndItsRenameIsListed() {
        open(R.id.navigation_tags, first = "Electricians")
        tapCreate()
        screen.idle()
        val editor = screen.fragment as EditTagFragment
        type(R.id.name_text_input_edit_text, "Plumbers")
        // the colour the picker dialog answers with
        editor.viewModel.setColor(Color.valueOf(0xFF00AA55.toInt()))
        apply(R.id.edit_toolbar)
        screen.waitFor { screen.navController.currentDestination?.id == R.id.navigation_tags }
        // created keeps the server's id for the rename check below.
        val created = serverList("/rest/users/tags/list", "items").single { it.s("title") == "Plumbers" }
        // The server holds the colour as six hex digits, without the alpha byte set by setColor.
        assertEquals("00AA55", created.s("color"))
        screen.waitFor { "Plumbers" in shownNames() }

        list.viewModel.onItemClicked(list.viewModel.listData.value!!.first { it.dictionaryValue.name == "Plumbers" }.dictionaryValue, true)
        screen.idle()
        assertEquals(R.id.navigation_edit_tag, screen.navController.currentDestination?.id)
        type(R.id.name_text_input_edit_text, "Fitters")
        apply(R.id.edit_toolbar)
        screen.waitFor { screen.navController.currentDestination?.id == R.id.navigation_tags }
        screen.waitFor { "Fitters" in shownNames() }
        val edited = serverList("/rest/users/tags/list", "items").single { it.s("id") == created.s("id") }
        assertEquals("Fitters", edited.s("title"))
        // The rename keeps the colour.
        assertEquals("00AA55", edited.s("color"))
    }
}
