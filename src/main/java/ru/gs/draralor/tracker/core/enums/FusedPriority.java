/*
 * Maps each fused priority setting to the Play services LocationRequest constant that
 * TrackerService passes to setPriority.
 */
package ru.gs.draralor.tracker.core.enums;

import com.google.android.gms.location.LocationRequest;

/**
 * Priority of the fused location provider's requests.
 */
public enum FusedPriority {
    PRIORITY_HIGH_ACCURACY(LocationRequest.PRIORITY_HIGH_ACCURACY),
    PRIORITY_BALANCED_POWER_ACCURACY(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY),
    PRIORITY_LOW_POWER(LocationRequest.PRIORITY_LOW_POWER);

    /**
     * The LocationRequest constant, also used as the stored column value.
     */
    private final int priority;

    FusedPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }
}
