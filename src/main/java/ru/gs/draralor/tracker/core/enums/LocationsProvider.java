package ru.gs.draralor.tracker.core.enums;

/**
 * Where fixes come from: Play services' fused provider or the platform LocationManager.
 */
public enum LocationsProvider {
    FUSED_API,
    LOCATION_MANAGER
}
