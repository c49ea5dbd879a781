/*
 * A plain mutable row for one queued fix, read and written through public fields; toString prints
 * every field by name on one line.
 */
package ru.gs.draralor.tracker.db.entity;

/**
 * A fix waiting to be sent to the daemon. Table global_location; navTime is in seconds.
 */
public class TrackerGlobalLocation {
    public int id;
    public double lat;
    public double lon;
    public int speed;
    public int height;
    public long navTime;
    public int gpsCount;
    public String provider;
    public int course;
    public int hdop;
    /**
     * The sender this fix is queued for; the DAO's per-sender count, read and delete calls take
     * this value.
     */
    public String senderSettingsId;

    @Override
    public String toString() {
        return "TrackerGlobalLocation{id=" + id + ", lat=" + lat + ", lon=" + lon + ", speed=" + speed
                + ", height=" + height + ", navTime=" + navTime + ", gpsCount=" + gpsCount
                + ", provider=" + provider + ", course=" + course + ", hdop=" + hdop
                + ", senderSettingsId=" + senderSettingsId + "}";
    }
}
