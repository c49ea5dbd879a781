/*
 * Sets the injected fields of an AboutFragment. Each injectMembers call asks each of its two
 * providers for one value and writes them into the fragment: first the dispatching Android
 * injector, through the DaggerFragment helper, then the analytics helper. The static create and
 * injectAnalyticsHelper members let callers build the injector, or set that one field, without
 * holding an instance.
 */
package ru.gs.sscclient.ui.about;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.analytics.AnalyticsHelper;

@SuppressWarnings("KotlinInternalInJava")
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public AboutFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new AboutFragment_MembersInjector(androidInjectorProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // The inherited superclass field is set before the fragment's own field, so injection follows
    // the class hierarchy from the top down.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectAnalyticsHelper(AboutFragment instance,
      AnalyticsHelper analyticsHelper) {
    // Writes straight to the field, so analyticsHelper must be visible to this package; the value,
    // null included, is stored as passed.
    instance.analyticsHelper = analyticsHelper;
  }
}
