/*
 * Fills the Dagger-injected members of a TrackingLogActivity. The only one is the Android injector
 * held on its DaggerAppCompatActivity base. That injector is what the activity hands out when
 * objects it hosts ask to be injected.
 */
package ru.gs.sscclient.tracker.log;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TrackingLogActivity_MembersInjector implements MembersInjector<TrackingLogActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TrackingLogActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<TrackingLogActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TrackingLogActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(TrackingLogActivity instance) {
    // The provider is asked anew on each call, so the binding's scope decides whether activities
    // share one injector. The field lives on the DaggerAppCompatActivity base, which is why that
    // class's static setter is used.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
