/*
 * Runs catalog refresh jobs one at a time in a foreground service, passing each start intent to
 * the worker that calls onHandleIntent. Each intent names an account id and a group id: the
 * account is looked up, updateCatalog refreshes that group, and the outcome goes as a Success or
 * Error parcel to every Messenger registered through the bound handler. While the service lives,
 * onCreate turns SscRestUpdateObservable off and onDestroy turns it back on. The shared "others"
 * step and data-table loading are skipped on later intents once isOthersUpdated has been set.
 */
package ru.gs.sscclient.autoupdatecatalogs

import android.app.IntentService
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import androidx.core.app.NotificationCompat
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import ru.gs.layerobjectslib.data.di.resolveDataTableRepository
import ru.gs.rest.SscRestUpdateObservable
import ru.gs.rest.autoupdatecatalogs.Group
import ru.gs.sscclient.AccountFlexibleSettingManager
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.layerobjectsearch.createGlobalLibConfiguration
import ru.gs.sscclient.utils.AndroidStringProvider
import ru.gs.sscclient.utils.StringProvider
import ru.gs.sscclient.utils.logs.FileLog

class AutoUpdateCatalogsService : IntentService("AutoUpdateCatalogsService") {

      /**
       * Set to true only at the end of the layers callback in updateCatalog, after loadDataTables
       * returns. While it is true, later intents skip CatalogsUpdater.updateOthers. onDestroy
       * resets it.
       */
      var isOthersUpdated = false
      private lateinit var notificationManager: NotificationManager

      /**
       * Passed to createGlobalLibConfiguration when the layers callback runs.
       */
      var stringProvider: StringProvider = AndroidStringProvider(MyApp.context)

      /**
       * Runs on the main looper and holds the service only weakly, so queued messages do not keep
       * a destroyed service reachable. NEW_CLIENT registers msg.replyTo as a result receiver.
       * Other what codes go to the default Handler. Every message is dropped once the service has
       * been collected.
       */
      class AutoUpdateCatalogsHandler(service: AutoUpdateCatalogsService) : Handler(Looper.getMainLooper()) {
            val service: WeakReference<AutoUpdateCatalogsService> = WeakReference(service)
            override fun handleMessage(msg: Message) {
                  FileLog.i("$TAG handleMessage what = ${msg.what}")
                  val service = service.get()
                  service?. let {
                        if (msg.what == NEW_CLIENT) {
                              // No duplicate check is made, so a Messenger registered twice gets
                              // every result twice.
                              it.clients.add(msg.replyTo)
                        } else {
                              super.handleMessage(msg)
                        }
                  }
            }
      }

      /**
       * Receivers of UPDATE_SUCCEEDED and UPDATE_FAILED messages. The handler adds to it, and
       * onTaskRemoved and onDestroy empty it.
       */
      private val clients = ArrayList<Messenger>()
      /**
       * Its binder is what onBind returns. A client sends NEW_CLIENT with replyTo set to its own
       * Messenger to start getting results.
       */
      private val messenger = Messenger(AutoUpdateCatalogsHandler(this))

