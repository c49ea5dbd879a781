/*
 * Static facade that holds the application Context, the listener callbacks and a SharedPreferences
 * file with the current sender id. init must run before most calls, since they read context or
 * DbManager. Setting writes load a sender's row through getSettings, edit its collection settings
 * and save the row. startTracker checks base settings and permissions before starting
 * TrackerService. The service reads settings and reports fixes, mock fixes and status back through
 * the public static methods.
 */
package ru.gs.draralor.tracker;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import ru.gs.draralor.tracker.core.LocationSender;
import ru.gs.draralor.tracker.core.NotificationPanel;
import ru.gs.draralor.tracker.core.PermissionsManager;
import ru.gs.draralor.tracker.core.TrackerService;
import ru.gs.draralor.tracker.core.enums.FusedPriority;
import ru.gs.draralor.tracker.core.enums.LmProviderType;
import ru.gs.draralor.tracker.core.enums.LocationsProvider;
import ru.gs.draralor.tracker.core.providersStatus.ProvidersStatus;
import ru.gs.draralor.tracker.core.providersStatus.ProvidersStatusManager;
import ru.gs.draralor.tracker.core.providersStatus.ProvidersStatusType;
import ru.gs.draralor.tracker.db.DbManager;
import ru.gs.draralor.tracker.db.entity.SenderSettings;
import ru.gs.draralor.tracker.db.entity.TrackerGlobalLocation;
import ru.gs.draralor.tracker.db.entity.TrackerLocalLocation;
import ru.gs.draralor.tracker.db.entity.TrackerLog;
import ru.gs.draralor.tracker.db.entity.helperClasses.LocationCollectionSettings;

/**
 * The tracker's entry point. A sender (senderId) is one account: its settings and queued points
 * are kept per sender, and one sender at a time, the current one, is tracked by TrackerService.
 */
public class TrackerManager {

    /**
     * Preferences file holding the current sender id and the per-sender monitoring flags.
     */
    private static final String PREFS = "tracker_manager";
    private static final String KEY_CURRENT_SENDER = "current_sender_id";
    /**
     * This is a key prefix. The sender id is appended, so sender "42" is stored under
     * "monitoring_state_42".
     */
    private static final String KEY_MONITORING_STATE = "monitoring_state_";
    /**
     * Differs from NotificationPanel.NOTIFICATION_ID, so a message posted by sendNotification
     * never replaces the notification under that id.
     */
    private static final int MESSAGE_NOTIFICATION_ID = NotificationPanel.NOTIFICATION_ID + 1;

    /**
     * Set only by init and null before it; stopTracker, saveLog and getCurrentSenderId return
     * early on null, while the other methods need init to have run.
     */
    private static Context context;
    private static Class<?> activityClass;
    private static TrackerManagerMockLocationCallback mockLocationCallback;
    private static TrackerManagerPermissionsCallback permissionsCallback;
    private static TrackerManagerProvidersStatusTypeCallback providersStatusTypeCallback;
    private static TrackerManagerServiceConnectionCallback serviceConnectionCallback;

    /**
     * Told when a mock location arrives; it decides whether tracking may go on.
     */
    public interface TrackerManagerMockLocationCallback {
        /**
         * onMockLocation always passes true. Returning true lets tracking continue.
         */
        boolean isAllowedToUseTrackerService(boolean isMockLocationEnabledInSystem);

        void onTrackerStoppedBecauseOfMockLocation();
    }

    public interface TrackerManagerPermissionsCallback {
        void onTrackerStoppedBecauseOfMissingPermission(String[] permissions);
    }

    /**
     * Called on any thread.
     */
    public interface TrackerManagerProvidersStatusTypeCallback {
        void onProvidersStatusChanged(ProvidersStatusType status);
    }

    /**
     * Called on the main thread with whether the tracking service runs.
     */
    public interface TrackerManagerServiceConnectionCallback {
        void onServiceConnectionChanged(boolean connected);
    }

