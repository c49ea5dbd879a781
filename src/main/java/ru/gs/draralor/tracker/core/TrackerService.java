/*
 * Runs location collection as a started foreground service, driven by the current sender's
 * settings. onCreate registers one receiver for sending results, provider changes and activity
 * results. Each onStartCommand rebuilds the notification, removes any earlier location and
 * activity registrations, starts location updates with the without-AR intervals and reschedules
 * the sending loop on the main-thread handler. Activity results go through onActivity, which
 * either restarts updates with other intervals through move or stops them while the user stands
 * still. Location callbacks, the handler and the receiver all run on the main thread, so the
 * interval and sleep fields are read and written on that one thread.
 */
package ru.gs.draralor.tracker.core;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import ru.gs.draralor.tracker.TrackerManager;
import ru.gs.draralor.tracker.core.enums.LmProviderType;
import ru.gs.draralor.tracker.core.enums.LocationsProvider;
import ru.gs.draralor.tracker.core.providersStatus.ProvidersStatusManager;
import ru.gs.draralor.tracker.core.receivers.BroadcastsManager;
import ru.gs.draralor.tracker.db.entity.SenderSettings;
import ru.gs.draralor.tracker.db.entity.helperClasses.LocationCollectionSettings;

/**
 * The foreground tracking service: collects the current sender's fixes (fused provider or
 * LocationManager, as its settings say) into the database, keeps the NotificationPanel up to date
 * and runs LocationSender every sending interval. Each start command re-reads the settings.
 * With activity recognition on, the fast (vehicle, bicycle) or walking intervals apply to what the
 * user does, and collection sleeps after stillToSleepThreshold seconds of standing still until the
 * next movement; without it, the "without AR" intervals apply.
 */
public class TrackerService extends Service {

    /**
     * Action of the PendingIntent that carries activity recognition results; it reaches the
     * service's own receiver.
     */
    private static final String ACTION_ACTIVITY_UPDATE = "ru.gs.draralor.tracker.ACTIVITY_UPDATE";
    /**
     * Static and volatile so isRunning can be read from any thread; set in onCreate and cleared in
     * onDestroy.
     */
    private static volatile boolean running;

    /**
     * Bound to the main looper, so sendTask runs on the same thread as the location callbacks and
     * the receiver.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NotificationPanel panel;
    private String senderId;
    /**
     * Milliseconds, never below 1000, set on each start command.
     */
    private int sendingIntervalMs;
    /**
     * Location updates use one of two pairs, listener or fused client with callback, and the pair
     * in use is the non-null one; stopUpdates relies on those null checks.
     */
    private LocationManager locationManager;
    private LocationListener locationListener;
    private FusedLocationProviderClient fusedClient;
    private LocationCallback fusedCallback;
    /**
     * Collection settings of the sender read on the last start command.
     */
    private LocationCollectionSettings settings;
    private ActivityRecognitionClient activityClient;
    private PendingIntent activityIntent;
    /**
     * Seconds and meters of the active location request; move compares against them to skip
     * re-registering when nothing changed.
     */
    private int currentTimeInt;
    private int currentDistanceInt;
    /**
     * Wall-clock milliseconds of the first STILL result in the current streak; 0 means no streak.
     */
    private long stillSince;
    /**
     * True while location updates are stopped because of standing still; the next moving activity
     * clears it.
     */
    private boolean sleeping;

