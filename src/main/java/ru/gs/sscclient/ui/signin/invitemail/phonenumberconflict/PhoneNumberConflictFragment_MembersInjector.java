/*
 * Injects a PhoneNumberConflictFragment with the same two dependencies as the invite-mail fragment
 * injectors. Unlike those injectors, it assigns the view model factory through
 * SscClientFragment_MembersInjector instead of InviteMailFragment_MembersInjector. Both providers
 * are stored at construction. injectMembers reads them, first setting the Android injector and
 * then the view model factory.
 */
package ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector;

public final class PhoneNumberConflictFragment_MembersInjector implements MembersInjector<PhoneNumberConflictFragment > {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PhoneNumberConflictFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds the injector from the two providers. Nothing is resolved until injectMembers.
   */
  public static MembersInjector<PhoneNumberConflictFragment > create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PhoneNumberConflictFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhoneNumberConflictFragment  instance) {
    // Sets the Android injector through DaggerFragment_MembersInjector with a value read from its
    // provider now.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // This fragment takes its view model factory setter from SscClientFragment_MembersInjector, so
    // the instance must fit that setter's parameter type.
    SscClientFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
