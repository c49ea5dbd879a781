/*
 * Walks through adding a second account from the account list and then removing the first one. The
 * add button starts AuthActivity for a result, and the sign-in form is filled with the server's
 * loopback address and the worker login. The sign-in's result is then handed back to the account
 * list, which must finish with RESULT_OK and the change key. A fresh account list shows both
 * logins; removing admin through its row and the confirmation dialog leaves only worker, both in
 * the list and in the stored accounts. Views and intents that depend on the network are awaited
 * with waitFor.
 */
package ru.gs.sscclient.ui.changeaccount

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.ui.signin.AuthActivity
import ru.gs.sscclient.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class AddAndSwitchAccountTest {

    /** The account list as the main screen's drawer opens it. */
    private fun openAccounts() = Robolectric.buildActivity(
        ChangeAccountActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ChangeAccountActivity::class.java)
            .putExtra(ChangeAccountActivity.ENTER_FROM_LOGOUT, false)
    ).setup().get()

    /**
     * Reads logins from the adapter, not from child views, so rows need not be laid out. Each item
     * is cast to AppAccount, and the cast throws on any other type.
     */
    private fun logins(list: ListView) = (0 until list.adapter.count).map { (list.adapter.getItem(it) as AppAccount).login }

    @Test
    fun aSecondAccountIsAddedThroughTheSignInAndTheOtherIsRemovedFromTheList() {
        val signedIn = SignedIn()
        try {
            val accounts = openAccounts()
            accounts.findViewById<View>(R.id.add_account).performClick()
            // The request for a result is read here. The next line also takes the intent off the
            // plain started-activity queue, so later reads of that queue do not see it.
            val toSignIn = shadowOf(accounts).nextStartedActivityForResult
            assertEquals(3, toSignIn.requestCode)
            shadowOf(accounts).nextStartedActivity

            val signIn = Robolectric.buildActivity(AuthActivity::class.java, toSignIn.intent).setup().get()
            // The server field is given a host and port with no scheme.
            signIn.findViewById<EditText>(R.id.server_enter_edit_text).setText("127.0.0.1:${signedIn.port}")
            signIn.findViewById<View>(R.id.continue_button).performClick()
            // The login field appears only after the server step has answered, which is why it is
            // awaited.
            waitFor { signIn.findViewById<EditText>(R.id.login_et) }.setText("worker")
            signIn.findViewById<EditText>(R.id.password_et).setText("worker123")
            signIn.findViewById<View>(R.id.login_with_password_continue_bt).performClick()
            // A successful sign-in starts MainActivity. The wait returns that intent, and its
            // component class is compared by name.
            assertEquals(MainActivity::class.java.name, waitFor { shadowOf(signIn).nextStartedActivity }.component!!.className)

            // receiveResult passes the sign-in's result code and intent to the account list as
            // onActivityResult would receive them. The list then sets its own result, which is
            // checked next.
            shadowOf(accounts).receiveResult(toSignIn.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
            assertEquals(Activity.RESULT_OK, shadowOf(accounts).resultCode)
            assertEquals(ChangeAccountActivity.CHANGE_ACCOUNT_ACTIVITY_CHANGE_KEY,
                shadowOf(accounts).resultIntent.getIntExtra(ChangeAccountActivity.CHANGE_ACCOUNT_ACTIVITY_CALLBACK_KEY, 0))
            // The signed-in account is now the new worker login.
            assertEquals("worker", AppAccount.get().login)

            val again = openAccounts()
            val list = again.findViewById<ListView>(R.id.account_list)
            // sorted makes the check independent of the order the adapter lists accounts in.
            assertEquals(listOf("admin", "worker"), logins(list).sorted())

            val admin = logins(list).indexOf("admin")
            // getView builds admin's row straight from the adapter, so its remove button can be
            // clicked without any layout pass.
            list.adapter.getView(admin, null, list).findViewById<View>(R.id.remove_button).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Idling lets the removal's posted work run before the list is read again.
            shadowOf(Looper.getMainLooper()).idle()
            val shown = again.findViewById<ListView>(R.id.account_list)
            assertEquals(listOf("worker"), logins(shown))
            // The stored accounts must lose admin too, not only the shown list.
            assertTrue(DB.ACCOUNTS.entriesAll.none { it.login == "admin" })
        } finally {
            signedIn.stop()
        }
    }
}
