package ru.gs.draralor.tracker.db.entity;

/**
 * Gauge readings waiting to be sent. Table gauge_data.
 */
public class GaugeData {
    public int id;
    public byte[] data;
    public String senderSettingsId;

    @Override
    public String toString() {
        return "GaugeData{id=" + id + ", bytes=" + (data == null ? 0 : data.length) + ", senderSettingsId=" + senderSettingsId + "}";
    }
}
