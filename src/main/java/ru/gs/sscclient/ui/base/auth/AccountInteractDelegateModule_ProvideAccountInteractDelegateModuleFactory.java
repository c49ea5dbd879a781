package ru.gs.sscclient.ui.base.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gs.sscclient.domain.auth.AuthenticateUseCase;
import ru.gs.sscclient.domain.logout.LogoutUseCase;

/**
 * Binds the AccountInteractDelegate interface through the module's provide method instead of a
 * constructor, so the module decides which implementation is returned.
 */
public final class AccountInteractDelegateModule_ProvideAccountInteractDelegateModuleFactory implements Factory<AccountInteractDelegate> {
  
  /** The module. */
  private final AccountInteractDelegateModule module;
  
  /** The authenticate use case provider. */
  private final Provider<AuthenticateUseCase> authenticateUseCaseProvider;
  
  /** The logout use case provider. */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Instantiates a new account interact delegate module provide account interact delegate module factory.
   *
   * @param module the module
   * @param authenticateUseCaseProvider the authenticate use case provider
   * @param logoutUseCaseProvider the logout use case provider
   */
  public AccountInteractDelegateModule_ProvideAccountInteractDelegateModuleFactory(AccountInteractDelegateModule module, Provider<AuthenticateUseCase> authenticateUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.module = module;
    this.authenticateUseCaseProvider = authenticateUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  /* (non-Javadoc)
   * @see javax.inject.Provider#get()
   */
  @Override
  public AccountInteractDelegate get() {
    // Both use cases are resolved before the module method runs. If either provider throws, the
    // module is never called.
    return provideAccountInteractDelegateModule(module, authenticateUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  /**
   * Creates a new instance.
   *
   * @param module the module
   * @param authenticateUseCaseProvider the authenticate use case provider
   * @param logoutUseCaseProvider the logout use case provider
   * @return the account interact delegate module provide account interact delegate module factory
   */
  public static AccountInteractDelegateModule_ProvideAccountInteractDelegateModuleFactory create(AccountInteractDelegateModule module, Provider<AuthenticateUseCase> authenticateUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new AccountInteractDelegateModule_ProvideAccountInteractDelegateModuleFactory(module, authenticateUseCaseProvider, logoutUseCaseProvider);
  }

  /**
   * Provide account interact delegate module.
   *
   * @param instance the module instance
   * @param auc the authenticate use case
   * @param luc the logout use case
   * @return the account interact delegate
   */
  public static AccountInteractDelegate provideAccountInteractDelegateModule(AccountInteractDelegateModule instance, AuthenticateUseCase auc, LogoutUseCase luc) {
    // The module method is not marked @Nullable, so a null result is rejected here with a
    // NullPointerException carrying this message, rather than being handed to the injection site.
    return Preconditions.checkNotNull(instance.provideAccountInteractDelegateModule(auc, luc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
