/*
 * Injects a DispatchingAndroidInjector into an AnalyticCardFragment through Dagger's
 * DaggerFragment_MembersInjector, reading the provider anew on every injectMembers call, while
 * create only wraps the constructor. Nothing specific to AnalyticCardFragment is set beyond that
 * injector field.
 */
package ru.gs.sscclient.fragments.analytic;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AnalyticCardFragment_MembersInjector implements MembersInjector<AnalyticCardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AnalyticCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AnalyticCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AnalyticCardFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AnalyticCardFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
