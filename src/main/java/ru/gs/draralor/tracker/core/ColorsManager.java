/*
 * Maps tracker state to colour resource ids. A stopped service takes precedence over the
 * providers' status; otherwise the status type picks green, yellow or red.
 */
package ru.gs.draralor.tracker.core;

import androidx.annotation.ColorRes;

import ru.gs.draralor.tracker.R;
import ru.gs.draralor.tracker.TrackerManager;
import ru.gs.draralor.tracker.core.providersStatus.ProvidersStatusManager;
import ru.gs.draralor.tracker.core.providersStatus.ProvidersStatusType;

/**
 * Colours of the monitoring indicator.
 */
public class ColorsManager {

    /**
     * Offline while the tracker is stopped, else the colour of the providers' status.
     */
    @ColorRes
    public static int getMonitoringStatusColor() {
        // Checked first, so the status of a stopped tracker never colours the indicator.
        if (!TrackerManager.isServiceRunning()) return R.color.tracker_lib_offline_color;
        return getColorByType(ProvidersStatusManager.getProvidersStatus().getStatusType());
    }

    @ColorRes
    public static int getColorByType(ProvidersStatusType type) {
        if (type == ProvidersStatusType.OK) return R.color.tracker_lib_monitoring_ok;
        if (type == ProvidersStatusType.WARNING) return R.color.tracker_lib_notification_yellow_wait;
        // Every other type, null included, gives red.
        return R.color.tracker_lib_notification_red_wait;
    }
}
