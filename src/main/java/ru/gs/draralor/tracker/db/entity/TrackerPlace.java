/*
 * A mutable place row of one sender; the constructor sets all fields but id and useForGeoFence,
 * which stay 0 and false until assigned directly.
 */
package ru.gs.draralor.tracker.db.entity;

/**
 * A place where the user stays. Table place.
 */
public class TrackerPlace {
    public long id;
    public String placeId;
    public double lat;
    public double lon;
    public int radius;
    public boolean useForGeoFence;
    public String senderSettingsId;

    public TrackerPlace(String placeId, double lat, double lon, int radius, String senderSettingsId) {
        this.placeId = placeId;
        this.lat = lat;
        this.lon = lon;
        this.radius = radius;
        this.senderSettingsId = senderSettingsId;
    }
}
