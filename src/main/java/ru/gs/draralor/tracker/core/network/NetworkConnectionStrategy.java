package ru.gs.draralor.tracker.core.network;

/**
 * Watches the device's connectivity and tells its listeners.
 */
public interface NetworkConnectionStrategy {
    void addOnNetworkConnectionListener(NetworkConnectionListener listener);

    void removeListeners();
}
