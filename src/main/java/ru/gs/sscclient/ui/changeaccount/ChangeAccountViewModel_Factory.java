/*
 * Builds ChangeAccountViewModel objects from a provider of AccountInteractDelegate. get() fetches
 * a delegate on each call and passes it to newInstance, so every get() returns a new view model.
 * newInstance can also be called directly when a delegate is already at hand.
 */
package ru.gs.sscclient.ui.changeaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate;

public final class ChangeAccountViewModel_Factory implements Factory<ChangeAccountViewModel> {
  private final Provider<AccountInteractDelegate> accountInteractDelegateProvider;

  public ChangeAccountViewModel_Factory(
      Provider<AccountInteractDelegate> accountInteractDelegateProvider) {
    this.accountInteractDelegateProvider = accountInteractDelegateProvider;
  }

  @Override
  public ChangeAccountViewModel get() {
    return newInstance(accountInteractDelegateProvider.get());
  }

  public static ChangeAccountViewModel_Factory create(
      Provider<AccountInteractDelegate> accountInteractDelegateProvider) {
    return new ChangeAccountViewModel_Factory(accountInteractDelegateProvider);
  }

  public static ChangeAccountViewModel newInstance(AccountInteractDelegate accountInteractDelegate) {
    return new ChangeAccountViewModel(accountInteractDelegate);
  }
}
