package ru.gs.sscclient

import androidx.core.content.FileProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.arch.cache.newflexible.FlexibleSettingsManager

/**
 * MyApp as the host runs it. On a device the manifest's start-up provider initialises WorkManager
 * before Application.onCreate; Robolectric starts no providers first, so this does that part, and
 * clears what a new process would not have kept.
 */
class HostApp : MyApp() {
    override fun onCreate() {
        // once a process, as the provider does; Robolectric builds a new application for each test while WorkManager's
        // instance would outlive it, so each test's application gets its own. On a device the default process is named
        // after the package; Robolectric leaves its name unset.
        val configuration = Configuration.Builder().setDefaultProcessName(packageName).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(this, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        // A fresh process has no FileProvider roots cached; Robolectric keeps that cache from one test to the next,
        // while each test has its own files folders.
        FileProvider::class.java.getDeclaredField("sCache").run { isAccessible = true; (get(null) as MutableMap<*, *>).clear() }
        // nor a settings DAO built on an earlier test's (closed) database
        FlexibleSettingsManager.release()
        // nor the REST server's account, server and last resumed activity (an earlier test's, destroyed)
        SscRestServer.resetCurrentInstance()
        SscRestServer.setContext(null)
        // nor the catalogs' update observable bound to an earlier test's application, nor the current account
        ru.gs.rest.SscRestUpdateObservable::class.java.getDeclaredField("instance")
            .run { isAccessible = true; (get(null) as java.util.concurrent.atomic.AtomicReference<*>).set(null) }
        // nor an earlier test's upload manager, whose receivers were registered on that test's application
        ru.gs.sscclient.ui.tasks.uploadtasks.UploadTasksManager::class.java.declaredFields
            .filter { it.name in setOf("sDefaultInstance", "sDelegatedInstance", "sAccount") }
            .forEach { it.isAccessible = true; it.set(null, null) }
        ru.gs.sscclient.mymodels.AppAccount.resetSingleton()
        super.onCreate()
    }
}
