/*
 * Wires StartTimeCalendarFragment, from the calendar subpackage, into dagger.android injection
 * through a fragment-scoped subcomponent whose factory is stored in the class-keyed injector map.
 */
package ru.gs.sscclient.ui.scheduledetails;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.scheduledetails.calendar.StartTimeCalendarFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@Module(
  subcomponents = ScheduleDetailsModule_ContributeStartTimeCalendarFragment$SscClient_mapMobileRelease.StartTimeCalendarFragmentSubcomponent.class
)
public abstract class ScheduleDetailsModule_ContributeStartTimeCalendarFragment$SscClient_mapMobileRelease {
  private ScheduleDetailsModule_ContributeStartTimeCalendarFragment$SscClient_mapMobileRelease() {}

  /**
   * If another installed module bound a factory under the same ClassKey, the map would have a
   * duplicate key and the graph would fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(StartTimeCalendarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StartTimeCalendarFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface StartTimeCalendarFragmentSubcomponent extends AndroidInjector<StartTimeCalendarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartTimeCalendarFragment> {}
  }
}
