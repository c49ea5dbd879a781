/*
 * Populates an AuthInviteMailFragment's injectable fields by reading two stored providers and
 * delegating each assignment to a static setter in another injector class. injectMembers must run
 * before the fragment uses its view model factory or Android injector. Until then, neither field
 * is written by this class.
 */
package ru.gs.sscclient.ui.signin.invitemail.auth;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.signin.invitemail.InviteMailFragment_MembersInjector;

public final class AuthInviteMailFragment_MembersInjector implements MembersInjector<AuthInviteMailFragment > {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AuthInviteMailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Wraps the providers without resolving them. Resolution happens on each injectMembers call.
   */
  public static MembersInjector<AuthInviteMailFragment > create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AuthInviteMailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuthInviteMailFragment  instance) {
    // Each call asks the provider again, so a second injection assigns whatever the provider
    // returns then.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view model factory setter is borrowed from InviteMailFragment_MembersInjector, so this
    // class declares no setter of its own.
    InviteMailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
