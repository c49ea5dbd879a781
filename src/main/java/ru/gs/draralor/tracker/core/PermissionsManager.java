/*
 * Static helpers that check runtime permissions against TrackerManager's context, logging each
 * missing one. checkPermissionsOr and checkPermissionsAnd combine checkPermission, and both treat
 * an empty argument list as satisfied. reportAboutMissingPermission posts one user notification
 * explaining why tracking stopped, then passes the same permissions to the host callback if one is
 * set.
 */
package ru.gs.draralor.tracker.core;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.gs.draralor.tracker.R;
import ru.gs.draralor.tracker.TrackerManager;

/**
 * Wrapper to simplify permission check
 */

public class PermissionsManager {

    /**
     * Returns true at the first granted permission, so later ones are neither checked nor logged.
     */
    public static boolean checkPermissionsOr(String... permissions) {
        if (permissions.length == 0)
            return true;

        for (String permission : permissions)
            if (checkPermission(permission))
                return true;

        return false;
    }

    /**
     * Returns false at the first missing permission; e.g. A granted, B missing, C never checked.
     */
    public static boolean checkPermissionsAnd(String... permissions) {
        if (permissions.length == 0)
            return true;

        for (String permission : permissions)
            if (!checkPermission(permission))
                return false;

        return true;
    }

    /**
     * Background location wins over activity recognition when both are listed; any other list gets
     * the generic settings text.
     */
    public static void reportAboutMissingPermission(String... permissions) {
        List<String> listOfPermissions = new ArrayList<>(Arrays.asList(permissions));

        TrackerManager.saveLog("reportAboutMissingPermission");

        if (listOfPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)){

            TrackerManager.sendNotification(
                    TrackerManager.getContext().getString(R.string.tracker_lib_monitoring_was_turned_off),
                    TrackerManager.getContext().getString(R.string.to_monitor_your_location_you_need_background_location_access_permission)
            );

        } else if(listOfPermissions.contains(Manifest.permission.ACTIVITY_RECOGNITION)){
            TrackerManager.sendNotification(
                    TrackerManager.getContext().getString(R.string.tracker_lib_monitoring_was_turned_off),
                    TrackerManager.getContext().getString(R.string.tracker_lib_permission_physical_activity_settings)
            );
        } else {
            TrackerManager.sendNotification(
                    TrackerManager.getContext().getString(R.string.tracker_lib_monitoring_was_turned_off),
                    TrackerManager.getContext().getString(R.string.tracker_lib_permission_settings)
            );
        }

        // The callback gets the original array, and it is skipped when no callback is registered.
        if (TrackerManager.getTrackerManagerPermissionsCallback() != null)
            TrackerManager.getTrackerManagerPermissionsCallback().onTrackerStoppedBecauseOfMissingPermission(permissions);
    }

    /**
     * Each denied check writes a log line, so repeated checks repeat the entry.
     */
    public static boolean checkPermission(String permission) {
        if (ActivityCompat.checkSelfPermission(TrackerManager.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            TrackerManager.saveLog("Missing permission = " + permission);
            return false;
        } else
            return true;
    }
}
