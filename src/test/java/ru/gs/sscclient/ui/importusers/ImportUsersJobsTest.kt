/*
 * Robolectric tests of importing users from the users screen, either from phone contacts through
 * the contacts picker or from typed lines of names. setUp signs in, opens the users destination
 * through MainScreen and waits for a refresh to fill the list; tearDown stops the session. Each
 * import test reaches the import screen and gives every shown row a login, then applies the
 * import. It then checks the success banner, that each imported item has an invite URL, and that
 * the server's users list includes the names. The lateinit fields are set again by setUp before
 * every test.
 */
package ru.gs.sscclient.ui.importusers

import android.Manifest
import android.database.Cursor
import android.database.MatrixCursor
import android.database.MergeCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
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
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.arch.data.contacts.ContactRepositoryTest
import ru.gs.sscclient.ui.MainScreen
import ru.gs.sscclient.ui.pickcontacts.PickContactsFragment
import ru.gs.sscclient.ui.users.UsersFragment
import ru.gs.sscclient.ui.pickcontacts.PickContactsViewModel
import ru.gs.sscclient.drawsRows

/** Users imported from the phone's contacts and from typed names, from the users screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class ImportUsersJobsTest {

    /**
     * Replaced in each setUp. tearDown stops whichever session this holds.
     */
    private lateinit var signedIn: SignedIn
    private lateinit var screen: MainScreen

    @Before
    fun setUp() {
        signedIn = SignedIn()
        screen = MainScreen(signedIn, R.id.navigation_users)
        // the pull to refresh that stores the server's users and organisations
        (screen.fragment as UsersFragment).viewModel.refresh(true)
        // listData holds a pair. The wait ends once its second part is a non-empty list, so the
        // import screens start after the refresh has finished.
        screen.waitFor { (screen.fragment as UsersFragment).viewModel.listData.value?.second?.isNotEmpty() == true }
    }

    @After
    fun tearDown() {
        signedIn.stop()
    }

    /**
     * Asserts the item is visible before firing it, so a hidden menu entry fails the test instead
     * of being triggered anyway. idle() then runs the navigation it starts.
     */
    private fun menu(id: Int) {
        val toolbar = screen.fragment.requireView().findViewById<Toolbar>(R.id.toolbar)
        assertTrue(toolbar.menu.findItem(id).isVisible)
        toolbar.menu.performIdentifierAction(id, 0)
        screen.idle()
    }

    /** On the import screen: each row is given a login in the user editor, then the import is applied. */
    private fun importShownRows(): List<String> {
        screen.waitFor { screen.fragment is ImportUsersFragment }
        val fragment = screen.fragment as ImportUsersFragment
        // The star-projected ListAdapter lets the test read currentList without naming the
        // adapter's item types.
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.users_recycler_view).adapter as ListAdapter<*, *>
        // The list fills asynchronously, so the test waits for at least one UserItem before
        // reading rows.
        screen.waitFor { adapter.currentList.any { it is ImportContactsListItem.UserItem } }
        assertTrue(drawsRows(fragment.requireView().findViewById(R.id.users_recycler_view)))
        val rows = adapter.currentList.filterIsInstance<ImportContactsListItem.UserItem>().map { it.importedUser }
        // Gives the rows the distinct logins "imported0", "imported1" and so on, through the view
        // model as the user editor does, so every row is complete before apply.
        rows.forEachIndexed { i, user -> fragment.viewModel.updateUser(user.copy(login = "imported$i")) }
        screen.idle()
        fragment.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.apply, 0)
        // After apply, a SuccessBannerItem heads the list. An empty failuresItems in it means no
        // row failed.
        screen.waitFor { adapter.currentList.firstOrNull() is ImportContactsListItem.SuccessBannerItem }
        assertEquals(emptyList<Any>(), (adapter.currentList.first() as ImportContactsListItem.SuccessBannerItem).failuresItems)
        val imported = fragment.viewModel.successImportedItems.value!!
        // isNullOrEmpty covers both a missing and a blank invite URL.
        assertTrue(imported.all { !it.inviteUrl.isNullOrEmpty() })
        // Returns the names in the order shown. !! fails the test if a row has no fio.
        return rows.map { it.fio!! }
    }

    /**
     * Reads /rest/users from the server and takes the fio of each entry in its "users" array.
     */
    private fun serverFios() = screen.server("/rest/users").jsonObject.getValue("users").jsonArray
        .map { it.jsonObject.getValue("fio").jsonPrimitive.content }

    @Test
    fun pickedContactsAreImportedAsUsersWithTheirLinks() {
        // Registers ContactRepositoryTest.DataRows as the contacts provider. Granting
        // READ_CONTACTS lets the picker query it.
        Robolectric.setupContentProvider(ContactRepositoryTest.DataRows::class.java, ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        menu(R.id.action_import_from_contacts)
        val picker = screen.fragment as PickContactsFragment
        // Using the picker as the ViewModelProvider owner returns the same view model instance the
        // fragment uses.
        val viewModel = ViewModelProvider(picker)[PickContactsViewModel::class.java]
        // DataRows yields two contacts.
        screen.waitFor { viewModel.uiContacts.value.size == 2 }
        assertTrue(drawsRows(picker.requireView().findViewById(R.id.contacts_recycler_view)))
        // Selects every listed contact, then idles before confirming so the selection is applied.
        viewModel.uiContacts.value.forEach { viewModel.toggleContactSelection(it.contact) }
        screen.idle()
        viewModel.onDoneClicked()

        // The rows keep the contacts' order.
        assertEquals(listOf("Anna", "Boris"), importShownRows())
        assertTrue(serverFios().containsAll(listOf("Anna", "Boris")))
    }

    /** The phone's contacts after a third one, Vera, was added. */
    class DataRowsAndVera : ContactRepositoryTest.DataRows() {
        /**
         * Merges the parent's cursor with one extra row for contact id 3 with the phone MIME type.
         * Each requested column is looked up in the map, so columns missing from it are null.
         * projection!! makes a query without a projection throw.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MergeCursor(arrayOf(super.query(uri, projection, selection, args, sort), MatrixCursor(projection).apply {
                val vera = mapOf(ContactsContract.Data.CONTACT_ID to 3L, ContactsContract.Data.DISPLAY_NAME to "Vera",
                    ContactsContract.Data.MIMETYPE to Phone.CONTENT_ITEM_TYPE, ContactsContract.Data.DATA1 to "+7 900 000-00-03")
                addRow(projection!!.map { vera[it] })
            }))
    }

    @Test
    fun contactsLoadedAgainWithNoSearchAreShown() {
        Robolectric.setupContentProvider(ContactRepositoryTest.DataRows::class.java, ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        menu(R.id.action_import_from_contacts)
        val picker = screen.fragment as PickContactsFragment
        val viewModel = ViewModelProvider(picker)[PickContactsViewModel::class.java]
        screen.waitFor { viewModel.uiContacts.value.size == 2 }

        // a contact added on the phone, then the permission withdrawn and granted again
        Robolectric.setupContentProvider(DataRowsAndVera::class.java, ContactsContract.AUTHORITY)
        viewModel.setContactsPermissionGranted(false)
        screen.idle()
        viewModel.setContactsPermissionGranted(true)
        screen.waitFor { viewModel.uiContacts.value.size == 3 }
        // The new contact is listed after the earlier two.
        assertEquals(listOf("Anna", "Boris", "Vera"), viewModel.uiContacts.value.map { it.contact.name })
    }

    @Test
    fun typedNamesAreImportedAsUsers() {
        // Opens the screen where names are typed.
        menu(R.id.action_import_from_text)
        val input = screen.fragment.requireView()
        // One name per line. The trailing newline must not produce a third row, which the two-name
        // assertion below checks.
        input.findViewById<EditText>(R.id.edit_text).setText("Anna Orlova\nBoris Ivanov\n")
        screen.idle()
        input.findViewById<Button>(R.id.done_button).performClick()

        assertEquals(listOf("Anna Orlova", "Boris Ivanov"), importShownRows())
        assertTrue(serverFios().containsAll(listOf("Anna Orlova", "Boris Ivanov")))
    }
}
