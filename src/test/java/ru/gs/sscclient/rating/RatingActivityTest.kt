/*
 * Rates a task through RatingActivity against the server at signedIn.url, then checks the
 * activity's result and what the server keeps. newTask makes the task with a plain HTTP POST. The
 * screen is then driven through its rating bar, comment field and send button, and the stored
 * rating is read back with a GET. The finally block stops the sign-in even when an assertion
 * fails.
 */
package ru.gs.sscclient.rating

import ru.gs.sscclient.waitUntil
import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.AppCompatRatingBar
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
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
import ru.gs.sscclient.arch.data.receive.Rating

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class RatingActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A task on the stand-in server, made as the task card makes one: a POST of its values. */
    private fun newTask(signedIn: SignedIn): Int {
        // The account token goes in the query string. The body is JSON, so Content-Type is set
        // before the output stream is opened.
        val c = URL("${signedIn.url}/rest/news?token=${signedIn.account.token}").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"action":"put","values":{"news_type_id":1}}""".toByteArray()) }
        // The newsId in the answer is the task id used by everything after it in the test.
        return JSONObject(c.inputStream.bufferedReader().readText()).getInt("newsId")
    }

    @Test
    fun aRatingGivenOnTheScreenIsStoredOnTheServerAndReturnedToTheTask() {
        val signedIn = SignedIn()
        try {
            val taskId = newTask(signedIn)
            val app = RuntimeEnvironment.getApplication()
            val controller = Robolectric.buildActivity(
                RatingActivity::class.java, RatingActivity.getIntent(app, taskId, null, false, 5)
            ).setup()
            val activity = controller.get()
            activity.findViewById<AppCompatRatingBar>(R.id.rating_bar).rating = 4f
            activity.findViewById<EditText>(R.id.rating_comment).setText("Done well")
            activity.findViewById<Button>(R.id.send_rating_btn).performClick()
            // The activity finishing marks the send as done, so the test waits for isFinishing
            // before reading the result.
            waitUntil("the rating sent") { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // The RATING extra of the result intent carries the sent rating back to the caller.
            // The bar's 4f comes back as 4.
            val sent = shadowOf(activity).resultIntent.getParcelableExtra<Rating>(RatingActivity.RATING)!!
            assertEquals(4, sent.rating.toInt())

            // What the server keeps for the task.
            val stored = JSONObject(
                URL("${signedIn.url}/rest/news/$taskId/rating?token=${signedIn.account.token}").readText()
            )
            assertEquals(4, stored.getInt("rating"))
            assertEquals("Done well", stored.getString("comment"))
        } finally {
            signedIn.stop()
        }
    }
}
