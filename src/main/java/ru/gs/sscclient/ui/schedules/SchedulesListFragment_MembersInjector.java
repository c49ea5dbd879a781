/*
 * Dagger members injector that fills SchedulesListFragment's injected fields: the Android injector
 * used by its DaggerFragment base, an AnalyticsHelper and a ViewModelProvider.Factory. It keeps
 * one provider per dependency and asks each one for a value on every injectMembers call, so
 * whether the fragment gets shared or fresh objects depends on each provider's scope. Each static
 * inject method writes a single field and can be called on its own.
 */
package ru.gs.sscclient.ui.schedules;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.analytics.AnalyticsHelper;

public final class SchedulesListFragment_MembersInjector implements MembersInjector<SchedulesListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers; no dependency is requested until injectMembers runs.
   */
  public SchedulesListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SchedulesListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SchedulesListFragment_MembersInjector(androidInjectorProvider, analyticsHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SchedulesListFragment instance) {
    // The base class field is written first, through DaggerFragment's own injector, and then the
    // two fields declared on this fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly from another class, so the fragment's analyticsHelper and
   * viewModelFactory fields cannot be private.
   */
  public static void injectAnalyticsHelper(SchedulesListFragment instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectViewModelFactory(SchedulesListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
