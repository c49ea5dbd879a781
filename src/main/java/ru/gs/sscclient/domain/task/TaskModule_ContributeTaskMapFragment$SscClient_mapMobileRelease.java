package ru.gs.sscclient.domain.task;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.activities.task.TaskMapFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

/**
 * Dagger-модуль для внедрения зависимостей в {@link TaskMapFragment}.
 * <p>
 * Используется для регистрации AndroidInjector.Factory для фрагмента.
 */
@Module(
    subcomponents = TaskModule_ContributeTaskMapFragment$SscClient_mapMobileRelease.TaskMapFragmentSubcomponent.class
)
public abstract class TaskModule_ContributeTaskMapFragment$SscClient_mapMobileRelease {
  /**
   * Never instantiated; only the annotations on this class matter.
   */
  private TaskModule_ContributeTaskMapFragment$SscClient_mapMobileRelease() {}

  /**
   * Adds the TaskMapFragment entry to the class-keyed injector factory map. If it is removed,
   * TaskMapFragment has no injector to dispatch to.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskMapFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent для {@link TaskMapFragment}.
   * <p>
   * Обеспечивает возможность внедрения зависимостей с привязкой к фрагменту.
   */
  @FragmentScoped
  @Subcomponent
  public interface TaskMapFragmentSubcomponent extends AndroidInjector<TaskMapFragment> {
    /**
     * Each injection gets its own subcomponent, so FragmentScoped objects are shared only inside
     * one fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskMapFragment> {}
  }
}