      /*** Called by the system when the service is first created. Do not call this method directly.  */
      override fun onCreate() {
            FileLog.i("$TAG#onCreate service started, auto sync paused")
            super.onCreate()
            val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            FileLog.i("$TAG#onCreate creating channel")
            val title =
                  getString(R.string.auto_update_catalogs)
            val notification = createNotification(title)
            // From Q on, the data-sync foreground type is given. Older versions use the untyped
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                  startForeground(
                        NOTIFICATION_ID,
                        notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                  )
            } else {
                  startForeground(NOTIFICATION_ID, notification)
            }
            // Assigned in onCreate, which runs before any intent is handled, so onHandleIntent and
            // updateCatalog can use it.
            notificationManager = mNotificationManager
            // Stays off for the whole life of the service. The matching on() call is in onDestroy.
            SscRestUpdateObservable.off()
      }

      override fun onTaskRemoved(rootIntent: Intent?) {
            super.onTaskRemoved(rootIntent)
            // Results of jobs still queued after this are no longer delivered to the receivers
            // that had registered before.
            clients.clear()
            FileLog.i("$TAG#onTaskRemoved rootIntent=$rootIntent")
      }

      override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
            FileLog.i("$TAG#onStartCommand $startId")
            // Delegating keeps IntentService's queueing, so starts are handled in order on one
            // worker thread.
            return super.onStartCommand(intent, flags, startId)
      }

      override fun onHandleIntent(intent: Intent?) {
            intent ?: return
            val accId = intent.getLongExtra(ACC_ID, -1)
            val groupId = intent.getIntExtra(GROUP_ID, -1)
            FileLog.i("$TAG#onHandleIntent groupId=$groupId accId=$accId")
            // The -1 defaults mark missing extras. An intent without both extras is dropped with
            // no notification change and no reply. Example: getIntent(ctx, 5L, Group.USERS) gives
            // accId=5, which passes this check.
            if (groupId == -1 || accId == -1L) return
            val header = getTitle(groupId)
            // Same NOTIFICATION_ID, so the foreground notification is replaced with the group's
            // title.
            notificationManager.notify(NOTIFICATION_ID, createNotification(header))
            val account = AppAccount.get(accId)
            // If no account exists for accId, clients get no message at all. Only an error is
            // logged.
            if (account != null) {
                  val startTime = System.currentTimeMillis()
                  // Any Exception from updateCatalog or from sendOnSuccess, such as a failing
                  // Messenger.send, leads to sendOnFailure. SETTINGS errors are caught inside
                  // updateCatalog and never reach here.
                  try {
                        updateCatalog(groupId, account)
                        sendOnSuccess(groupId, accId)
                  } catch (e: Exception) {
                        sendOnFailure(groupId, accId, e)
                  }
                  // The measured time also covers the updateOthers step and the messages sent to
                  // clients.
                  val time = System.currentTimeMillis() - startTime
                  FileLog.i(
                        TAG +
                               " Finish updating catalog " + Group.getHeaderByGroup(groupId) +
                               " for time: " + time + " ms"
                  )
            } else FileLog.e("$TAG account is null for id=$accId")
      }

      override fun onBind(intent: Intent?): IBinder? {
            return messenger.binder
      }

      override fun onDestroy() {
            FileLog.i("$TAG#onDestroy service, auto sync resumed")
            clients.clear()
            // Passing true also removes the notification.
            stopForeground(true)
            SscRestUpdateObservable.on()
            isOthersUpdated = false
            super.onDestroy()
      }

      private fun sendOnSuccess(groupId: Int, accId: Long) {
            FileLog.i(
                  "$TAG " +
                         "sendOnSuccess " +
                         "groupId ${groupId} accID ${accId} clientsCount ${clients.size}"
            )
            // Serves as a template. Each client gets its own copy made by Message.obtain(msg).
            val msg = Message.obtain()
            msg.what = UPDATE_SUCCEEDED
            // The bundle carries Success's class loader so its RESULT entry can be unparceled.
            val b = Bundle(Success::class.java.classLoader)
            b.putParcelable(RESULT, Success(groupId, accId))
            msg.data = b
            clients.forEach {
                  it.send(Message.obtain(msg))
            }
      }

      private fun sendOnFailure(
            groupId: Int,
            accId: Long,
            throwable: Throwable
      ) {
            FileLog.e("$TAG groupId=$groupId accId=$accId", throwable)
            val msg = Message.obtain()
            msg.what = UPDATE_FAILED
            val b = Bundle(Error::class.java.classLoader)
            // Only the throwable's message is kept, and it stays null if the throwable has none.
            b.putParcelable(RESULT, Error(groupId, accId, throwable.message))
            msg.data = b
            clients.forEach {
                  it.send(Message.obtain(msg))
            }
      }


      /**
       * Only the title varies. The body is always the auto_update_catalogs text, the progress bar
       * is indeterminate and the notification is ongoing. It posts to the "auto_update_catalogs"
       * channel.
       */
      private fun createNotification(title: String): Notification {
            val body = getString(R.string.auto_update_catalogs)
            val notificationBuilder =
                  NotificationCompat.Builder(
                        this,
                        "auto_update_catalogs"
                  )
            return notificationBuilder.setContentTitle(title)
                  .setContentText(body)
                  .setSmallIcon(R.drawable.mapmobile_notification)
                  .setProgress(0, 0, true)
                  .setOngoing(true)
                  .build()
      }

      /**
       * Any group id not matched here, including unknown ones, gets the auto_update_others title.
       */
      private fun getTitle(groupId: Int): String {
            return when (groupId) {
                  Group.SETTINGS -> {
                        getString(R.string.auto_update_settings)
                  }
                  Group.ORGANIZATIONS -> {
                        getString(R.string.organizations)
                  }
                  Group.USERS -> {
                        getString(R.string.auto_update_users)
                  }
                  Group.NEWS_TYPE -> {
                        getString(R.string.auto_update_news_type)
                  }
                  Group.TAGS_AND_TYPES -> {
                        getString(R.string.tags_user_types)
                  }
                  Group.CUSTOM_FIELDS -> {
                        getString(R.string.additional_fields)
                  }
                  else -> {
                        getString(R.string.auto_update_others)
                  }
            }
      }

      /**
       * USERS and TAGS_AND_TYPES run the same two calls in the same order. An unmatched group id
       * updates nothing in the when, but still reaches the updateOthers step below.
       */
      private fun updateCatalog(
            groupId: Int,
            account: AppAccount
      ) {
            FileLog.i("$TAG Start updating catalog " + Group.getHeaderByGroup(groupId))
            when (groupId) {
                  // Blocks the worker thread until the settings update on IO has finished.
                  Group.SETTINGS -> runBlocking(Dispatchers.IO) {
                        try {
                              val autoUpdateUser = account.toUser()
                              val newAccount = AccountFlexibleSettingManager.Account(
                                    autoUpdateUser, account.senderId,
                                    account.glonassId,
                                    account.isTrackingEnabled
                              )
                              (AccountFlexibleSettingManager.updateAccount(
                                    newAccount,
                                    true
                              )).apply {
                                    FileLog.d(
                                          "CatalogsUpdater#updateSettings: flexible settings = $this"
                                    )
                              }
                        } catch (e: Throwable) {
                              e.printStackTrace()
                        }
                  }
                  Group.ORGANIZATIONS -> {
                        CatalogsUpdater.updateOrganizations(account.get_Id())
                  }
                  Group.USERS -> {
                        CatalogsUpdater.updateTagsAndTypes(account.get_Id())
                        CatalogsUpdater.updateUsers(account.get_Id(), account.departmentId)
                  }
                  Group.NEWS_TYPE -> {
                        CatalogsUpdater.updateNewsType(account.get_Id())
                  }
                  Group.TAGS_AND_TYPES -> {
                        CatalogsUpdater.updateTagsAndTypes(account.get_Id())
                        CatalogsUpdater.updateUsers(account.get_Id(), account.departmentId)
                  }
                  Group.CUSTOM_FIELDS -> {
                        CatalogsUpdater.updateCustomFields(account.get_Id())
                  }
            }
            // Runs after the group update on every intent until the callback has completed once.
            // The callback gets an argument whose get_Id selects the data-table repository.
            if (!isOthersUpdated) CatalogsUpdater.updateOthers(
                  account.get_Id(),
                  account.isUser,
                  this
            ) {
                  // Before the layers load begins, the notification title changes to the layers
                  // text.
                  notificationManager.notify(
                        NOTIFICATION_ID,
                        createNotification(
                              getString(
                                    R.string.layers
                              )
                        )
                  )
                  runBlocking(Dispatchers.IO) {
                        createGlobalLibConfiguration(stringProvider, account)
                        // Uses the id from the callback's argument, not from account.
                        val repository = resolveDataTableRepository(it.get_Id())
                        repository.loadDataTables()
                        // If createGlobalLibConfiguration or loadDataTables throws, the flag stays
                        // false and the next intent runs updateOthers again.
                        isOthersUpdated = true
                  }
            }
      }

      companion object {
            /**
             * Keys of the extras written by getIntent and read in onHandleIntent.
             */
            const val GROUP_ID = "GROUP_ID"
            const val ACC_ID = "ACC_ID"
            /**
             * Bundle key under which sendOnSuccess and sendOnFailure store their parcel.
             */
            const val RESULT = "result_bundle_key"
            /**
             * The what codes: the first two come from the service, and NEW_CLIENT comes from
             * clients.
             */
            const val UPDATE_SUCCEEDED: Int = 1
            const val UPDATE_FAILED: Int = 2
            const val NEW_CLIENT: Int = 3
            /**
             * Every startForeground and notify call uses this id, so each update replaces the one
             * foreground notification.
             */
            const val NOTIFICATION_ID = 1345685
            const val TAG = "AutoUpdateCatalogs"

            @JvmStatic
            fun getIntent(context: Context, accId: Long, groupId: Int): Intent {
                  val intent = Intent(context, AutoUpdateCatalogsService::class.java)
                  FileLog.i("$TAG#getIntent accId=$accId, groupId=$groupId")
                  intent.putExtra(ACC_ID, accId)
                  intent.putExtra(GROUP_ID, groupId)
                  return intent
            }
      }
}
