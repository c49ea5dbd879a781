/*
 * Schedules two repeating wake-up alarms that broadcast to ActiveStateReceiver and
 * PassiveStateReceiver, using intervals read from NotifyPrefs.Notification when the service is
 * created. onDestroy cancels both alarms. The static alarmClear cancels the same alarms from any
 * Context, without needing a running instance.
 */
package ru.gs.sscclient.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.widget.Toast;

import java.util.Random;

import ru.gs.sscclient.R;
import ru.gs.sscclient.fragments.prefs.NotifyPrefs;

import timber.log.Timber;

public class TaskService extends Service {
    AlarmManager alarmManager;
    /**
     * Random value from 0 to 99, shown only in toasts to tell service instances apart.
     */
    int serviceId;
    PendingIntent activeIntent, passiveIntent;
    NotifyPrefs.Notification notification;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        serviceId = new Random().nextInt(100);
        notification = new NotifyPrefs.Notification(getApplicationContext());
        // Scheduling happens only in onCreate, so further starts of an already running service do
        // not reschedule.
        workService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (alarmManager != null) {
            alarmManager.cancel(activeIntent);
            alarmManager.cancel(passiveIntent);
        }

        if (notification.showToast)
            Toast.makeText(getApplicationContext(), String.format("%s\nid=%s",
                    getString(R.string.service_stopped), serviceId), Toast.LENGTH_SHORT).show();
    }

    private void workService() {
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Both PendingIntents use request code 0 but target different receivers, so they are
        // distinct and do not replace each other.
        activeIntent = PendingIntent.getBroadcast(this, 0,
                new Intent(this, ActiveStateReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        passiveIntent = PendingIntent.getBroadcast(this, 0,
                new Intent(this, PassiveStateReceiver.class), PendingIntent.FLAG_IMMUTABLE);

        // intervals are configured in minutes
        int activeIntervalMillis = notification.activeInterval * 1000 * 60;
        int passiveIntervalMillis = notification.passiveInterval * 1000 * 60;
        // Elapsed-realtime alarms count time since boot, including sleep, and the WAKEUP type
        // wakes the device to deliver them.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + activeIntervalMillis,
                activeIntervalMillis, activeIntent);
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + passiveIntervalMillis,
                passiveIntervalMillis, passiveIntent);

        if (notification.showToast)
            Toast.makeText(getApplicationContext(), String.format("%s\nid=%s [%s,%s]",
                    getString(R.string.service_runned), serviceId, notification.activeInterval, notification.passiveInterval)
                    , Toast.LENGTH_SHORT).show();
    }

    /**
     * Cancelling works because AlarmManager matches PendingIntents by equal intents, so these
     * rebuilt ones match the alarms set in workService. The toast is always shown.
     */
    public static void alarmClear(Context ctx) {
        Timber.tag("TaskService").e("alarmClear");
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(ALARM_SERVICE);
        alarmManager.cancel(PendingIntent.getBroadcast(ctx, 0,
                new Intent(ctx, ActiveStateReceiver.class),
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        alarmManager.cancel(PendingIntent.getBroadcast(ctx, 0,
                new Intent(ctx, PassiveStateReceiver.class),
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        Toast.makeText(ctx, ctx.getString(R.string.emergency_removal), Toast.LENGTH_SHORT).show();
    }
}
