package ru.gs.sscclient.ui

import android.content.Intent
import ru.gs.sscclient.waitUntil
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.utils.EXTRA_NAVIGATION_ID

/**
 * Test helper: MainActivity opened on one destination, as the drawer or a notification opens it,
 * with the screen shown in its nav host, and reads of the stand-in server's state.
 */
class MainScreen(val signedIn: SignedIn, destination: Int, args: Bundle = Bundle()) {
    val activity: MainActivity = Robolectric.buildActivity(
        MainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtras(args).putExtra(EXTRA_NAVIGATION_ID, destination)
    ).setup().get()

    init {
        idle()
    }

    val navController: NavController get() = activity.findNavController(R.id.nav_host_fragment)

    /** The fragment the nav host shows now. */
    val fragment: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.let { it.primaryNavigationFragment ?: it.fragments.last() }

    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets the network and database threads run while the main looper's clock follows the wall clock. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) = waitUntil("the condition", timeoutMs, done)

    /** GET of the stand-in server with the signed-in token. */
    fun server(path: String): JsonElement = Json.parseToJsonElement(
        URL("${signedIn.url}$path${if ('?' in path) '&' else '?'}token=${signedIn.account.token}").readText()
    )

    companion object {
        /** POST of a JSON body to the stand-in server with the signed-in token. */
        fun post(signedIn: SignedIn, path: String, body: String): JsonElement {
            val connection = URL("${signedIn.url}$path?token=${signedIn.account.token}").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
            return Json.parseToJsonElement(connection.inputStream.readBytes().decodeToString())
        }

        /** The texts a view tree shows, laid out on a tall screen so that lists bind all their rows. */
        fun texts(view: View): List<String> {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 20000)
            return shown(view)
        }

        private fun shown(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
