/*
 * Supplies an InviteNewUserMailFragment with its Android injector and view model factory. The
 * constructor only stores two providers. injectMembers later reads each provider once and writes
 * the results through static setters on DaggerFragment_MembersInjector and
 * InviteMailFragment_MembersInjector, in that order.
 */
package ru.gs.sscclient.ui.signin.invitemail.newuser;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.signin.invitemail.InviteMailFragment_MembersInjector;

public final class InviteNewUserMailFragment_MembersInjector implements MembersInjector<InviteNewUserMailFragment > {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InviteNewUserMailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, so callers can get the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<InviteNewUserMailFragment > create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InviteNewUserMailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InviteNewUserMailFragment  instance) {
    // The Android injector value is fetched from its provider at this moment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view model factory field is assigned by InviteMailFragment_MembersInjector's setter
    // rather than by a setter in this class.
    InviteMailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