    /**
     * Self-repeating: each run reposts itself with the current sendingIntervalMs, so the loop
     * lasts until removeCallbacks.
     */
    private final Runnable sendTask = new Runnable() {
        @Override
        public void run() {
            LocationSender.startSender();
            handler.postDelayed(this, sendingIntervalMs);
        }
    };

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // panel is null until the first start command, so broadcasts that arrive earlier are
            // ignored.
            if (panel == null) return;
            String action = intent.getAction();
            if (BroadcastsManager.ACTION_POINTS_SENDING_SUCCESS.equals(action)) {
                // A missing extra reads as 0.
                panel.simulateSent(intent.getIntExtra(BroadcastsManager.EXTRA_SENT, 0));
            } else if (BroadcastsManager.ACTION_POINTS_SENDING_ERROR.equals(action)) {
                panel.simulateNotSentAction(intent.getIntExtra(BroadcastsManager.EXTRA_SENT, 0),
                        intent.getIntExtra(BroadcastsManager.EXTRA_LEFT_IN_QUEUE, 0));
            } else if (ACTION_ACTIVITY_UPDATE.equals(action)) {
                // Only intents that carry a result are handled; the type of the most probable
                // activity decides the intervals.
                if (ActivityRecognitionResult.hasResult(intent))
                    onActivity(ActivityRecognitionResult.extractResult(intent).getMostProbableActivity().getType());
            } else if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(action)) {
                // A location provider was switched on or off: the notification is redrawn and the
                // new OK, WARNING or ERROR type is pushed.
                panel.updateNotificationView();
                TrackerManager.notifyProvidersStatus(ProvidersStatusManager.getProvidersStatus().getStatusType());
            }
        }
    };

    public static boolean isRunning() {
        return running;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        IntentFilter filter = new IntentFilter();
        filter.addAction(BroadcastsManager.ACTION_POINTS_SENDING_SUCCESS);
        filter.addAction(BroadcastsManager.ACTION_POINTS_SENDING_ERROR);
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        filter.addAction(ACTION_ACTIVITY_UPDATE);
        // From Android 13 an export flag is passed; with RECEIVER_NOT_EXPORTED only this app's
        // broadcasts and system ones such as PROVIDERS_CHANGED_ACTION arrive, and both sending
        // actions are sent with the app's package set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(receiver, filter);
        TrackerManager.notifyServiceConnection(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start picks up the current sender again, so a start command after a sender change
        // switches the service over.
        senderId = TrackerManager.getCurrentSenderId();
        panel = new NotificationPanel(senderId);
        panel.initializeData();
        // Called before the settings check, so even a start that ends in stopSelf has posted its
        // foreground notification.
        startForeground(NotificationPanel.NOTIFICATION_ID, panel.getNotification());

        SenderSettings settings = TrackerManager.getCurrentSenderSettings();
        // No settings for the sender: the service stops, and START_NOT_STICKY keeps the system
        // from recreating it.
        if (settings == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        TrackerManager.saveLogForSender("TrackerService started for " + senderId);
        this.settings = settings.collectionSettings;
        // startUpdates and startActivityUpdates overwrite their fields, so without these two calls
        // a repeated start would leave the old registrations running.
        stopActivityUpdates();
        stopUpdates();
        // The sleep state is reset, and collection runs with the without-AR intervals until an
        // activity result changes them.
        sleeping = false;
        stillSince = 0;
        startUpdates(this.settings.timeIntWithoutAr, this.settings.distanceIntWithoutAr);
        if (this.settings.useActivityRecognition) startActivityUpdates();

        // Seconds to milliseconds with a 1 s floor: 30 gives 30000, while 0 or a negative value
        // gives 1000.
        sendingIntervalMs = Math.max(1, settings.collectionSettings.locationSendingInterval) * 1000;
        // Removing first keeps repeated start commands from running two sending loops.
        handler.removeCallbacks(sendTask);
        handler.postDelayed(sendTask, sendingIntervalMs);
        TrackerManager.notifyProvidersStatus(ProvidersStatusManager.getProvidersStatus().getStatusType());
        // START_STICKY asks the system to restart the service after it is killed; the intent may
        // then be null, and it is not read.
        return START_STICKY;
    }

    @SuppressLint("MissingPermission")
    private void startUpdates(int timeInt, int distanceInt) {
        currentTimeInt = timeInt;
        currentDistanceInt = distanceInt;
        // The 1 s floor as above: timeInt 5 gives 5000 ms, timeInt 0 gives 1000 ms.
        long intervalMs = Math.max(1, timeInt) * 1000L;
        float distance = distanceInt;
        if (settings.updatesProvider == LocationsProvider.LOCATION_MANAGER) {
            // With no LocationManager provider set, GPS is used.
            LmProviderType type = settings.lmProvider != null ? settings.lmProvider : LmProviderType.GPS_PROVIDER;
            // Only fixes are forwarded; provider on and off changes reach the service through
            // PROVIDERS_CHANGED_ACTION instead.
            locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(@NonNull Location location) {
                    onLocation(location);
                }

                @Override
                public void onProviderEnabled(@NonNull String provider) {
                }

                @Override
                public void onProviderDisabled(@NonNull String provider) {
                }
            };
            locationManager.requestLocationUpdates(type.getProvider(), intervalMs, distance, locationListener, Looper.getMainLooper());
        } else {
            // The fastest interval equals the interval, so fixes come no more often than timeInt;
            // with no priority set, high accuracy is requested.
            LocationRequest request = LocationRequest.create()
                    .setInterval(intervalMs)
                    .setFastestInterval(intervalMs)
                    .setSmallestDisplacement(distance)
                    .setPriority(settings.fusedPriority != null ? settings.fusedPriority.getPriority() : LocationRequest.PRIORITY_HIGH_ACCURACY);
            fusedCallback = new LocationCallback() {
                @Override
                public void onLocationResult(@NonNull LocationResult result) {
                    // A result can hold several fixes, and each one is filtered and saved in
                    // order.
                    for (Location location : result.getLocations()) onLocation(location);
                }
            };
            fusedClient = LocationServices.getFusedLocationProviderClient(this);
            fusedClient.requestLocationUpdates(request, fusedCallback, Looper.getMainLooper());
        }
    }

    @SuppressLint("MissingPermission")
    private void startActivityUpdates() {
        // The explicit package lets this broadcast reach the receiver registered as not exported.
        Intent intent = new Intent(ACTION_ACTIVITY_UPDATE).setPackage(getPackageName());
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent; from Android 12 it
        // must be mutable so Play services can add the result extras.
        activityIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0));
        activityClient = ActivityRecognition.getClient(this);
        // Detection uses the without-AR interval in seconds with a 1 s floor; a failure is only
        // logged, and collection goes on with the intervals already running.
        activityClient.requestActivityUpdates(Math.max(1, settings.timeIntWithoutAr) * 1000L, activityIntent)
                .addOnFailureListener(e -> TrackerManager.saveLogForSender("activity recognition unavailable: " + e));
    }

    @SuppressLint("MissingPermission")
    private void stopActivityUpdates() {
        // Nothing is registered when activity recognition is off or already stopped, so the call
        // is safe to repeat.
        if (activityClient != null) {
            activityClient.removeActivityUpdates(activityIntent);
            activityClient = null;
        }
    }

    /**
     * Vehicle and bicycle pick the fast intervals, on-foot types pick the walking ones, and STILL
     * counts toward sleep; other types change nothing and leave a still streak running.
     */
    private void onActivity(int type) {
        switch (type) {
            case DetectedActivity.IN_VEHICLE:
            case DetectedActivity.ON_BICYCLE:
                move(settings.fastActTimeInt, settings.fastActDistanceInt);
                break;
            case DetectedActivity.ON_FOOT:
            case DetectedActivity.WALKING:
            case DetectedActivity.RUNNING:
                move(settings.walkingActTimeInt, settings.walkingActDistanceInt);
                break;
            // Example: with a threshold of 300 s, STILL at t=0 sets stillSince, and STILL at t=320
            // s gives 320000 >= 300000, so updates stop; a moving result before that goes through
            // move and ends the streak.
            case DetectedActivity.STILL:
                long now = System.currentTimeMillis();
                if (stillSince == 0) stillSince = now;
                // The !sleeping check stops and logs only once per streak.
                if (!sleeping && now - stillSince >= settings.stillToSleepThreshold * 1000L) {
                    TrackerManager.saveLogForSender("still: collection sleeps");
                    stopUpdates();
                    sleeping = true;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Updates are restarted only when waking from sleep or when the intervals differ, so repeated
     * walking results with the same 10 s and 5 m leave the request alone.
     */
    private void move(int timeInt, int distanceInt) {
        stillSince = 0;
        if (sleeping || timeInt != currentTimeInt || distanceInt != currentDistanceInt) {
            TrackerManager.saveLogForSender("activity intervals " + timeInt + " s, " + distanceInt + " m");
            // Removes the old request before startUpdates replaces its fields.
            stopUpdates();
            sleeping = false;
            startUpdates(timeInt, distanceInt);
        }
    }

    /**
     * Can be called any number of times: removal happens only for the registration whose fields
     * are set, and nulling them marks nothing as registered.
     */
    private void stopUpdates() {
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
            locationListener = null;
        }
        if (fusedClient != null) {
            fusedClient.removeLocationUpdates(fusedCallback);
            fusedClient = null;
            fusedCallback = null;
        }
    }

    /**
     * A mock fix stops tracking unless the app allows it; a fix less accurate than the sender's
     * maxAccuracyError (when set) is dropped.
     */
    void onLocation(Location location) {
        // The mock check comes first, so onMockLocation is consulted only for mock fixes.
        if (TrackerManager.isMockLocationsEnable(location) && !TrackerManager.onMockLocation()) return;
        int maxAccuracyError = TrackerManager.getMaxAccuracyError();
        // A limit of 0 or less turns the filter off, and a fix without accuracy is kept. With a
        // limit of 50, accuracy 72.5 is dropped and 30 is saved.
        if (maxAccuracyError > 0 && location.hasAccuracy() && location.getAccuracy() > maxAccuracyError) {
            TrackerManager.saveLogForSender("location dropped, accuracy " + location.getAccuracy());
            return;
        }
        // Stored under the sender id taken at the last start command.
        TrackerManager.saveLocation(location, senderId);
        // When offline, the point stays saved and the panel shows that it cannot be sent yet.
        if (!TrackerManager.isNetworkStateOnline()) panel.cannotSendPointWithoutNet();
    }

    @Override
    public void onDestroy() {
        // Undoes onCreate and onStartCommand: activity and location updates, the sending loop and
        // the receiver.
        running = false;
        stopActivityUpdates();
        stopUpdates();
        handler.removeCallbacks(sendTask);
        unregisterReceiver(receiver);
        // true removes the notification along with the foreground state.
        stopForeground(true);
        TrackerManager.notifyServiceConnection(false);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }
}
