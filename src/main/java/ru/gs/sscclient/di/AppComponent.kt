/*
 * A singleton Dagger component for MyApp, built from the listed modules. As an AndroidInjector, it
 * injects MyApp's own fields.
 */
package ru.gs.sscclient.di

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.ui.monitoring.MonitoringViewModelDelegateModule
import ru.gs.sscclient.ui.tasks.taskdownloaderservice.TaskDownloaderServiceModule

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        FeatureFlagsModule::class,
        CoroutinesModule::class,
        MonitoringViewModelDelegateModule::class,
        ActivityBindingModule::class,
        TaskDownloaderServiceModule::class
    ]
)
interface AppComponent : AndroidInjector<MyApp> {
    /**
     * The application is passed in at creation and becomes injectable as MyApp, which AppModule
     * turns into a Context.
     */
    @Component.Factory
    interface Factory {
        fun create(@BindsInstance application: MyApp): AppComponent
    }
}
