/*
 * Lets Dagger generate the Android injector that TaskDownloaderService's onCreate uses through
 * AndroidInjection.
 */
package ru.gs.sscclient.ui.tasks.taskdownloaderservice

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TaskDownloaderServiceModule {
    @ContributesAndroidInjector
    abstract fun contributeTaskDownloaderService(): TaskDownloaderService
}
