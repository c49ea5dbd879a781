package ru.gs.sscclient

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ru.gs.sscclient.ui.LauncherActivity

/**
 * The start command (README): starts the program as its users do, LauncherActivity with MyApp as
 * the application, follows the launcher to the first screen, prints that screen's visible texts
 * and saves its picture to target/start-screen.png.
 *   mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * With -Dstart.login=admin (-Dstart.password, default login + "123") it first signs in on a fresh
 * stand-in server, as a returning user has, so the start goes on to the main screen.
 * Not a test of its own: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val signedIn = System.getProperty("start.login")?.let { SignedIn(it, System.getProperty("start.password", "${it}123")) }
        try {
            show()
        } finally {
            signedIn?.stop()
        }
    }

    private fun show() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val screen = nextScreen(launcher)
        // A dialog in front of the screen (the launcher's root-device dialog) is what the user sees.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val root = dialog?.window?.decorView ?: screen.window.decorView
        println("First screen: ${screen.javaClass.name}" + (dialog?.let { " with a dialog" } ?: ""))
        visibleTexts(root).forEach { println("  $it") }

        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    /**
     * The launcher decides on a background dispatcher; waits for the activity it starts. When it
     * starts none (a dialog holds it), the launcher itself is the first screen.
     */
    private fun nextScreen(launcher: Activity): Activity {
        val intent = runCatching { waitFor { shadowOf(launcher).nextStartedActivity } }.getOrNull() ?: return launcher
        val screenClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val screen = Robolectric.buildActivity(screenClass, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
