/*
 * Sets a TourActivity's Android injector by passing a DispatchingAndroidInjector, fetched from the
 * held provider on each injection, to the shared DaggerAppCompatActivity helper.
 */
package ru.gs.sscclient.ui.tour;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TourActivity_MembersInjector implements MembersInjector<TourActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TourActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory that does the same as the public constructor.
   */
  public static MembersInjector<TourActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TourActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(TourActivity instance) {
    // The only member injected here is the Android injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