    public static void init(Context app) {
        // Keeps the application context rather than the caller's, so this static field does not
        // hold an Activity.
        context = app.getApplicationContext();
        DbManager.init(context);
        // Notification channels exist only from API 26. Creating a channel again with the same id
        // does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NotificationPanel.NOTIFICATION_CHANNEL_ID,
                    context.getString(R.string.tracker_lib_app_name), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
    }

    public static Context getContext() {
        return context;
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // ---- service ----

    /**
     * Makes senderId current and starts the foreground service, unless the sender has no daemon
     * address or a needed permission is missing.
     */
    public static void startTracker(String senderId) {
        // The sender becomes current even when the checks below refuse to start.
        setCurrentSenderId(senderId);
        if (!areBaseSettingsSet(senderId)) {
            saveLog("startTracker: no base settings for " + senderId);
            return;
        }
        // getSettings never returns null collection settings, so the permission check always has
        // settings to read.
        String[] missing = getMissingPermissions(getSettings(senderId).collectionSettings);
        if (missing.length != 0) {
            // The missing permissions are reported and the service is not started.
            PermissionsManager.reportAboutMissingPermission(missing);
            return;
        }
        saveLogForSender("startTracker");
        ContextCompat.startForegroundService(context, new Intent(context, TrackerService.class));
    }

    private static String[] getMissingPermissions(LocationCollectionSettings settings) {
        List<String> missing = new ArrayList<>();
        // Either fine or coarse location is enough. When both are missing, fine location is the
        // one reported.
        if (!PermissionsManager.checkPermissionsOr(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            missing.add(Manifest.permission.ACCESS_FINE_LOCATION);
        // Background location and activity recognition became runtime permissions only in API 29,
        // so they are checked only from there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!PermissionsManager.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
                missing.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            if (settings != null && settings.useActivityRecognition && !PermissionsManager.checkPermission(Manifest.permission.ACTIVITY_RECOGNITION))
                missing.add(Manifest.permission.ACTIVITY_RECOGNITION);
        }
        return missing.toArray(new String[0]);
    }

    public static void stopTracker() {
        // Before init there is no context to stop a service with.
        if (context == null) return;
        saveLogForSender("stopTracker");
        context.stopService(new Intent(context, TrackerService.class));
    }

    public static boolean isServiceRunning() {
        return TrackerService.isRunning();
    }

    public static void saveMonitoringState(boolean on, String senderId) {
        prefs().edit().putBoolean(KEY_MONITORING_STATE + senderId, on).apply();
    }

    /**
     * Makes senderId current; a running service restarts its collection with that sender's
     * settings.
     */
    public static void setSenderIdAndNotify(String senderId) {
        setCurrentSenderId(senderId);
        // The start intent is sent only when the service already runs, so this method never starts
        // tracking on its own.
        if (isServiceRunning())
            ContextCompat.startForegroundService(context, new Intent(context, TrackerService.class));
    }

    private static void setCurrentSenderId(String senderId) {
        prefs().edit().putString(KEY_CURRENT_SENDER, senderId).apply();
    }

    public static String getCurrentSenderId() {
        // Null before init, when no sender was set, or after the current sender logged out.
        return context == null ? null : prefs().getString(KEY_CURRENT_SENDER, null);
    }

    public static boolean areBaseSettingsSet(String senderId) {
        // A null id gives false without a database lookup.
        SenderSettings settings = senderId == null ? null : DbManager.getDbInstance().senderSettingsDao().get(senderId);
        // A port of 0 or less counts as unset, as does a missing host.
        return settings != null && settings.daemonHost != null && settings.daemonPort > 0;
    }

    // ---- sign-in and log ----

    public static void saveUserSignIn(String senderId) {
        // Signing in only switches the current sender; it does not start tracking.
        setCurrentSenderId(senderId);
        saveLogForSender("user signed in");
    }

    public static void saveUserLogOut(String senderId) {
        // Logged before the id is cleared, so the log row is still tagged with the sender who is
        // logging out.
        saveLog("user logged out: " + senderId);
        // Logging out a sender who is not current leaves the current sender unchanged.
        if (senderId != null && senderId.equals(getCurrentSenderId())) setCurrentSenderId(null);
    }

    public static void saveLog(String value) {
        if (context == null) return;
        // Each row gets wall-clock time and the current sender id, which may be null.
        DbManager.getDbInstance().trackerLogDao().save(new TrackerLog(System.currentTimeMillis(), value, getCurrentSenderId()));
    }

    public static void saveLogForSender(String value) {
        // The sender tag comes from the current sender, exactly as in saveLog.
        saveLog(value);
    }

    // ---- settings ----

    private static SenderSettings getSettings(String senderId) {
        // When no row exists, a new unsaved object is returned; the row is created only when a
        // caller saves it.
        SenderSettings settings = DbManager.getDbInstance().senderSettingsDao().get(senderId);
        if (settings == null) {
            settings = new SenderSettings();
            settings.uniqueId = senderId;
        }
        // Guarantees non-null collection settings, so callers and the change lambdas can write to
        // them directly.
        if (settings.collectionSettings == null) settings.collectionSettings = new LocationCollectionSettings();
        return settings;
    }

    private static LocationCollectionSettings getCurrentCollectionSettings() {
        String senderId = getCurrentSenderId();
        // With no current sender, defaults are returned and nothing is stored.
        return senderId == null ? new LocationCollectionSettings() : getSettings(senderId).collectionSettings;
    }

    /**
     * The tracking service reads the current sender's settings through this.
     */
    public static SenderSettings getCurrentSenderSettings() {
        String senderId = getCurrentSenderId();
        // Unlike getCurrentCollectionSettings, this returns null rather than defaults when no
        // sender is current.
        return senderId == null ? null : getSettings(senderId);
    }

    public static void setBaseSettings(String senderId, long glonassId, String host, int port) {
        // A sender with no row gets one created here.
        SenderSettings settings = getSettings(senderId);
        settings.glonassId = glonassId;
        settings.daemonHost = host;
        settings.daemonPort = port;
        DbManager.getDbInstance().senderSettingsDao().save(settings);
    }

    private interface SettingsChange {
        void apply(LocationCollectionSettings settings);
    }

    /**
     * The whole row is loaded, edited and saved back, so fields the lambda does not touch keep
     * their stored values.
     */
    private static void change(String senderId, SettingsChange change) {
        SenderSettings settings = getSettings(senderId);
        change.apply(settings.collectionSettings);
        DbManager.getDbInstance().senderSettingsDao().save(settings);
    }

    public static void setFusedProvider(String senderId, FusedPriority priority) {
        // Switching provider kind keeps the other kind's stored setting, ready for a switch back.
        change(senderId, s -> {
            s.updatesProvider = LocationsProvider.FUSED_API;
            s.fusedPriority = priority;
        });
    }

    public static void setLocationManagerProvider(String senderId, LmProviderType type) {
        change(senderId, s -> {
            s.updatesProvider = LocationsProvider.LOCATION_MANAGER;
            s.lmProvider = type;
        });
    }

    public static void setUseActivityRecognition(String senderId, boolean use) {
        change(senderId, s -> s.useActivityRecognition = use);
    }

    public static void setStillToSleepThreshold(String senderId, int threshold) {
        change(senderId, s -> s.stillToSleepThreshold = threshold);
    }

    public static void setUseGeoFenceForSleepMode(String senderId, boolean use, int radius) {
        change(senderId, s -> {
            s.useGeoFence = use;
            s.geoFenceRadius = radius;
        });
    }

    /**
     * This overload sets the two pairs of intervals used with activity recognition; the
     * two-argument overload below sets the pair used without it.
     */
    public static void setActivityProperties(String senderId, int fastTime, int fastDist, int walkTime, int walkDist) {
        change(senderId, s -> {
            s.fastActTimeInt = fastTime;
            s.fastActDistanceInt = fastDist;
            s.walkingActTimeInt = walkTime;
            s.walkingActDistanceInt = walkDist;
        });
    }

    public static void setActivityProperties(String senderId, int timeIntWithoutAr, int distIntWithoutAr) {
        change(senderId, s -> {
            s.timeIntWithoutAr = timeIntWithoutAr;
            s.distanceIntWithoutAr = distIntWithoutAr;
        });
    }

    public static void setInPlaceAreaToSleepThreshold(String senderId, int threshold) {
        change(senderId, s -> s.inPlaceAreaForSleepThreshold = threshold);
    }

    public static void setMaxPlaceRadiusForGeoFence(String senderId, int radius) {
        change(senderId, s -> s.maxPlaceRadiusForGeoFence = radius);
    }

    public static void setMaxAccuracyError(String senderId, int maxAccuracyError) {
        change(senderId, s -> s.maxAccuracyError = maxAccuracyError);
    }

    public static void setUsePlacesForSleepMode(String senderId, boolean use) {
        change(senderId, s -> s.usePlacesForSleep = use);
    }

    public static void setLocationSendingInterval(String senderId, int seconds) {
        change(senderId, s -> s.locationSendingInterval = seconds);
    }

    /**
     * The current sender's LocationManager provider, or null when it uses the fused provider.
     */
    public static LmProviderType getLmProvider() {
        LocationCollectionSettings settings = getCurrentCollectionSettings();
        return settings.updatesProvider == LocationsProvider.LOCATION_MANAGER ? settings.lmProvider : null;
    }

    public static int getMaxAccuracyError() {
        // With no current sender, this is the default value of a new LocationCollectionSettings.
        return getCurrentCollectionSettings().maxAccuracyError;
    }

    // ---- data ----

    /**
     * Queues the fix for the daemon and keeps it for the own track.
     */
    public static void saveLocation(Location location, String senderId) {
        TrackerGlobalLocation global = new TrackerGlobalLocation();
        global.lat = location.getLatitude();
        global.lon = location.getLongitude();
        // Converts m/s to km/h and rounds. For example, 10 m/s * 3.6 = 36.
        global.speed = Math.round(location.getSpeed() * 3.6f);
        global.height = (int) Math.round(location.getAltitude());
        // Converts milliseconds to whole seconds by truncation, so 12345 ms becomes 12.
        global.navTime = location.getTime() / 1000;
        // A missing "satellites" extra reads as 0 from Bundle.getInt, just like a null extras
        // bundle.
        global.gpsCount = location.getExtras() == null ? 0 : location.getExtras().getInt("satellites");
        global.provider = location.getProvider();
        global.course = Math.round(location.getBearing());
        // The rounded accuracy radius in metres is stored in the hdop field.
        global.hdop = Math.round(location.getAccuracy());
        global.senderSettingsId = senderId;
        // This table is the send queue that doesUnsentDataExist counts.
        DbManager.getDbInstance().globalLocationDao().save(global);

        // The local copy has the same values but no course, and keeps the accuracy under its own
        // name.
        TrackerLocalLocation local = new TrackerLocalLocation();
        local.lat = global.lat;
        local.lon = global.lon;
        local.speed = global.speed;
        local.height = global.height;
        local.navTime = global.navTime;
        local.gpsCount = global.gpsCount;
        local.provider = global.provider;
        local.accuracy = global.hdop;
        local.senderSettingsId = senderId;
        DbManager.getDbInstance().localLocationDao().save(local);
        saveLogForSender("saveLocation: " + global);
    }

    public static boolean doesUnsentDataExist() {
        // Data counts as unsent when either queue, locations or gauge data, still has rows.
        return DbManager.getDbInstance().globalLocationDao().count() != 0
                || DbManager.getDbInstance().gaugeDataDao().count() != 0;
    }

    public static void startPointsSending(String senderId) {
        // The sender id is used only in the log line here.
        saveLogForSender("startPointsSending " + senderId);
        LocationSender.startSender();
    }

    public static void startPointsSendingWithCallback(LocationSender.LoadFinishListener listener, String senderId) {
        saveLogForSender("startPointsSendingWithCallback " + senderId);
        LocationSender.startSenderWithCallBack(listener);
    }

    @SuppressWarnings("deprecation")
    public static boolean isMockLocationsEnable(Location location) {
        // isMock exists only from API 31; older systems use the deprecated isFromMockProvider.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? location.isMock() : location.isFromMockProvider();
    }

    /**
     * A mock fix while tracking: tracking stops unless the mock-location callback allows it.
     * Returns whether tracking goes on.
     */
    public static boolean onMockLocation() {
        // With no callback set, a mock fix always stops tracking.
        if (mockLocationCallback != null && mockLocationCallback.isAllowedToUseTrackerService(true)) return true;
        saveLogForSender("mock location: tracker stopped");
        stopTracker();
        // The callback is told only after the service has been asked to stop.
        if (mockLocationCallback != null) mockLocationCallback.onTrackerStoppedBecauseOfMockLocation();
        return false;
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkStateOnline() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no active network, which counts as offline.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // ---- status and UI ----

    public static ProvidersStatus getProvidersStatus() {
        return ProvidersStatusManager.getProvidersStatus();
    }

    public static void setActivityForNotificationClickClass(Class<?> activity) {
        activityClass = activity;
    }

    public static Class<?> getActivityClass() {
        return activityClass;
    }

    public static void sendNotification(String title, String text) {
        // Uses the channel created in init, which must exist on API 26 and up for the notification
        // to show.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationPanel.NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.tracker_lib_notification_icon)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setAutoCancel(true);
        if (activityClass != null) {
            // SINGLE_TOP reuses the activity instance if it is already on top instead of stacking
            // a new one.
            Intent intent = new Intent(context, activityClass).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 1 and FLAG_UPDATE_CURRENT reuse one PendingIntent across messages. An
            // explicit mutability flag is required from API 31.
            builder.setContentIntent(PendingIntent.getActivity(context, 1, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        Notification notification = builder.build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(MESSAGE_NOTIFICATION_ID, notification);
    }

    public static TrackerManagerPermissionsCallback getTrackerManagerPermissionsCallback() {
        return permissionsCallback;
    }

    // ---- callbacks ----

    public static void setTrackerManagerMockLocationCallback(TrackerManagerMockLocationCallback callback) {
        // Each setter replaces any earlier callback; only one of each kind is held, and null
        // removes it.
        mockLocationCallback = callback;
    }

    public static void setTrackerManagerPermissionsCallback(TrackerManagerPermissionsCallback callback) {
        permissionsCallback = callback;
    }

    public static void setTrackerManagerProvidersStatusTypeCallback(TrackerManagerProvidersStatusTypeCallback callback) {
        providersStatusTypeCallback = callback;
    }

    public static void setTrackerManagerServiceConnectionCallback(TrackerManagerServiceConnectionCallback callback) {
        serviceConnectionCallback = callback;
    }

    /**
     * The tracking service reports the providers' status through this.
     */
    public static void notifyProvidersStatus(ProvidersStatusType status) {
        // Runs on the caller's thread, as the callback interface warns.
        if (providersStatusTypeCallback != null) providersStatusTypeCallback.onProvidersStatusChanged(status);
    }

    /**
     * The tracking service reports its start and stop through this.
     */
    public static void notifyServiceConnection(boolean connected) {
        // The outer check avoids posting when no listener is set.
        if (serviceConnectionCallback != null)
            new Handler(Looper.getMainLooper()).post(() -> {
                // Checked again because the callback may be cleared or replaced between posting
                // and running.
                if (serviceConnectionCallback != null) serviceConnectionCallback.onServiceConnectionChanged(connected);
            });
    }
}
