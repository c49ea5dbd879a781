/*
 * Injects a SelectUsersFragment with the dispatching Android injector. injectMembers reads the
 * injector from the stored provider on each call and hands it, with the fragment, to the
 * DaggerFragment injection routine.
 */
package ru.gs.sscclient.ui.dictionarylists.users.selectusers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SelectUsersFragment_MembersInjector implements MembersInjector<SelectUsersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SelectUsersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SelectUsersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SelectUsersFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SelectUsersFragment instance) {
    // Because the provider is read per call, each fragment receives whatever the provider yields
    // at that moment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
