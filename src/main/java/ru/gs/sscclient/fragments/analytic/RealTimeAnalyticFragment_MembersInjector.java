/*
 * Supplies the fragment's dependencies for Dagger: it holds one provider per dependency and, in
 * injectMembers, first sets the Android injector through the DaggerFragment injector and then the
 * analytics helper. Each injectMembers call asks both providers for a fresh value.
 */
package ru.gs.sscclient.fragments.analytic;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.analytics.AnalyticsHelper;

public final class RealTimeAnalyticFragment_MembersInjector implements MembersInjector<RealTimeAnalyticFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public RealTimeAnalyticFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<RealTimeAnalyticFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new RealTimeAnalyticFragment_MembersInjector(androidInjectorProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(RealTimeAnalyticFragment instance) {
    // The base-class injector runs first, then the fragment's own field, so superclass fields are
    // filled before the subclass's.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class lives in the
   * fragment's package.
   */
  public static void injectAnalyticsHelper(RealTimeAnalyticFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
