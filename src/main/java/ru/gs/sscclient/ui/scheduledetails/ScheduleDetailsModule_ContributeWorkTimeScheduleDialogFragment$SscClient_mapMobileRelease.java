/*
 * Lets WorkTimeScheduleDialogFragment be injected by dagger.android. The nested @FragmentScoped
 * subcomponent is created for each injection through its factory, which is bound into the map
 * keyed by the fragment class.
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
  subcomponents = ScheduleDetailsModule_ContributeWorkTimeScheduleDialogFragment$SscClient_mapMobileRelease.WorkTimeScheduleDialogFragmentSubcomponent.class
)
public abstract class ScheduleDetailsModule_ContributeWorkTimeScheduleDialogFragment$SscClient_mapMobileRelease {
  private ScheduleDetailsModule_ContributeWorkTimeScheduleDialogFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(WorkTimeScheduleDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WorkTimeScheduleDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface WorkTimeScheduleDialogFragmentSubcomponent extends AndroidInjector<WorkTimeScheduleDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WorkTimeScheduleDialogFragment> {}
  }
}
