/*
 * Groups the two comparison settings and the pass threshold into one Serializable value, so all of
 * it can travel together in a Bundle or Intent extra.
 */
package com.draralor.photoeditorviewlibrary.models;

import java.io.Serializable;

/**
 * Either half may be null. allowablePercentage is the match above which a comparison passes.
 */
public class PhotoComparisonConfig implements Serializable {
    private final OnlineConfig onlineConfig;
    private final OfflineConfig offlineConfig;
    /**
     * A Float, so it can be null, unlike a primitive.
     */
    private final Float allowablePercentage;

    public PhotoComparisonConfig(OnlineConfig onlineConfig, OfflineConfig offlineConfig, Float allowablePercentage) {
        this.onlineConfig = onlineConfig;
        this.offlineConfig = offlineConfig;
        this.allowablePercentage = allowablePercentage;
    }

    public OnlineConfig getOnlineConfig() {
        return onlineConfig;
    }

    public OfflineConfig getOfflineConfig() {
        return offlineConfig;
    }

    public Float getAllowablePercentage() {
        return allowablePercentage;
    }
}
