/*
 * Supplies a WorkTimeScheduleDialogFragment with its Android injector, through the
 * DaggerAppCompatDialogFragment helper, and its ViewModel factory, through the static
 * injectViewModelFactory below. create() and the constructor only capture the two providers, and
 * values are pulled only when injectMembers runs.
 */
package ru.gs.sscclient.ui.scheduledetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WorkTimeScheduleDialogFragment_MembersInjector
    implements MembersInjector<WorkTimeScheduleDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WorkTimeScheduleDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WorkTimeScheduleDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WorkTimeScheduleDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WorkTimeScheduleDialogFragment instance) {
    // The base-class field is set first and the fragment's own field second; each provider's get()
    // runs once per injectMembers call.
    dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so a caller can set the factory on an existing dialog without holding any
   * providers.
   */
  public static void injectViewModelFactory(WorkTimeScheduleDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
