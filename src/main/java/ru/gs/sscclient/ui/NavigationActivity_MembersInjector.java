/*
 * Fills the single injected member of NavigationActivity, the Android injector that its
 * DaggerAppCompatActivity base exposes to objects it hosts.
 */
package ru.gs.sscclient.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public NavigationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<NavigationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new NavigationActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(NavigationActivity instance) {
    // Reads a new value from the provider on every injection. The field is declared on
    // DaggerAppCompatActivity, so that class's setter performs the assignment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
