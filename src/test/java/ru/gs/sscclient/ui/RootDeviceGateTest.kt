/*
 * Checks that the launcher, on a device whose build tags include test-keys, stops at a root
 * warning and then at an access-code prompt. A wrong code must leave the prompt showing with an
 * error, and no activity may be started. Dialogs are found by their fragment tags and their
 * buttons are clicked directly. The main looper is idled after each step, so dialog transactions
 * and click handlers have run before the next lookup.
 */
package ru.gs.sscclient.ui

import org.junit.Assert.assertEquals
import com.google.android.material.textfield.TextInputLayout
import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class RootDeviceGateTest {

    @Test
    fun onARootedDeviceTheLaunchWaitsForTheAccessCodeAndAWrongCodeKeepsItWaiting() {
        // The test-keys tag is what sends the launcher down its rooted-device branch. Robolectric
        // resets shadow state between tests.
        ShadowBuild.setTags("release-keys,test-keys")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The cast with as throws if no fragment has this tag. A missing warning therefore fails
        // here, not later. Its neutral button leads on to the code prompt.
        val found = launcher.supportFragmentManager.findFragmentByTag("DIALOG_ROOT_DEVICE_FOUND") as DialogFragment
        (found.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val ask = launcher.supportFragmentManager.findFragmentByTag("DIALOG_ASK_FOR_ROOT_ACCESS") as DialogFragment
        // The dialog is kept in a variable so the same instance can be checked for isShowing after
        // the wrong code is sent.
        val dialog = ask.dialog as AlertDialog
        dialog.findViewById<EditText>(R.id.set_code_edit_text)!!.setText("wrong")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The error is read from the TextInputLayout that wraps the code field, not from the
        // EditText itself.
        assertEquals(launcher.getString(R.string.root_wrong_code), dialog.findViewById<TextInputLayout>(R.id.set_code_layout)!!.error)
        assertTrue(dialog.isShowing)
        // nextStartedActivity is null when nothing was started, which shows the launch did not go
        // past the gate.
        assertNull(shadowOf(launcher).nextStartedActivity)
    }
}
