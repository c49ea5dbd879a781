/*
 * Injects a TitleScheduleDialogFragment with the Android injector and a ViewModel factory. The
 * injector field comes from the DaggerAppCompatDialogFragment base class and is set through that
 * class's helper, while viewModelFactory is assigned by this class's own static helper.
 */
package ru.gs.sscclient.ui.scheduledetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TitleScheduleDialogFragment_MembersInjector
    implements MembersInjector<TitleScheduleDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TitleScheduleDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TitleScheduleDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TitleScheduleDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TitleScheduleDialogFragment instance) {
    // The dialog-fragment helper is used here, not the DaggerFragment one, because it accepts this
    // instance as a DaggerAppCompatDialogFragment.
    dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TitleScheduleDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct write with no null check; injecting again overwrites the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
