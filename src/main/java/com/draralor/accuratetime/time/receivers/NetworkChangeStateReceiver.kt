package com.draralor.accuratetime.time.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.draralor.accuratetime.time.AccurateTime

/**
 * Syncs the time again when the connection changes.
 */
class NetworkChangeStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        AccurateTime.reSyncTime()
    }
}
