/*
 * Robolectric tests of the account editor, opened from MainActivity and talking to a running
 * server. Each test signs in through SignedIn and fills the local catalogs the way the download
 * after sign-in does. It then opens the editor for the catalog user whose login is "worker" and
 * drives the screen through its views and toolbar. Results are read back from the server's REST
 * endpoint, polling with waitFor because the save finishes off the main thread. signedIn.stop()
 * runs in a finally block, so the session ends even when an assertion fails.
 */
package ru.gs.sscclient.ui.editaccount

import android.content.Intent
import ru.gs.sscclient.waitUntil
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.net.URL
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import ru.gs.sscclient.autoupdatecatalogs.CatalogsUpdater
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.domain.auth.AuthPackage
import ru.gs.sscclient.domain.auth.AuthenticateUseCase
import ru.gs.sscclinet.shared.result.Result
import ru.gs.sscclient.jext.multi.User
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.utils.EXTRA_NAVIGATION_ID

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class EditAccountFragmentTest {

    /**
     * Runs every task queued on Robolectric's paused main looper, so posted fragment results and
     * UI work are handled before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls the condition through waitUntil for up to 5000 ms. Used wherever the outcome depends
     * on network or database work that finishes later.
     */
    private fun waitFor(done: () -> Boolean) = waitUntil("the condition", 5_000, done)

    /** The catalogs the profile screen reads, as the download after sign-in stores them; the worker's user from them. */
    private fun loadCatalogsAndFindWorker(signedIn: SignedIn): User {
        val accId = signedIn.account._Id
        // The organisations and tags/types catalogs are fetched for the account id. The users
        // catalog is also limited to the account's department.
        CatalogsUpdater.updateOrganizations(accId)
        CatalogsUpdater.updateTagsAndTypes(accId)
        CatalogsUpdater.updateUsers(accId, signedIn.account.departmentId)
        // first throws NoSuchElementException when no downloaded user has the login "worker", so a
        // missing user fails the test here rather than later.
        return DB.USERS.getEntriesAll(accId).first { it.login == "worker" }
    }

    private fun openProfileOf(userId: Long): MainActivity {
        // The navigation extra selects the edit-account destination, and the Safe Args bundle
        // carries the user id in "EDIT" mode. setup() takes the activity through to resumed.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(EXTRA_NAVIGATION_ID, R.id.navigation_edit_account)
            .putExtras(EditAccountFragmentArgs(userId = userId, mode = "EDIT").toBundle())
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @Test
    fun anEditedProfileIsStoredOnTheServer() {
        val signedIn = SignedIn()
        try {
            val worker = loadCatalogsAndFindWorker(signedIn)

            val main = openProfileOf(worker.userId)
            val name = main.findViewById<EditText>(R.id.name_text_input_edit_text)
            // The name field is filled from the catalog asynchronously. Waiting for it means the
            // edits below are made on a form that has finished loading.
            waitFor { name.text.toString() == worker.fio }
            assertEquals(worker.fio, name.text.toString())

            name.setText("Olga Ivanova")
            main.findViewById<EditText>(R.id.password_text_input_edit_text).setText("tamara-2024")
            // Fires the toolbar's apply item as a tap would, which starts the save.
            main.findViewById<Toolbar>(R.id.edit_account_toolbar).menu.performIdentifierAction(R.id.apply, 0)
            // Fetches the user from the server on every call. Parsing into JSONObject first makes
            // a malformed response fail with JSONException instead of being searched as text.
            fun stored() = JSONObject(
                URL("${signedIn.url}/rest/users/${worker.userId}?token=${signedIn.account.token}").readText()
            ).toString()
            waitFor { stored().contains("Olga Ivanova") }
            // The quotes require the new name to appear as a whole JSON string value, not just as
            // part of a longer one.
            assertEquals(true, stored().contains("\"Olga Ivanova\""))
            // the password as typed signs in
            val signIn = runBlocking { AuthenticateUseCase(Dispatchers.IO)(AuthPackage(signedIn.url, "worker", "tamara-2024")).last() }
            // The result's toString becomes the assertion message, so a failure shows what the
            // sign-in returned.
            assertTrue(signIn.toString(), signIn is Result.Success)
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun aTagGoneFromTheCatalogIsTakenOffWhenTheUserIsSaved() {
        val signedIn = SignedIn()
        try {
            val accId = signedIn.account._Id
            val worker = loadCatalogsAndFindWorker(signedIn)
            // The worker starts with tag 2 only.
            assertEquals(listOf(2L), worker.tagsIds)
            // the worker's tag 2 is no longer in the tags catalog
            DB.TAGS.writableDb.delete(DB.TAGS.tableName, "accid = ? and TAG_ID = ?", arrayOf(accId.toString(), "2"))

            val main = openProfileOf(worker.userId)
            val name = main.findViewById<EditText>(R.id.name_text_input_edit_text)
            waitFor { name.text.toString() == worker.fio }

            // the tags picker hands back tag 1 alone
            fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
            val edit = all(main.supportFragmentManager).filterIsInstance<EditAccountFragment>().single()
            // Posting on the editor's parent manager under SELECT_TAGS_RESULT delivers the bundle
            // to the editor's result listener. The listener reads the ids under "TAG_ITEMS".
            edit.parentFragmentManager.setFragmentResult(
                EditAccountFragment.SELECT_TAGS_RESULT, bundleOf("TAG_ITEMS" to longArrayOf(1L))
            )
            // Lets the posted result be handled before apply is pressed.
            idle()
            main.findViewById<Toolbar>(R.id.edit_account_toolbar).menu.performIdentifierAction(R.id.apply, 0)
            // Reads the server's "tags" array as a list of ids, in the order the server returns
            // them.
            fun storedTags() = JSONObject(
                URL("${signedIn.url}/rest/users/${worker.userId}?token=${signedIn.account.token}").readText()
            ).getJSONArray("tags").let { tags -> (0 until tags.length()).map { tags.getJSONObject(it).getLong("id") } }
            // Only tag 1 may remain. Tag 2, which is now gone from the catalog, must not be saved
            // back.
            waitFor { storedTags() == listOf(1L) }
            assertEquals(listOf(1L), storedTags())
        } finally {
            signedIn.stop()
        }
    }
}
