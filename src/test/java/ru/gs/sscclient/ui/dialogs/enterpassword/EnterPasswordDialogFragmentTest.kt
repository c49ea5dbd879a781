package ru.gs.sscclient.ui.dialogs.enterpassword

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gs.rest.exceptions.RestException
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.utils.EXTRA_NAVIGATION_ID

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class EnterPasswordDialogFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aRefusedPasswordIsAskedForAgainAndTheOneTheServerTakesIsKept() {
        val signedIn = SignedIn()
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .putExtra(EXTRA_NAVIGATION_ID, R.id.navigation_about)
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            idle()
            // The password was changed elsewhere: the server refuses the stored one, and the error
            // dialog asks for the password instead.
            signedIn.account.apply { password = "old-password"; saveToDb() }
            ErrorDialog.show(main, RestException(main.getString(R.string.incorrect_username_or_password)))
            idle()
            val fragment = main.supportFragmentManager.findFragmentByTag("DIALOG_ENTER_PASSWORD") as EnterPasswordDialogFragment
            val dialog = fragment.dialog as AlertDialog
            val layout = dialog.findViewById<TextInputLayout>(R.id.password_layout)!!

            fun enter(password: String) {
                layout.editText!!.setText(password)
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                for (i in 0 until 100) {
                    idle()
                    if (layout.error != null || !dialog.isShowing) return
                    Thread.sleep(50)
                }
            }

            enter("wrong-password")
            assertNotNull(layout.error)
            assertEquals("old-password", DB.ACCOUNTS.getAccount(signedIn.account._Id).password)

            enter("admin123")
            assertEquals("admin123", DB.ACCOUNTS.getAccount(signedIn.account._Id).password)
            assertNull(main.supportFragmentManager.findFragmentByTag("DIALOG_ENTER_PASSWORD")?.takeIf { it.isAdded })
        } finally {
            signedIn.stop()
        }
    }
}
