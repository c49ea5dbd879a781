/*
 * Creates an AuthWithPasswordViewModel from an AccountInteractDelegate supplied by a provider.
 * get() resolves the provider and hands the result to newInstance, so each get() call constructs a
 * new view model.
 */
package ru.gs.sscclient.ui.signin.authwithpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate;

public final class AuthWithPasswordViewModel_Factory implements Factory<AuthWithPasswordViewModel> {
  private final Provider<AccountInteractDelegate> accountInteractDelegateProvider;

  public AuthWithPasswordViewModel_Factory(
      Provider<AccountInteractDelegate> accountInteractDelegateProvider) {
    this.accountInteractDelegateProvider = accountInteractDelegateProvider;
  }

  @Override
  public AuthWithPasswordViewModel get() {
    return newInstance(accountInteractDelegateProvider.get());
  }

  public static AuthWithPasswordViewModel_Factory create(
      Provider<AccountInteractDelegate> accountInteractDelegateProvider) {
    return new AuthWithPasswordViewModel_Factory(accountInteractDelegateProvider);
  }

  /**
   * Usable without a provider when the delegate is already at hand; it passes the argument through
   * unchanged, null included.
   */
  public static AuthWithPasswordViewModel newInstance(
      AccountInteractDelegate accountInteractDelegate) {
    return new AuthWithPasswordViewModel(accountInteractDelegate);
  }
}
