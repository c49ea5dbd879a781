package ru.gs.sscclient.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.PowerManager;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.gs.sscclient.R;
import ru.gs.sscclient.fragments.prefs.NotifyPrefs;
import ru.gs.sscclient.jext.multi.lazy.LazyShortNewsExtList;
import ru.gs.sscclient.jext.multi.lazy.ShortNewsExt;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.ui.MainActivity;
import ru.gs.sscclient.ui.tasks.TaskDataType;
import ru.gs.sscclient.utils.logs.FileLog;

/**
 * What the alarms of {@link TaskService} run: looks at the newest tasks on the server and tells the
 * user in a notification how many came since the last look. The notification settings of
 * {@link NotifyPrefs} decide when it may speak; the failures are kept in the {@link Journal} that
 * the settings screen reports.
 */
public final class TaskInspector {
    private static final String TAG = "TaskInspector";
    private static final String LAST_TASK_ID = "task_inspector_last_task_id_";
    private static final int NOTIFICATION_ID = 5;

    private TaskInspector() {
    }

    /**
     * True when the settings let an alarm fired in this state (screen on for the active alarm, off
     * for the passive one) look for tasks now.
     */
    static boolean mayInspect(Context context, boolean activeState) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager.isInteractive() != activeState) return false;
        NotifyPrefs.Notification notification = new NotifyPrefs.Notification(context);
        if (!notification.isActive) return false;
        NotifyPrefs.NotifyOnWork onWork = new NotifyPrefs.NotifyOnWork(context);
        if (onWork.isActive && !onWork.isWorkTime()) return false;
        if (new NotifyPrefs.SilentWeekend(context).isWeekend()) return false;
        return !notification.useWifiOnly || isOnWifi(context);
    }

    private static boolean isOnWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * Runs on a worker thread. The first look of an account only remembers the newest task.
     */
    public static void inspect(Context context) {
        AppAccount account = AppAccount.get();
        if (account == null || account.isGhost()) return;
        try {
            LazyShortNewsExtList list = new LazyShortNewsExtList(TaskDataType.ALL_TASKS);
            list.getNextNews();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            String key = LAST_TASK_ID + account.get_Id();
            int lastId = preferences.getInt(key, -1);
            int newestId = lastId;
            List<String> titles = new ArrayList<>();
            for (ShortNewsExt task : list.getLastDownloadedItems()) {
                if (task.getNewsId() > lastId && lastId >= 0) titles.add(task.getTitle());
                newestId = Math.max(newestId, task.getNewsId());
            }
            preferences.edit().putInt(key, newestId).apply();
            if (!titles.isEmpty()) notifyNewTasks(context, titles);
        } catch (Exception e) {
            FileLog.e(TAG + "#inspect: ", e);
            Journal.add(e);
        }
    }

    private static void notifyNewTasks(Context context, List<String> titles) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String body = android.text.TextUtils.join(", ", titles);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "general_notifications_channel_id")
                .setSmallIcon(R.drawable.mapmobile_notification)
                .setContentTitle(context.getString(R.string.tasks_update_notification_title) + " " + titles.size())
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * The latest failures of the inspections, newest last, for the settings screen's report.
     */
    public static final class Journal {
        private static final int MAX_SIZE = 20;
        private static final List<Throwable> journal = new ArrayList<>();

        private Journal() {
        }

        static synchronized void add(Throwable throwable) {
            if (journal.size() == MAX_SIZE) journal.remove(0);
            journal.add(throwable);
        }

        public static synchronized List<Throwable> getJournal() {
            return Collections.unmodifiableList(new ArrayList<>(journal));
        }
    }
}
