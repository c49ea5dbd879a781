/*
 * An immutable snapshot of the GPS and network provider flags, taken by ProvidersStatusManager.
 * The status type and the error text are both derived from these two flags alone.
 */
package ru.gs.draralor.tracker.core.providersStatus;

import ru.gs.draralor.tracker.R;
import ru.gs.draralor.tracker.TrackerManager;

/**
 * Which location providers of the device are on.
 */
public class ProvidersStatus {

    private final boolean gpsEnabled;
    private final boolean networkEnabled;

    public ProvidersStatus(boolean gpsEnabled, boolean networkEnabled) {
        this.gpsEnabled = gpsEnabled;
        this.networkEnabled = networkEnabled;
    }

    public boolean isGPSEnabled() {
        return gpsEnabled;
    }

    public boolean isNetworkEnabled() {
        return networkEnabled;
    }

    public ProvidersStatusType getStatusType() {
        // Example: GPS off and network on fails the first check and passes the second, giving
        // WARNING.
        if (gpsEnabled && networkEnabled) return ProvidersStatusType.OK;
        if (gpsEnabled || networkEnabled) return ProvidersStatusType.WARNING;
        return ProvidersStatusType.ERROR;
    }

    /**
     * What is off, for the notification and the monitoring snackbar; empty when both are on.
     */
    public String getDefaultErrorText() {
        // The both-off case is checked first; otherwise the GPS-off text would cover it.
        if (!gpsEnabled && !networkEnabled)
            return TrackerManager.getContext().getString(R.string.tracker_lib_location_disabled);
        if (!gpsEnabled)
            return TrackerManager.getContext().getString(R.string.tracker_lib_gps_disabled);
        if (!networkEnabled)
            return TrackerManager.getContext().getString(R.string.tracker_lib_network_location_disabled);
        return "";
    }
}
