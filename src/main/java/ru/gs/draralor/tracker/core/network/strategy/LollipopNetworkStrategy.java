/*
 * Keeps listeners in a copy-on-write list and registers at most one NetworkCallback, for
 * internet-capable networks, when the first listener is added. Every callback event fans out to
 * all listeners, and each new listener hears the current state at once. removeListeners clears the
 * list and unregisters the callback, so the next add registers again.
 */
package ru.gs.draralor.tracker.core.network.strategy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.gs.draralor.tracker.core.network.NetworkConnectionListener;
import ru.gs.draralor.tracker.core.network.NetworkConnectionStrategy;

/**
 * Connectivity through ConnectivityManager's network callbacks (API 21+). A listener hears the
 * current state when added, then each change.
 */
public class LollipopNetworkStrategy implements NetworkConnectionStrategy {

    private final ConnectivityManager connectivityManager;
    /**
     * Copy-on-write lets notifyListeners iterate while another thread adds or clears, since
     * network callbacks may run on a thread other than the caller's.
     */
    private final List<NetworkConnectionListener> listeners = new CopyOnWriteArrayList<>();
    private ConnectivityManager.NetworkCallback callback;

    public LollipopNetworkStrategy(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public void addOnNetworkConnectionListener(NetworkConnectionListener listener) {
        listeners.add(listener);
        // The callback is created and registered once, no matter how many listeners are added.
        if (callback == null) {
            callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    notifyListeners(true);
                }

                @Override
                public void onLost(Network network) {
                    // Losing one network does not mean being offline, since another may still be
                    // active, so the state is read again instead of reporting false.
                    notifyListeners(isConnected());
                }
            };
            try {
                connectivityManager.registerNetworkCallback(new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), callback);
            } catch (RuntimeException e) {
                callback = null;
                listener.onError(e);
            }
        }
        // Runs for every add, including after a failed registration.
        listener.onChanged(isConnected());
    }

    @Override
    public void removeListeners() {
        listeners.clear();
        if (callback != null) {
            connectivityManager.unregisterNetworkCallback(callback);
            callback = null;
        }
    }

    @SuppressWarnings("deprecation")
    private boolean isConnected() {
        // Null when no network is active, which counts as disconnected.
        android.net.NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private void notifyListeners(boolean connected) {
        for (NetworkConnectionListener listener : listeners) listener.onChanged(connected);
    }
}
