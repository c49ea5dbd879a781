/*
 * Keeps one ongoing tracking notification up to date with how many points were sent and how many
 * are stored waiting to be sent. The constructor seeds the waiting count from the database, and
 * initializeData builds the shared builder and fetches the NotificationManager.
 * simulateNotSentAction, simulateSent and stopSimulateNotificationBusy use both without a null
 * check, so initializeData must run first; cannotSendPointWithoutNet is the one that initializes
 * on demand. Each update changes the shared builder, then notifyPanel rebuilds it and reposts it
 * under one id. Icon, color and text follow the provider status from ProvidersStatusManager.
 */
package ru.gs.draralor.tracker.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import ru.gs.draralor.tracker.R;
import ru.gs.draralor.tracker.TrackerManager;
import ru.gs.draralor.tracker.core.providersStatus.ProvidersStatus;
import ru.gs.draralor.tracker.core.providersStatus.ProvidersStatusManager;
import ru.gs.draralor.tracker.core.providersStatus.ProvidersStatusType;
import ru.gs.draralor.tracker.db.DbManager;

public class NotificationPanel {

    /**
     * Channel id given to every builder that makeDefaultBuilder creates.
     */
    public static String NOTIFICATION_CHANNEL_ID = "tracker_notifications_channel_id";
    public static final int BLINK_TIME = 400;
    /**
     * Fixed id, so each notify call replaces the same notification instead of adding another.
     */
    public static int NOTIFICATION_ID = 0x00FFAABB;

    /**
     * Running total of points reported sent, used as the notification number.
     */
    int sendCount = 0;
    /**
     * Points stored but not yet sent; 0 switches the subtext to the app name.
     */
    long savedCount = 0;

    NotificationCompat.Builder mBuilder;

    Notification notification;
    NotificationManager mNotificationManager;

    /**
     * Wraps stopSimulateNotificationBusy so it can be passed to code that runs a Runnable later.
     */
    Runnable notificationNotBusy = new Runnable() {
        @Override
        public void run() {
            stopSimulateNotificationBusy();
        }
    };

    /**
     * Seeds the waiting count from the stored rows for this tracker, so points still pending show
     * up in the first build.
     */
    public NotificationPanel(String trackerId) {
        savedCount = DbManager.getDbInstance().globalLocationDao().count(trackerId);
    }

    /**
     * The caller's savedCount replaces the local one, and count is still added to sendCount; e.g.
     * savedCount 5 gives the waiting text plus " 5", while 0 gives the app name. The badge number
     * is set to this call's count.
     */
    protected void simulateNotSentAction(int count, long savedCount) {
        this.savedCount = savedCount;
        sendCount += count;

        if(savedCount == 0)
            mBuilder.setSubText(TrackerManager.getContext().getString(R.string.tracker_lib_app_name));
        else
            mBuilder.setSubText(TrackerManager.getContext().getString(R.string.tracker_lib_waiting_points) + " " + this.savedCount);

        mBuilder.setNumber(count);

        notifyPanel();
    }

    /**
     * Keeps the built Notification for getNotification; needs mNotificationManager, which only
     * initializeData sets.
     */
    private void notifyPanel() {
        notification = mBuilder.build();
        mNotificationManager.notify(NOTIFICATION_ID, notification);
    }

    private void changeIconToErrorState() {
        ProvidersStatusType status = ProvidersStatusManager.getProvidersStatus().getStatusType();

        if (status.equals(ProvidersStatusType.ERROR)) {
            mBuilder.setSmallIcon(R.drawable.tracker_lib_green_red);
        } else if (status.equals(ProvidersStatusType.WARNING)) {
            mBuilder.setSmallIcon(R.drawable.tracker_lib_yellow_red);
        } else {
            mBuilder.setSmallIcon(R.drawable.tracker_lib_red_red);
        }
    }

    /**
     * Clears the waiting count and shows the running total, e.g. 3 sent earlier plus 2 now shows
     * 5.
     */
    protected void simulateSent(int count) {
        sendCount += count;
        savedCount = 0;
        mBuilder.setSubText(TrackerManager.getContext().getString(R.string.tracker_lib_app_name));
        mBuilder.setNumber(sendCount);
        notifyPanel();
    }

    private void changeIconToSendState() {
        ProvidersStatusType status = ProvidersStatusManager.getProvidersStatus().getStatusType();

        if (status.equals(ProvidersStatusType.ERROR)) {
            mBuilder.setSmallIcon(R.drawable.tracker_lib_green_green);
        } else if (status.equals(ProvidersStatusType.WARNING)) {
            mBuilder.setSmallIcon(R.drawable.tracker_lib_yellow_green);
        } else {
            mBuilder.setSmallIcon(R.drawable.tracker_lib_red_green);
        }
    }

