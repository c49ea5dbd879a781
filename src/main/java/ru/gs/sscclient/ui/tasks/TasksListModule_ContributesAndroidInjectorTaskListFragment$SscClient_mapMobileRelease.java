/*
 * Registers an injector for TaskListFragment. A fragment-scoped subcomponent is declared, and its
 * factory is bound into the class-keyed AndroidInjector factory map, so the dispatching injector
 * builds one subcomponent per fragment and uses it to inject that fragment.
 */
package ru.gs.sscclient.ui.tasks;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.fragments.tasks.TaskListFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(subcomponents = TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.class)
public abstract class TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease {

    /**
     * Private so the module is never created; only its annotations and its abstract binding are
     * used.
     */
    private TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease() {
    }

    /**
     * Scoped bindings live as long as this subcomponent, so they are created once per
     * TaskListFragment that gets injected.
     */
    @FragmentScoped
    @Subcomponent
    public interface TaskListFragmentSubcomponent extends AndroidInjector<TaskListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TaskListFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(TaskListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskListFragmentSubcomponent.Factory builder);
}
