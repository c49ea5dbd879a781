/*
 * Injects a DispatchingAndroidInjector into an AnalyticBaseFragment by delegating to Dagger's
 * DaggerFragment_MembersInjector, taking a fresh value from the provider on each injectMembers
 * call. The static create method only wraps the constructor, and nothing beyond that injector
 * field is set.
 */
package ru.gs.sscclient.fragments.analytic;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AnalyticBaseFragment_MembersInjector implements MembersInjector<AnalyticBaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AnalyticBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AnalyticBaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AnalyticBaseFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AnalyticBaseFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
