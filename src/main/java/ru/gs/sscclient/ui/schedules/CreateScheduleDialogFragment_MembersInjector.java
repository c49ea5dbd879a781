/*
 * Injects a CreateScheduleDialogFragment with only its Android injector. On each injectMembers
 * call the injector is taken from the provider and passed to the DaggerDialogFragment helper; no
 * other field of the dialog is set.
 */
package ru.gs.sscclient.ui.schedules;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class CreateScheduleDialogFragment_MembersInjector implements MembersInjector<CreateScheduleDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public CreateScheduleDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Stores the provider without calling it, so the injector is fetched only when injectMembers
   * runs.
   */
  public static MembersInjector<CreateScheduleDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CreateScheduleDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(CreateScheduleDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
