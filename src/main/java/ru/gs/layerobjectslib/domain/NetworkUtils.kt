/*
 * Answers offline when no network is active, and otherwise with whether the active network is
 * connected.
 */
package ru.gs.layerobjectslib.domain

import android.content.Context
import android.net.ConnectivityManager

/** The device's network state, read from the system's ConnectivityManager. */
class NetworkUtils(val context: Context) : NetworkConnectionUtils {
    /**
     * Silences warnings for the deprecated activeNetworkInfo and isConnected calls.
     */
    @Suppress("DEPRECATION")
    override fun hasNetworkConnection(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        return info != null && info.isConnected
    }
}
