/*
 * Reads the two provider flags from the platform LocationManager through the library's context.
 */
package ru.gs.draralor.tracker.core.providersStatus;

import android.content.Context;
import android.location.LocationManager;

import ru.gs.draralor.tracker.TrackerManager;

/**
 * Reads the device's location providers.
 */
public class ProvidersStatusManager {

    public static ProvidersStatus getProvidersStatus() {
        LocationManager lm = (LocationManager) TrackerManager.getContext().getSystemService(Context.LOCATION_SERVICE);
        // A fresh reading on every call with no caching, so callers get the state at the moment of
        // the call.
        return new ProvidersStatus(lm.isProviderEnabled(LocationManager.GPS_PROVIDER),
                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
