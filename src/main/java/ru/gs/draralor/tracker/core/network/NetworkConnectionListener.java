/*
 * Receives connectivity as a connected flag, and errors raised while watching.
 */
package ru.gs.draralor.tracker.core.network;

public interface NetworkConnectionListener {
    void onChanged(boolean isConnected);

    void onError(Throwable t);
}
