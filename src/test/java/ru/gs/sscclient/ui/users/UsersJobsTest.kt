/*
 * Drives the users section of the main screen through MainScreen and checks what the list, a
 * user's info screen and the account editor show, and what ends up on the server. Every test
 * starts from openUsers, which forces a refresh and waits for a known user; openUserInfo builds on
 * it by tapping a user and waiting for the info view model to hold that user. Server state is read
 * back by serverUsers, which parses the reply of /rest/users. A fresh SignedIn is made before each
 * test and stopped after it, and screen is only assigned inside openUsers, so shown and
 * serverUsers work only after that call.
 */
package ru.gs.sscclient.ui.users

import android.Manifest
import android.content.Intent
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.TaskActivity
import ru.gs.sscclient.fragments.tasks.createTask
import ru.gs.sscclient.fragments.tasks.listIn
import ru.gs.sscclient.fragments.tasks.shownTitles
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.AssignedToUserTasksActivity
import ru.gs.sscclient.ui.MainScreen
import ru.gs.sscclient.ui.editaccount.EditAccountFragment
import ru.gs.sscclient.ui.userinfo.UserInfoFragment
import ru.gs.sscclient.ui.userinfo.UserInfoViewModel
import ru.gs.sscclient.drawsRows

/** The users list, a user's info and the screens and actions it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class UsersJobsTest {

    /**
     * One session per test: created in setUp and stopped in tearDown, so state written by one test
     * does not carry into the next through this field.
     */
    private lateinit var signedIn: SignedIn
    /**
     * Assigned only by openUsers; any helper that touches screen before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screen: MainScreen

    @Before
    fun setUp() {
        signedIn = SignedIn()
    }

    @After
    fun tearDown() {
        signedIn.stop()
    }

    /** The users screen after a pull to refresh, which fetches users and organisations from the server. */
    private fun openUsers(): UsersFragment {
        screen = MainScreen(signedIn, R.id.navigation_users)
        val fragment = screen.fragment as UsersFragment
        // refresh(true) asks for a fresh fetch, and the wait ends only once Olga Smirnova, a user
        // of the second organisation, is among the rows, so both organisations' users have
        // arrived.
        fragment.viewModel.refresh(true)
        screen.waitFor { shown().any { it is UiUser && it.user.fio == "Olga Smirnova" } }
        return fragment
    }

    /**
     * The rows the adapter currently holds, a mix of UiOrganizationHeader and UiUser items in
     * display order; the cast holds only while screen.fragment is the UsersFragment.
     */
    private fun shown(): List<Any> =
        (screen.fragment.requireView().findViewById<RecyclerView>(R.id.users_recycler_view).adapter as UsersAdapter).currentList

    /** The user info screen opened by tapping the user in the list. */
    private fun openUserInfo(fio: String): UserInfoViewModel {
        val fragment = openUsers()
        // Taps the first UiUser with that name; first throws NoSuchElementException if the list
        // has no such user.
        fragment.viewModel.onOpenUserInfoClicked(shown().filterIsInstance<UiUser>().first { it.user.fio == fio }.user)
        // Lets the navigation run, so that screen.fragment is the user info fragment on the next
        // line.
        screen.idle()
        val info = screen.fragment as UserInfoFragment
        val viewModel = ViewModelProvider(info)[UserInfoViewModel::class.java]
        // currentUser is filled asynchronously after the info screen loads its user, so the helper
        // returns only once it is non-null.
        screen.waitFor { viewModel.currentUser.value != null }
        return viewModel
    }

    /**
     * The reply is an object whose "users" field is an array of user objects; each is returned as
     * a JsonObject for field lookups.
     */
    private fun serverUsers() = screen.server("/rest/users").jsonObject.getValue("users").jsonArray.map { it.jsonObject }

    @Test
    fun usersAreGroupedByOrganisationAndTheSearchNarrowsThem() {
        openUsers()
        assertTrue(drawsRows(screen.fragment.requireView().findViewById(R.id.users_recycler_view)))
        val list = shown()
        // indexOfFirst yields -1 when no header matches; the next assert checks that both headers
        // exist and that Head office comes first, printing the whole list if not.
        val headOffice = list.indexOfFirst { it is UiOrganizationHeader && it.organization?.name == "Head office" }
        val field = list.indexOfFirst { it is UiOrganizationHeader && it.organization?.name == "Field service" }
        assertTrue(list.toString(), headOffice >= 0 && field > headOffice)
        // The row right after a header is the first user of that organisation, here checked by its
        // type and then by its name.
        assertEquals(UiUser::class, list[headOffice + 1]::class)
        assertEquals("Ivan Petrov", (list[headOffice + 1] as UiUser).user.fio)
        assertEquals("Olga Smirnova", (list[field + 1] as UiUser).user.fio)

        val toolbar = screen.fragment.requireView().findViewById<Toolbar>(R.id.toolbar)
        (toolbar.menu.findItem(R.id.action_search).actionView as SearchView).setQuery("olga", false)
        screen.waitFor { shown().filterIsInstance<UiUser>().size == 1 }
        assertEquals("Olga Smirnova", shown().filterIsInstance<UiUser>().single().user.fio)
    }

    @Test
    fun aUserCreatedWithoutPasswordIsStoredAndItsInviteLinkIsShown() {
        openUsers()
        screen.fragment.requireView().findViewById<android.view.View>(R.id.create_user_btn).performClick()
        screen.idle()
        val editor = screen.fragment as EditAccountFragment
        assertEquals(R.id.navigation_edit_account, screen.navController.currentDestination?.id)
        // The editor's fields are set only once its changes object exists, so the setters below
        // act on a loaded editor.
        screen.waitFor { editor.viewModel.changesForSave.value != null }
        editor.viewModel.setFio("Anna Orlova")
        editor.viewModel.setLogin("anna")
        // Department 2 is the one Olga Smirnova belongs to, as the info test reads back below.
        editor.viewModel.setMainDepartment(2)
        editor.viewModel.applyChanges()

        // Saving navigates to the new user's info, which is awaited before the server is queried.
        screen.waitFor { screen.navController.currentDestination?.id == R.id.navigation_user_info }
        // single fails both when the user was not stored and when it was stored twice.
        val stored = serverUsers().single { it.getValue("fio").jsonPrimitive.content == "Anna Orlova" }
        assertEquals("anna", stored.getValue("login").jsonPrimitive.content)
        // created with no password: the user info opens with its one-time link to share
        val info = screen.fragment as UserInfoFragment
        screen.waitFor { info.childFragmentManager.findFragmentByTag("ShareInviteLinkDialogFragment") != null }
        val share = info.childFragmentManager.findFragmentByTag("ShareInviteLinkDialogFragment") as androidx.fragment.app.DialogFragment
        // Lets the dialog build its views before its message text is read.
        screen.idle()
        assertTrue(share.requireDialog().findViewById<android.widget.TextView>(R.id.message).text.isNotEmpty())
    }

    @Test
    fun aUsersInfoShowsTheServersUserAndGeneratesAOneTimeLink() {
        val viewModel = openUserInfo("Olga Smirnova")
        // The login of this user is "worker", the same account other tests sign in with, so its
        // rights come from the server's record.
        assertEquals("worker", viewModel.currentUser.value!!.login)
        assertEquals(2, viewModel.currentUser.value!!.departmentId)
        // avatar, organisation, tags, phone, e-mail, divider, tasks, login, role ... rows
        val rows = screen.fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!
        // The rows are filled asynchronously; at least eight must exist before drawing is checked.
        screen.waitFor { rows.itemCount >= 8 }
        assertTrue(drawsRows(screen.fragment.requireView().findViewById(R.id.recycler_view)))

        viewModel.onGenerateLinkButtonClicked()
        // The invite is set on currentUser only after the server answers the generate request.
        screen.waitFor { viewModel.currentUser.value?.invite != null }
        val link = viewModel.currentUser.value!!.invite!!.inviteUrl
        // The link is built on the same base URL the session uses.
        assertTrue(link, link.startsWith(signedIn.url))
    }

    @Test
    fun aUserEditedFromTheirInfoIsStoredAndADeletedOneIsGone() {
        val viewModel = openUserInfo("Olga Smirnova")
        // null is passed as the click's argument; the destination is awaited instead of assumed.
        viewModel.onEditUserButtonClicked(null)
        screen.waitFor { screen.navController.currentDestination?.id == R.id.navigation_edit_account }
        screen.idle()
        var editor = screen.fragment as EditAccountFragment
        screen.waitFor { editor.viewModel.changesForSave.value != null }
        editor.viewModel.setFio("Olga Ivanova")
        editor.viewModel.applyChanges()
        // Waits on the server's list rather than the screen, so the save is known to have reached
        // it.
        screen.waitFor { serverUsers().any { it.getValue("fio").jsonPrimitive.content == "Olga Ivanova" } }
        screen.waitFor { screen.navController.currentDestination?.id == R.id.navigation_user_info }

        // Taken from the fragment shown after the return, so the check below reads the info screen
        // that was rebuilt with the edited user.
        val info = ViewModelProvider(screen.fragment)[UserInfoViewModel::class.java]
        screen.waitFor { info.currentUser.value?.fio == "Olga Ivanova" }
        info.onEditUserButtonClicked(null)
        screen.waitFor { screen.navController.currentDestination?.id == R.id.navigation_edit_account }
        editor = screen.fragment as EditAccountFragment
        editor.viewModel.onDeleteAccountBtnClicked()
        // The deleted user is found by login, "worker" being Olga Smirnova's login as asserted
        // earlier.
        screen.waitFor { serverUsers().none { it.getValue("login").jsonPrimitive.content == "worker" } }
        // the user info of a deleted user is left for the list
        screen.waitFor { screen.navController.currentDestination?.id == R.id.navigation_users }
    }

    @Test
    fun theActionsOfAUsersInfoOpenWhatTheyShould() {
        // Created before the info screen opens, with organisation 1, so the task chooser opened
        // below has it to list.
        createTask("to assign") { assignedOrganizationId = 1 }
        val viewModel = openUserInfo("Ivan Petrov")
        val app = RuntimeEnvironment.getApplication()
        val shadowActivity = shadowOf(screen.activity)
        // (a call asks the package manager for a dialer, which this Robolectric's Guava can't answer)
        viewModel.onWriteMailToUserButtonClicked()
        screen.idle()
        // The started activity is a chooser; the send intent it offers is carried in EXTRA_INTENT.
        val mail = shadowActivity.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("admin@example.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        viewModel.onShowUserTasksButtonClicked()
        screen.idle()
        assertEquals(AssignedToUserTasksActivity::class.java.name, shadowActivity.nextStartedActivity.component!!.className)

        viewModel.onAssignTaskButtonClicked()
        screen.idle()
        // Assigning waits for a result, so this intent appears as started for result rather than
        // as a plain start.
        val assign = shadowActivity.nextStartedActivityForResult.intent
        assertEquals(AssignedToUserTasksActivity::class.java.name, assign.component!!.className)
        assertTrue(assign.getBooleanExtra("CHOOSING_TASK_FOR_ASSIGN", false))
        // the department's tasks, whatever user and organisation "their tasks" chose before
        val chooser = Robolectric.buildActivity(AssignedToUserTasksActivity::class.java, assign).setup().get()
        // The chooser is built from the very intent the info screen sent, so its list reflects
        // that intent's extras alone.
        assertEquals(listOf("to assign"), shownTitles(listIn(chooser), 1))

        viewModel.onCreateNewTaskButtonClicked()
        screen.idle()
        assertEquals(TaskActivity::class.java.name, shadowActivity.nextStartedActivityForResult.intent.component!!.className)

        viewModel.onMovementHistoryButtonClicked()
        screen.idle()
        val track = shadowActivity.nextStartedActivity
        // Ivan Petrov's id is 1; the track screen is given both the id and the name to show.
        assertEquals(1L, track.getLongExtra("user_id", 0))
        assertEquals("Ivan Petrov", track.getStringExtra("user_name"))

        viewModel.onCheckMyLocationButtonClicked()
        screen.idle()
        // The class is checked by the end of its name, as it is not imported here.
        assertTrue(shadowActivity.nextStartedActivity.component!!.className.endsWith("MarkMeActivity"))

        // Both permissions are granted first, so toggling monitoring on completes and the view
        // model reports it as on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION)
        viewModel.toggleGeoMonitoring(true)
        screen.idle()
        assertEquals(true, viewModel.isMonitoringOn().value)
    }
}
