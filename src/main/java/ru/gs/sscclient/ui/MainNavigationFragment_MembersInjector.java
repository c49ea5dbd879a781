/*
 * Sets the only injected member of MainNavigationFragment, the Android injector on its
 * DaggerFragment base. The fragment supplies that injector when objects it hosts request
 * injection.
 */
package ru.gs.sscclient.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MainNavigationFragment_MembersInjector implements MembersInjector<MainNavigationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MainNavigationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MainNavigationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MainNavigationFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MainNavigationFragment instance) {
    // Uses the DaggerFragment helper, not the activity one, because the field belongs to the
    // fragment base class. The provider is queried once per injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
