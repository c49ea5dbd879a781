/*
 * Declares a fragment-scoped subcomponent that can inject ScheduleDetailFragment and binds its
 * factory into the dagger.android map under ScheduleDetailFragment.class.
 */
package ru.gs.sscclient.ui.scheduledetails;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@Module(
  subcomponents = ScheduleDetailsModule_ContributeScheduleDetailFragment$SscClient_mapMobileRelease.ScheduleDetailFragmentSubcomponent.class
)
public abstract class ScheduleDetailsModule_ContributeScheduleDetailFragment$SscClient_mapMobileRelease {
  /**
   * The module is abstract and is only read for its bindings, so it is never instantiated.
   */
  private ScheduleDetailsModule_ContributeScheduleDetailFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ScheduleDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface ScheduleDetailFragmentSubcomponent extends AndroidInjector<ScheduleDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScheduleDetailFragment> {}
  }
}
