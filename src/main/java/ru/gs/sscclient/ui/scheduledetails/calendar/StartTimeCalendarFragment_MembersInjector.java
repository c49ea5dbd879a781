/*
 * Fills the injectable fields of a StartTimeCalendarFragment. injectMembers first hands the
 * fragment its Android injector through the DaggerFragment helper, then stores a
 * ViewModelProvider.Factory in its viewModelFactory field. Both providers are asked for a fresh
 * value on every injectMembers call, always in that order.
 */
package ru.gs.sscclient.ui.scheduledetails.calendar;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class StartTimeCalendarFragment_MembersInjector implements MembersInjector<StartTimeCalendarFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StartTimeCalendarFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that only wraps the two providers. Nothing is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<StartTimeCalendarFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StartTimeCalendarFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StartTimeCalendarFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory on the fragment cannot be private. A null
   * factory is stored as is.
   */
  public static void injectViewModelFactory(StartTimeCalendarFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
