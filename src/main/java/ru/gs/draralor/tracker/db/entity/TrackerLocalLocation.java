package ru.gs.draralor.tracker.db.entity;

/**
 * A fix kept on the device for the own track. Table local_location; navTime is in seconds.
 */
public class TrackerLocalLocation {
    public int id;
    public double lat;
    public double lon;
    public int speed;
    public int height;
    public long navTime;
    public int gpsCount;
    public String provider;
    public int accuracy;
    public String senderSettingsId;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public long getNavTime() {
        return navTime;
    }

    public int getSpeed() {
        return speed;
    }
}
