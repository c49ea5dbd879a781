/*
 * Wraps the LocationManager provider name strings; TrackerService passes getProvider to
 * requestLocationUpdates and falls back to GPS_PROVIDER when none is set.
 */
package ru.gs.draralor.tracker.core.enums;

import android.location.LocationManager;

/**
 * The LocationManager provider that delivers fixes.
 */
public enum LmProviderType {
    GPS_PROVIDER(LocationManager.GPS_PROVIDER),
    NETWORK_PROVIDER(LocationManager.NETWORK_PROVIDER),
    PASSIVE_PROVIDER(LocationManager.PASSIVE_PROVIDER);

    private final String provider;

    LmProviderType(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }
}
