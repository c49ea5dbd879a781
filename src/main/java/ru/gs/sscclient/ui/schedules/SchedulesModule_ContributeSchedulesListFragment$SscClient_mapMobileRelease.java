/*
 * Registers SchedulesListFragment for Android injection. The subcomponent factory is bound into
 * the class-keyed injector map, so a dispatching injector can find it by the fragment's class and
 * build a new subcomponent to inject that fragment.
 */
package ru.gs.sscclient.ui.schedules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = SchedulesModule_ContributeSchedulesListFragment$SscClient_mapMobileRelease.SchedulesListFragmentSubcomponent.class
)
public abstract class SchedulesModule_ContributeSchedulesListFragment$SscClient_mapMobileRelease {
  private SchedulesModule_ContributeSchedulesListFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SchedulesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SchedulesListFragmentSubcomponent.Factory builder);

  /**
   * FragmentScoped bindings in this subcomponent are shared only within the subcomponent created
   * for one SchedulesListFragment injection.
   */
  @Subcomponent
  @FragmentScoped
  public interface SchedulesListFragmentSubcomponent extends AndroidInjector<SchedulesListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SchedulesListFragment> {}
  }
}
