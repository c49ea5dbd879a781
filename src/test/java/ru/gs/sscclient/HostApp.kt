package ru.gs.sscclient

import androidx.work.Configuration
import androidx.work.WorkManager

/**
 * MyApp as the host runs it. On a device the manifest's start-up provider initialises WorkManager
 * before Application.onCreate; Robolectric starts no providers first, so this does that part and
 * nothing else.
 */
class HostApp : MyApp() {
    override fun onCreate() {
        // once a process, as the provider does; Robolectric keeps WorkManager's instance from one test to the next
        try {
            WorkManager.initialize(this, Configuration.Builder().build())
        } catch (alreadyInitialised: IllegalStateException) {
        }
        super.onCreate()
    }
}
