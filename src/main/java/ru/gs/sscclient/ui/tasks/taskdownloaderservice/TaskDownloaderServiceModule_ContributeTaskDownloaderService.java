/*
 * Registers an injector for TaskDownloaderService: its subcomponent factory is bound into the
 * class-keyed AndroidInjector factory map, so the dispatching injector can build a subcomponent
 * for the service and inject it.
 */
package ru.gs.sscclient.ui.tasks.taskdownloaderservice;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TaskDownloaderServiceModule_ContributeTaskDownloaderService.TaskDownloaderServiceSubcomponent.class)
public abstract class TaskDownloaderServiceModule_ContributeTaskDownloaderService {

    /**
     * Private so the module cannot be created; Dagger only reads its declarations.
     */
    private TaskDownloaderServiceModule_ContributeTaskDownloaderService() {
    }

    /**
     * Carries no scope annotation, unlike the fragment subcomponents, so this subcomponent caches
     * nothing per service instance.
     */
    @Subcomponent
    public interface TaskDownloaderServiceSubcomponent extends AndroidInjector<TaskDownloaderService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TaskDownloaderService> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(TaskDownloaderService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskDownloaderServiceSubcomponent.Factory builder);
}
