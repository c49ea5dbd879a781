/*
 * Builds InviteMailViewModel objects for Dagger. get pulls a LoadOrgsListUseCase and an
 * AccountInteractDelegate from the two providers and hands them to newInstance, which calls the
 * constructor. Nothing is cached here, so each get call gives a new view model built from fresh
 * provider lookups.
 */
package ru.gs.sscclient.ui.signin.invitemail;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.domain.auth.LoadOrgsListUseCase;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate;

public final class InviteMailViewModel_Factory implements Factory<InviteMailViewModel> {
  private final Provider<LoadOrgsListUseCase> loadDepartmentsListUseCaseProvider;

  private final Provider<AccountInteractDelegate> accountInteractDelegateProvider;

  public InviteMailViewModel_Factory(
      Provider<LoadOrgsListUseCase> loadDepartmentsListUseCaseProvider,
      Provider<AccountInteractDelegate> accountInteractDelegateProvider) {
    this.loadDepartmentsListUseCaseProvider = loadDepartmentsListUseCaseProvider;
    this.accountInteractDelegateProvider = accountInteractDelegateProvider;
  }

  @Override
  public InviteMailViewModel get() {
    return newInstance(loadDepartmentsListUseCaseProvider.get(), accountInteractDelegateProvider.get());
  }

  /**
   * Only stores the providers; they are not read until get runs.
   */
  public static InviteMailViewModel_Factory create(
      Provider<LoadOrgsListUseCase> loadDepartmentsListUseCaseProvider,
      Provider<AccountInteractDelegate> accountInteractDelegateProvider) {
    return new InviteMailViewModel_Factory(loadDepartmentsListUseCaseProvider, accountInteractDelegateProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers. The
   * arguments go to the constructor in the same order.
   */
  public static InviteMailViewModel newInstance(LoadOrgsListUseCase loadDepartmentsListUseCase,
      AccountInteractDelegate accountInteractDelegate) {
    return new InviteMailViewModel(loadDepartmentsListUseCase, accountInteractDelegate);
  }
}
