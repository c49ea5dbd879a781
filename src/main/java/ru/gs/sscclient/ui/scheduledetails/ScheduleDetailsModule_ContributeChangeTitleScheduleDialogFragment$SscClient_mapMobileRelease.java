/*
 * Registers an injector for TitleScheduleDialogFragment with dagger.android by declaring a
 * fragment-scoped subcomponent and binding its factory into the multibound map keyed by the
 * fragment's class. When the dialog is injected, the dispatching injector looks up this class key,
 * builds the subcomponent through the factory and injects the fragment with it.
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
  subcomponents = ScheduleDetailsModule_ContributeChangeTitleScheduleDialogFragment$SscClient_mapMobileRelease.TitleScheduleDialogFragmentSubcomponent.class
)
public abstract class ScheduleDetailsModule_ContributeChangeTitleScheduleDialogFragment$SscClient_mapMobileRelease {
  private ScheduleDetailsModule_ContributeChangeTitleScheduleDialogFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(TitleScheduleDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TitleScheduleDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface TitleScheduleDialogFragmentSubcomponent extends AndroidInjector<TitleScheduleDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TitleScheduleDialogFragment> {}
  }
}
