/*
 * Exposes network connectivity as a LiveData of Boolean that is fed only while observed. onActive
 * creates a strategy and subscribes, and onInactive drops its listeners.
 */
package ru.gs.draralor.tracker.core.network;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;

import ru.gs.draralor.tracker.core.network.strategy.LollipopNetworkStrategy;

public class ConnectivityLiveData extends LiveData<Boolean> implements NetworkConnectionListener {
    private final String TAG = "ConnectivityLiveData";
    private Context context;
    private NetworkConnectionStrategy networkConnectionStrategy;

    public ConnectivityLiveData(Context context) {
        this.context = context;
    }

    @Override
    protected void onActive() {
        // A fresh strategy on each activation.
        networkConnectionStrategy = new LollipopNetworkStrategy(context);
        networkConnectionStrategy.addOnNetworkConnectionListener(this);
    }

    @Override
    protected void onInactive() {
        networkConnectionStrategy.removeListeners();
    }

    @Override
    public void onChanged(boolean isConnected) {
        // postValue is usable from any thread; rapid updates may merge into the latest value.
        postValue(isConnected);
    }

    @Override
    public void onError(Throwable t) {
        // Errors are only logged; the value stays unchanged.
        Log.d(TAG, String.valueOf(t));
        t.printStackTrace();
    }
}