    /**
     * Each call adds one waiting point, e.g. 4 becomes 5 and the subtext reads the waiting text
     * plus " 5".
     */
    protected void cannotSendPointWithoutNet() {
        if (mBuilder == null)
            initializeData();

        savedCount++;
        mBuilder.setSubText(TrackerManager.getContext().getString(R.string.tracker_lib_waiting_points) + " " + savedCount);
        mBuilder.setNumber(sendCount);
        notifyPanel();
    }

    /**
     * Only the color is restored here; the small icon is left as it was.
     */
    protected void stopSimulateNotificationBusy() {
        changeIconToWaitState();
        notifyPanel();
    }

    /**
     * OK gives green, WARNING gives yellow, and any other status, including ERROR, gives red.
     */
    private void changeIconToWaitState() {

        ProvidersStatusType status = ProvidersStatusManager.getProvidersStatus().getStatusType();

        if (status.equals(ProvidersStatusType.OK)) {
            mBuilder.setColor(ContextCompat.getColor(TrackerManager.getContext(), R.color.tracker_lib_notification_green_wait));
        } else if (status.equals(ProvidersStatusType.WARNING)) {
            mBuilder.setColor(ContextCompat.getColor(TrackerManager.getContext(), R.color.tracker_lib_notification_yellow_wait));
        } else {
            mBuilder.setColor(ContextCompat.getColor(TrackerManager.getContext(), R.color.tracker_lib_notification_red_wait));
        }
    }

    public Notification getNotification() {
        return notification;
    }

    /**
     * Builds the builder and a first Notification, so getNotification is non-null after this call.
     */
    public void initializeData() {
        makeDefaultBuilder();

        notification = mBuilder.build();

        mNotificationManager = (NotificationManager) TrackerManager.getContext().getSystemService(Context.NOTIFICATION_SERVICE);

    }

    /**
     * Replaces mBuilder entirely, so earlier subtext, number and color are rebuilt from the
     * current counts.
     */
    public void makeDefaultBuilder() {

        BitmapFactory.decodeResource(TrackerManager.getContext().getResources(), R.drawable.tracker_lib_notification_icon);

        mBuilder =
                new NotificationCompat.Builder(TrackerManager.getContext(), NOTIFICATION_CHANNEL_ID)
                        .setContentTitle(TrackerManager.getContext().getString(R.string.tracker_lib_tracking_active))
                        .setOngoing(true)
                        .setNumber(sendCount)
                        .setContentText(TrackerManager.getContext().getString(R.string.tracker_lib_monitoring_info))
                        .setSubText(savedCount == 0 ? TrackerManager.getContext().getString(R.string.tracker_lib_app_name) : TrackerManager.getContext().getString(R.string.tracker_lib_waiting_points) + " " + savedCount)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(TrackerManager.getContext().getString(R.string.tracker_lib_monitoring_info)));


        // A tap action is added only when an activity class is registered with TrackerManager.
        if (TrackerManager.getActivityClass() != null) {
            // Creates an explicit intent for an Activity in your app
            Intent resultIntent = new Intent(TrackerManager.getContext(), TrackerManager.getActivityClass());
            // Reuses the activity if it is already on top instead of starting another instance.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // Request code 0 with FLAG_UPDATE_CURRENT updates the same PendingIntent on each
            // rebuild; Android 12 and later require a mutability flag.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(TrackerManager.getContext(),
                    0,
                    resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(resultPendingIntent);
        }

        // Hides the notification entirely on a secure lock screen.
        mBuilder.setVisibility(Notification.VISIBILITY_SECRET);

        mBuilder.setSmallIcon(R.drawable.tracker_lib_notification_icon);

        // Color is set last, from the provider status at build time.
        changeIconToWaitState();
    }

    public void updateNotificationView() {
        TrackerManager.saveLogForSender("updateNotificationView()");

        ProvidersStatus status = ProvidersStatusManager.getProvidersStatus();

        makeDefaultBuilder();

        // When the status is not OK, the error text replaces the monitoring text in both the
        // collapsed and the expanded view.
        if (!status.getStatusType().equals(ProvidersStatusType.OK))
            mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(status.getDefaultErrorText()))
                    .setContentText(status.getDefaultErrorText());

        notifyPanel();
    }
}
