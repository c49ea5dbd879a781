/*
 * Injects GeometriesFragment's dependencies: injectMembers first hands the Android injector to the
 * DaggerFragment base and then sets the analyticsHelper field, reading each provider at the moment
 * of injection.
 */
package ru.gs.sscclient.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.analytics.AnalyticsHelper;

public final class GeometriesFragment_MembersInjector implements MembersInjector<GeometriesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public GeometriesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * create only wraps the providers; nothing is injected until injectMembers is called.
   */
  public static MembersInjector<GeometriesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new GeometriesFragment_MembersInjector(androidInjectorProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(GeometriesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works because this class is in the
   * fragment's package; onCreateView calls the field, so injection has to happen before the view
   * is created.
   */
  public static void injectAnalyticsHelper(GeometriesFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
