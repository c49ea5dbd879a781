/*
 * Builds PhoneNumberConflictViewModel objects. get reads the stored AccountInteractDelegate
 * provider and passes the value to newInstance, which calls the view model's constructor. Callers
 * holding a delegate directly can call newInstance without any provider.
 */
package ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate;

public final class PhoneNumberConflictViewModel_Factory implements Factory<PhoneNumberConflictViewModel> {
  private final Provider<AccountInteractDelegate> accountInteractDelegateProvider;

  public PhoneNumberConflictViewModel_Factory(
      Provider<AccountInteractDelegate> accountInteractDelegateProvider) {
    this.accountInteractDelegateProvider = accountInteractDelegateProvider;
  }

  @Override
  public PhoneNumberConflictViewModel get() {
    return newInstance(accountInteractDelegateProvider.get());
  }

  public static PhoneNumberConflictViewModel_Factory create(
      Provider<AccountInteractDelegate> accountInteractDelegateProvider) {
    return new PhoneNumberConflictViewModel_Factory(accountInteractDelegateProvider);
  }

  /**
   * The constructor call is kept in one static method, so get and direct callers both build the
   * view model the same way.
   */
  public static PhoneNumberConflictViewModel newInstance(
      AccountInteractDelegate accountInteractDelegate) {
    return new PhoneNumberConflictViewModel(accountInteractDelegate);
  }
}
