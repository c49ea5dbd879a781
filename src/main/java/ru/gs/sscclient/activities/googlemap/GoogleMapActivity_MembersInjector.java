/*
 * Injects a GoogleMapActivity: it asks the provider for a DispatchingAndroidInjector and passes it
 * to DaggerAppCompatActivity_MembersInjector, which sets it on the instance.
 */
package ru.gs.sscclient.activities.googlemap;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class GoogleMapActivity_MembersInjector implements MembersInjector<GoogleMapActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public GoogleMapActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<GoogleMapActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new GoogleMapActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(GoogleMapActivity instance) {
    // The provider is asked again on every injection, so each activity gets whatever instance the
    // provider returns at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
