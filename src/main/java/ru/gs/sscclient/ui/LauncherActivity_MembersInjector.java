/*
 * Fills the injected members of a LauncherActivity from three providers. injectMembers asks each
 * provider once per call and passes the results to the base activity's injector and to this
 * class's two static setters. Each static setter can also be called alone to set one field.
 */
package ru.gs.sscclient.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.analytics.AnalyticsHelper;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  /**
   * Each provider is asked again on every injectMembers call, so whether two activities get the
   * same instance depends on how the binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LauncherActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LauncherActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LauncherActivity_MembersInjector(androidInjectorProvider, analyticsHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // The base activity's injector field is set first, then the two fields that LauncherActivity
    // declares itself.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalyticsHelper(LauncherActivity instance,
      AnalyticsHelper analyticsHelper) {
    // Writes the field directly, so analyticsHelper and viewModelFactory must stay non-private on
    // LauncherActivity, which is in this same package.
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectViewModelFactory(LauncherActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
