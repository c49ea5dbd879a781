package ru.gs.sscclient

import androidx.core.content.FileProvider
import androidx.work.Configuration
import androidx.work.WorkManager

/**
 * MyApp as the host runs it. On a device the manifest's start-up provider initialises WorkManager
 * before Application.onCreate; Robolectric starts no providers first, so this does that part, and
 * clears what a new process would not have kept.
 */
class HostApp : MyApp() {
    override fun onCreate() {
        // once a process, as the provider does; Robolectric keeps WorkManager's instance from one test to the next
        try {
            WorkManager.initialize(this, Configuration.Builder().build())
        } catch (alreadyInitialised: IllegalStateException) {
        }
        // A fresh process has no FileProvider roots cached; Robolectric keeps that cache from one test to the next,
        // while each test has its own files folders.
        FileProvider::class.java.getDeclaredField("sCache").run { isAccessible = true; (get(null) as MutableMap<*, *>).clear() }
        super.onCreate()
    }
}
