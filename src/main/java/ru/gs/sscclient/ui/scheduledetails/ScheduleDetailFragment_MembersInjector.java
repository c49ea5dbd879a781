/*
 * Injects a ScheduleDetailFragment's two fields: the Android injector, set through the
 * DaggerFragment helper, and the ViewModel factory, assigned by this class's own static helper.
 * injectMembers sets the base-class field before the fragment's own field.
 */
package ru.gs.sscclient.ui.scheduledetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScheduleDetailFragment_MembersInjector
    implements MembersInjector<ScheduleDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ScheduleDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScheduleDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ScheduleDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScheduleDetailFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory is written by the local helper because viewModelFactory is reachable directly on
    // ScheduleDetailFragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ScheduleDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write with no null check, so the field must be visible from this package; a
    // repeat injection overwrites it.
    instance.viewModelFactory = viewModelFactory;
  }
}
