package ru.gs.rest.server;

/**
 * Told by ServerInforamtion.putUrl which protocol ("http" or "https") a host now uses.
 */
public interface ProtocolHasBeenChangedCallBack {
    void onProtocolChanged(String protocol);
}
