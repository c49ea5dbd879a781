/*
 * Registers CreateScheduleDialogFragment for Android injection. bindAndroidInjectorFactory puts
 * the subcomponent's factory into the multibound map under the fragment's class key. A dispatching
 * injector looks up that key and creates a fragment-scoped subcomponent that injects the dialog.
 */
package ru.gs.sscclient.ui.schedules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = SchedulesModule_ContributeCreateScheduleDialogFragment$SscClient_mapMobileRelease.CreateScheduleDialogFragmentSubcomponent.class
)
public abstract class SchedulesModule_ContributeCreateScheduleDialogFragment$SscClient_mapMobileRelease {
  /**
   * The private constructor keeps this abstract module from being instantiated.
   */
  private SchedulesModule_ContributeCreateScheduleDialogFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(CreateScheduleDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateScheduleDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface CreateScheduleDialogFragmentSubcomponent extends AndroidInjector<CreateScheduleDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateScheduleDialogFragment> {}
  }
}
