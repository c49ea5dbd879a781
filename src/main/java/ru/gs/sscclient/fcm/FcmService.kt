/*
 * Turns incoming push messages into system notifications or an in-app broadcast, and re-registers
 * with the server when the push token changes. onMessageReceived parses the "meta" JSON and "text"
 * fields into an FcmNotificationMessage and routes it. A message with no task but a chat id
 * becomes a mark-me notification. A task message either gets its own notification, is merged with
 * earlier task titles into one grouped notification, or becomes a local EXIST_UPDATES broadcast.
 * Pending task state lives in general preferences under the companion keys, and
 * deleteDataFromPreferences clears it. Token work runs on a coroutine scope that onDestroy
 * cancels.
 */
package ru.gs.sscclient.fcm

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.ui.markme.MarkMeActivity
import ru.gs.sscclient.utils.logs.FileLog
import timber.log.Timber
import java.util.TreeSet

class FcmService : FirebaseMessagingService() {
    private val TAG = "FcmService"
    /**
     * SupervisorJob keeps one failed launch from cancelling the other children of the scope.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    companion object {
        const val ACTIVITY_LAUNCHED_FROM_NOTIFICATION = "launched_from_notification"
        const val NOTIFICATION_COMPLEX_BODY_SET = "notification_complex_body"
        const val NOTIFICATION_TITLE = "notification_message"
        const val NOTIFICATION_TASK_ID = "notification_task_id"
        const val EXIST_UPDATES = "exist_updates"
        // Task notifications and mark-me notifications use different ids, so posting one never
        // replaces the other, while each new post replaces the earlier one with the same id.
        const val NOTIFICATION_ID = 1001
        const val MARK_ME_NOTIFICATION_ID = 1002

        @JvmStatic
        fun deleteDataFromPreferences() {
            // Removing these keys means the next task message starts a fresh single notification
            // instead of merging into the earlier titles.
            MyApp.getGeneralPreference()
                .edit()
                .remove(NOTIFICATION_TITLE)
                .remove(NOTIFICATION_TASK_ID)
                .remove(NOTIFICATION_COMPLEX_BODY_SET)
                .remove(ACTIVITY_LAUNCHED_FROM_NOTIFICATION)
                .apply()
            Timber.tag("GCM").d("deleteDataFromPreferences")
        }
    }

    private var mNotificationManager: NotificationManager? = null

    override fun onMessageReceived(message: RemoteMessage) {
        FileLog.d(TAG + " " + message.from + " " + message.data)
        try {
            // The account may be null here; only the mark-me branch forces it with !!, and the
            // resulting exception falls into the catch below.
            val account = AppAccount.get()
            val meta = message.data["meta"]
            val text = message.data["text"]
            // Meta that isn't valid JSON throws here, and the catch block then shows an error
            // notification instead.
            val notificationMessage = FcmNotificationMessage(this, JSONObject(meta), text)
            if (FcmManager.isListeningModeWorking()) {
                // A taskId of 0 means the message has no task; if chatId is also 0, the message is
                // dropped without any notification.
                if (notificationMessage.taskId == 0) {
                    if (notificationMessage.chatId != 0) {
                        sendMarkMeNotification(notificationMessage, account!!)
                    }
                } else {
                    val myPreference = MyApp.getGeneralPreference()
                    // While this flag is set, task messages produce only the broadcast below and
                    // touch no notification state.
                    if (!myPreference.getBoolean("in_task_list_and_listen_updates_receiver", false)) {
                        // && binds tighter than ||, so this merges when a stored single title
                        // differs from the new one, or whenever a merged set already exists.
                        // Stored "A" with new "A" goes to the else branch and is shown again on
                        // its own.
                        if (myPreference.contains(NOTIFICATION_TITLE) && myPreference.getString(NOTIFICATION_TITLE, "") != notificationMessage.notificationTitle || myPreference.contains(
                                NOTIFICATION_COMPLEX_BODY_SET
                            )
                        ) {
                            val complexSet: MutableSet<String>
                            val sbBody: String
                            // This is the first merge: the stored single title and the new one
                            // seed the set, and the body uses arrival order, e.g. "A, B". The
                            // single-title keys are then removed so that later messages take the
                            // set branch.
                            if (myPreference.contains(NOTIFICATION_TITLE)) {
                                // Prefixing "" turns the nullable result into a non-null String.
                                val title = "" + myPreference.getString(NOTIFICATION_TITLE, "")
                                complexSet = TreeSet()
                                complexSet.add(title)
                                complexSet.add(notificationMessage.notificationTitle)
                                sbBody = title + ", " + notificationMessage.notificationTitle
                                myPreference
                                    .edit()
                                    .remove(NOTIFICATION_TITLE)
                                    .remove(NOTIFICATION_TASK_ID)
                                    .apply()
                            } else {
                                // The set returned by getStringSet must not be modified, so it is
                                // copied into a TreeSet. That sorts the titles and collapses
                                // duplicates.
                                complexSet = TreeSet(myPreference.getStringSet(NOTIFICATION_COMPLEX_BODY_SET, TreeSet())!!)
                                complexSet.add(notificationMessage.notificationTitle)
                                var str = ""
                                for (s in complexSet) {
                                    str += ", $s"
                                }
                                // Strips the leading separator: for {A, B, C} the loop builds ",
                                // A, B, C". Removing the first comma and then the first space
                                // yields "A, B, C".
                                sbBody = str.replaceFirst(",".toRegex(), "").replaceFirst(" ".toRegex(), "")
                            }
                            myPreference
                                .edit()
                                .putStringSet(NOTIFICATION_COMPLEX_BODY_SET, complexSet)
                                .apply()
                            // The count is the number of distinct titles, e.g. three merged tasks
                            // give the resource title followed by " 3".
                            val title = getString(R.string.tasks_update_notification_title) + " " + complexSet.size
                            sendNotification(
                                title,
                                sbBody,
                                null,
                                notificationMessage.notificationType
                            )
                        } else {
                            // Delete messages are shown but not stored, so a later message never
                            // merges with the title of a deleted task.
                            if (notificationMessage.notificationType != FcmNotificationMessage.TYPE_DELETE) {
                                myPreference.edit()
                                    .putInt(NOTIFICATION_TASK_ID, notificationMessage.taskId)
                                    .putString(NOTIFICATION_TITLE, notificationMessage.notificationTitle)
                                    .apply()
                            }
                            sendNotification(
                                notificationMessage.notificationTitle,
                                notificationMessage.notificationMessage,
                                notificationMessage.user,
                                notificationMessage.notificationType
                            )
                        }
                    } else {
                        // The broadcast carries no extras; receivers learn only that updates
                        // exist.
                        val broadcastIntent = Intent(EXIST_UPDATES)
                        LocalBroadcastManager.getInstance(MyApp.getAppContext()).sendBroadcast(broadcastIntent)
                    }
                }
            } else if (account == null || notificationMessage.system.replace("http://", "") != account.serverUrl) {
                FileLog.d(TAG + " пришло уведомление не для нашего сервера,отписываемся еще раз")
            } else {
                FileLog.d(TAG + " пришло уведомление для нашего сервера,мы еще не подписались,подписывааемся")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            val title = getString(R.string.app_name)
            val body = ex.message
            sendNotification(title, body, getString(R.string.gcm_notification_error), null)
        }
    }

    /**
     * Posts the mark-me notification under its fixed id. Tapping it opens MainActivity unless
     * systemMessageCode is 3, which adds an action and makes the tap open MarkMeActivity instead.
     * Request codes 1 and 2 keep the two activity PendingIntents distinct.
     */
    private fun sendMarkMeNotification(notificationMessage: FcmNotificationMessage, account: AppAccount) {
        mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val mainIntent = Intent(this, MainActivity::class.java)
        val mapIntent = MarkMeActivity.getIntent(this, account)
        mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        val markPendingIntent = PendingIntent.getActivity(this,
            1, mapIntent, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val mainPendingIntent = PendingIntent.getActivity(this,
            2, mainIntent, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val dismissIntent =
            Intent(this, GcmNotificationDismissReceiver::class.java)
        // Request code 1 here and 0 in sendNotification give the two notification kinds separate
        // dismiss PendingIntents.
        val dismissPendingIntent = PendingIntent.getBroadcast(
            this,
            1,
            dismissIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val mBuilder = NotificationCompat.Builder(this, "important_notifications_channel_id")
            .setContentTitle(notificationMessage.notificationTitle)
            .setStyle(
                NotificationCompat.BigTextStyle().bigText(notificationMessage.notificationMessage)
            )
            .setContentText(notificationMessage.notificationMessage)
            .setLights(Color.CYAN, 100, 1100)
            .setSmallIcon(R.drawable.mapmobile_notification) // Clicking anywhere else brings up the app
            .setContentIntent(mainPendingIntent)
            .setCategory(NotificationCompat.CATEGORY_EVENT)
            .setDeleteIntent(dismissPendingIntent)
        if (notificationMessage.systemMessageCode == 3) {
            mBuilder.addAction(R.drawable.ic_locate_me, "Отметить моё местоположение", markPendingIntent)
                .setContentIntent(markPendingIntent)
        }
        val notification = mBuilder.build()
        // Auto-cancel removes the notification once the user taps it.
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        mNotificationManager?.notify(MARK_ME_NOTIFICATION_ID, notification)
    }

    /**
     * Registration runs only when an account exists, off the main thread on the IO dispatcher.
     * With no account, the new token is only logged.
     */
    override fun onNewToken(token: String) {
        val account = AppAccount.get()
        FileLog.d("$TAG#onNewToken: для ${account?.login}")
        if (AppAccount.get() != null) {
            scope.launch {
                FcmRegistrationManager.registerOnServer()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops any registration still running. The scope cannot launch again
        // afterwards, which matches the service's end of life.
        scope.cancel()
    }

    /**
     * Every call posts under NOTIFICATION_ID and so replaces the previous task notification. That
     * is why merged titles accumulate in a single entry. The extra marks MainActivity as launched
     * from a notification.
     */
    private fun sendNotification(title: String, msg: String?, subtext: String?, type: String?) {
        mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra(ACTIVITY_LAUNCHED_FROM_NOTIFICATION, true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        val contentIntent = PendingIntent.getActivity(this,
            0, intent, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val dismissIntent =
            Intent(this, GcmNotificationDismissReceiver::class.java)
        val dismissPendingIntent = PendingIntent.getBroadcast(
            this,
            0,
            dismissIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val mBuilder = NotificationCompat.Builder(this, "important_notifications_channel_id")
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(msg))
            .setContentText(msg)
            .setLights(Color.CYAN, 100, 1100)
            .setSmallIcon(R.drawable.mapmobile_notification)
            .setContentIntent(contentIntent)
            .setCategory(NotificationCompat.CATEGORY_EVENT)
            .setDeleteIntent(dismissPendingIntent)
        // Subtext carries the message's user or the error label; merged notifications pass null
        // and show none.
        if (subtext != null) {
            mBuilder.setSubText(subtext)
        }
        val notification = mBuilder.build()

        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL

        // Each notification type gets its own sound
        if (type != null) {
            // A null type or one matching none of the three constants leaves the sound field
            // unset.
            if (type == FcmNotificationMessage.TYPE_CREATE) {
                notification.sound =
                    Uri.parse("android.resource://" + packageName + "/" + R.raw.add_complete)
            }
            if (type == FcmNotificationMessage.TYPE_UPDATE) {
                notification.sound =
                    Uri.parse("android.resource://" + packageName + "/" + R.raw.updated)
            }
            if (type == FcmNotificationMessage.TYPE_DELETE) {
                notification.sound =
                    Uri.parse("android.resource://" + packageName + "/" + R.raw.remove_complete)
            }
        }
        // The manager is fetched fresh on each call, so the null-safe call always finds it set
        // here.
        mNotificationManager?.notify(NOTIFICATION_ID, notification)
    }
}
