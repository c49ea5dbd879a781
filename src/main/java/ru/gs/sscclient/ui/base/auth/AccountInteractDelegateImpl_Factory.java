package ru.gs.sscclient.ui.base.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.domain.auth.AuthenticateUseCase;
import ru.gs.sscclient.domain.logout.LogoutUseCase;

/**
 * Builds an AccountInteractDelegateImpl from two providers. Every call to get() constructs a new
 * delegate, so any sharing of delegates must come from whoever holds the result.
 */
public final class AccountInteractDelegateImpl_Factory implements Factory<AccountInteractDelegateImpl> {
  
  /** The authenticate use case provider. */
  private final Provider<AuthenticateUseCase> authenticateUseCaseProvider;
  
  /** The logout use case provider. */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Instantiates a new account interact delegate impl factory.
   *
   * @param authenticateUseCaseProvider the authenticate use case provider
   * @param logoutUseCaseProvider the logout use case provider
   */
  public AccountInteractDelegateImpl_Factory(
      Provider<AuthenticateUseCase> authenticateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.authenticateUseCaseProvider = authenticateUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  /* (non-Javadoc)
   * @see javax.inject.Provider#get()
   */
  @Override
  public AccountInteractDelegateImpl get() {
    // Both providers are queried on every call. Whether the use cases are shared between delegates
    // therefore depends on their own bindings, not on this factory.
    return new AccountInteractDelegateImpl(authenticateUseCaseProvider.get(), logoutUseCaseProvider
        .get());
  }

  /**
   * Creates the factory.
   *
   * @param authenticateUseCaseProvider the authenticate use case provider
   * @param logoutUseCaseProvider the logout use case provider
   * @return the account interact delegate impl factory
   */
  public static AccountInteractDelegateImpl_Factory create(
      Provider<AuthenticateUseCase> authenticateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new AccountInteractDelegateImpl_Factory(authenticateUseCaseProvider,
        logoutUseCaseProvider);
  }

  /**
   * Creates a new instance.
   *
   * @param auc the authenticate use case
   * @param luc the logout use case
   * @return the account interact delegate impl
   */
  public static AccountInteractDelegateImpl newInstance(AuthenticateUseCase auc,
      LogoutUseCase luc) {
    // Skips the providers entirely; the caller passes both use cases directly.
    return new AccountInteractDelegateImpl(auc, luc);
  }
}
