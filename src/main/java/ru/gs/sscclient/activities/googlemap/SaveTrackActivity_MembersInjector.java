/*
 * Injects a SaveTrackActivity by asking the provider for a DispatchingAndroidInjector and passing
 * it to DaggerAppCompatActivity_MembersInjector, which sets it on the instance.
 */
package ru.gs.sscclient.activities.googlemap;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SaveTrackActivity_MembersInjector implements MembersInjector<SaveTrackActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SaveTrackActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SaveTrackActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SaveTrackActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SaveTrackActivity instance) {
    // The provider is asked again on every injection, so each activity gets whatever instance the
    // provider returns at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
