package ru.gs.draralor.tracker.db.entity;

import ru.gs.draralor.tracker.db.entity.helperClasses.LocationCollectionSettings;

/**
 * A sender (one account's tracker): its daemon address and collection settings. Table
 * sender_settings.
 */
public class SenderSettings {
    public String uniqueId;
    public long glonassId;
    public String daemonHost;
    public int daemonPort;
    public LocationCollectionSettings collectionSettings;

    public String getUniqueId() {
        return uniqueId;
    }

    public long getGlonassId() {
        return glonassId;
    }

    public String getDaemonHost() {
        return daemonHost;
    }

    public int getDaemonPort() {
        return daemonPort;
    }
}
