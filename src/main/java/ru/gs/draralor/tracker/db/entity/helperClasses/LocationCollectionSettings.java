/*
 * Per-sender options for getting and sending fixes, held as public mutable fields. Only
 * updatesProvider, fusedPriority, locationSendingInterval and timeIntWithoutAr start with set
 * values; lmProvider starts null and the rest 0 or false.
 */
package ru.gs.draralor.tracker.db.entity.helperClasses;

import ru.gs.draralor.tracker.core.enums.FusedPriority;
import ru.gs.draralor.tracker.core.enums.LmProviderType;
import ru.gs.draralor.tracker.core.enums.LocationsProvider;

/**
 * How a sender collects and sends fixes; embedded in sender_settings. Times are in seconds,
 * distances and radii in metres.
 */
public class LocationCollectionSettings {
    public LocationsProvider updatesProvider = LocationsProvider.FUSED_API;
    public LmProviderType lmProvider;
    public FusedPriority fusedPriority = FusedPriority.PRIORITY_HIGH_ACCURACY;
    public boolean useActivityRecognition;
    public boolean useGeoFence;
    public int geoFenceRadius;
    public boolean usePlacesForSleep;
    /**
     * Defaults to 60, one minute in the class's seconds.
     */
    public int locationSendingInterval = 60;
    public int stillToSleepThreshold;
    public int inPlaceAreaForSleepThreshold;
    public int maxPlaceRadiusForGeoFence;
    public int maxAccuracyError;
    public int fastActTimeInt;
    public int fastActDistanceInt;
    public int walkingActTimeInt;
    public int walkingActDistanceInt;
    /**
     * Defaults to 10 seconds, while the distance counterpart below starts at 0.
     */
    public int timeIntWithoutAr = 10;
    public int distanceIntWithoutAr;
}
