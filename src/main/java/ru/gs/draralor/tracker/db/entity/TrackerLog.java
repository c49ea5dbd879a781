package ru.gs.draralor.tracker.db.entity;

/**
 * One line of the tracker's log. Table tracker_log; date is in milliseconds.
 */
public class TrackerLog {
    public int id;
    public long date;
    public String value;
    public String senderId;

    public TrackerLog(long date, String value, String senderId) {
        this.date = date;
        this.value = value;
        this.senderId = senderId;
    }
}
