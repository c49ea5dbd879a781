/*
 * Dagger members injector for InfoFromAbout. injectMembers sets the activity's
 * DispatchingAndroidInjector through the DaggerAppCompatActivity helper, using the provider given
 * at construction.
 */
package ru.gs.sscclient.fragments.tasks;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class InfoFromAbout_MembersInjector implements MembersInjector<InfoFromAbout> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public InfoFromAbout_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<InfoFromAbout> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new InfoFromAbout_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(InfoFromAbout instance) {
    // Asks the provider for a fresh instance on every call instead of caching one.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
