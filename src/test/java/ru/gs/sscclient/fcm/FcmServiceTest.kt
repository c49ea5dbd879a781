/*
 * Drives FcmService.onMessageReceived with built RemoteMessage data and reads back what the shadow
 * NotificationManager holds. Task updates go to NOTIFICATION_ID and merge into one summary, whose
 * delete intent reaches GcmNotificationDismissReceiver; a chat message goes to
 * MARK_ME_NOTIFICATION_ID. Each test signs in first and stops the session in finally, so a failed
 * assertion still ends it.
 */
package ru.gs.sscclient.fcm

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class FcmServiceTest {

    /**
     * The "meta" entry is a JSON string naming an update for a task; the text's part before its
     * line break is what the tests expect as that task's title.
     */
    private fun push(taskId: Int, text: String) = RemoteMessage.Builder("sender@fcm.googleapis.com")
        .addData(
            "meta", JSONObject().put("aType", "update").put("system", "127.0.0.1").put("taskId", taskId)
                .put("user", "Admin").put("date", "2024-01-01").toString()
        )
        .addData("text", text)
        .build()

    /** The push service with notification listening on, as the settings' switch leaves it. */
    private fun listeningService(): FcmService {
        // commit writes synchronously, so the listening mode is stored before the service's
        // onCreate runs.
        MyApp.getGeneralPreference().edit().putBoolean(FcmManager.PROPERTY_NOTIFICATION_LISTENING_MODE, true).commit()
        return Robolectric.buildService(FcmService::class.java).create().get()
    }

    @Test
    fun taskUpdatesAreMergedIntoOneNotificationThatOpensTheMainScreenAndDismissingItForgetsThem() {
        val signedIn = SignedIn()
        try {
            val app = RuntimeEnvironment.getApplication()
            val service = listeningService()
            val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

            service.onMessageReceived(push(5, "Task A:\nstatus changed"))
            var shown = notifications.getNotification(FcmService.NOTIFICATION_ID)
            assertEquals("Task A", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
            // savedIntent is the Intent the PendingIntent was built from, which names the activity
            // it opens.
            val opened = shadowOf(shown.contentIntent).savedIntent
            assertEquals(MainActivity::class.java.name, opened.component?.className)
            assertTrue(opened.getBooleanExtra(FcmService.ACTIVITY_LAUNCHED_FROM_NOTIFICATION, false))

            service.onMessageReceived(push(6, "Task B:\nnew comment"))
            shown = notifications.getNotification(FcmService.NOTIFICATION_ID)
            // Worked case: with two tasks pending, the title becomes the resource string plus "
            // 2", and the text joins the titles taken before each line break with ", ".
            assertEquals(app.getString(R.string.tasks_update_notification_title) + " 2", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
            assertEquals("Task A, Task B", shown.extras.getString(NotificationCompat.EXTRA_TEXT))

            val dismissed = shadowOf(shown.deleteIntent).savedIntent
            assertEquals(GcmNotificationDismissReceiver::class.java.name, dismissed.component?.className)
            // onReceive is called directly with the saved intent, standing in for the user's
            // swipe.
            GcmNotificationDismissReceiver().onReceive(app, dismissed)
            // The stored set of merged bodies is expected to be removed once the notification is
            // dismissed.
            assertFalse(MyApp.getGeneralPreference().contains(FcmService.NOTIFICATION_COMPLEX_BODY_SET))
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun aChatMessageWithoutALineBreakIsShownWhole() {
        val signedIn = SignedIn()
        try {
            val app = RuntimeEnvironment.getApplication()
            val service = listeningService()
            val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

            // The meta carries chatId instead of taskId, and the text has no line break to split
            // at.
            service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("meta", JSONObject().put("aType", "update").put("system", "127.0.0.1").put("chatId", 3)
                    .put("user", "Admin").put("date", "2024-01-01").toString())
                .addData("text", "Please mark your location")
                .build())
            val shown = notifications.getNotification(FcmService.MARK_ME_NOTIFICATION_ID)
            assertEquals("Please mark your location", shown.extras.getString(NotificationCompat.EXTRA_TEXT))
        } finally {
            signedIn.stop()
        }
    }
}
