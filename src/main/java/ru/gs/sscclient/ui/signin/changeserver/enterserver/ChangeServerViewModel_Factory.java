/*
 * Produces ChangeServerViewModel objects from two use cases held as providers. get() asks the
 * server-check provider first and the protocol-check provider second, then hands both to
 * newInstance, which invokes the constructor. Calling get() twice yields two separate view models.
 */
package ru.gs.sscclient.ui.signin.changeserver.enterserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.domain.auth.CheckAvailableServersUseCase;
import ru.gs.sscclient.domain.auth.CheckProtocolUseCase;

public final class ChangeServerViewModel_Factory implements Factory<ChangeServerViewModel> {
  private final Provider<CheckAvailableServersUseCase> checkAvailableServersUseCaseProvider;

  private final Provider<CheckProtocolUseCase> checkProtocolUseCaseProvider;

  public ChangeServerViewModel_Factory(
      Provider<CheckAvailableServersUseCase> checkAvailableServersUseCaseProvider,
      Provider<CheckProtocolUseCase> checkProtocolUseCaseProvider) {
    this.checkAvailableServersUseCaseProvider = checkAvailableServersUseCaseProvider;
    this.checkProtocolUseCaseProvider = checkProtocolUseCaseProvider;
  }

  @Override
  public ChangeServerViewModel get() {
    return newInstance(checkAvailableServersUseCaseProvider.get(), checkProtocolUseCaseProvider.get());
  }

  /**
   * Does nothing beyond the constructor call; the providers are stored, not invoked.
   */
  public static ChangeServerViewModel_Factory create(
      Provider<CheckAvailableServersUseCase> checkAvailableServersUseCaseProvider,
      Provider<CheckProtocolUseCase> checkProtocolUseCaseProvider) {
    return new ChangeServerViewModel_Factory(checkAvailableServersUseCaseProvider, checkProtocolUseCaseProvider);
  }

  /**
   * Builds one view model directly from ready use cases, bypassing the providers; the two
   * arguments keep the constructor's order.
   */
  public static ChangeServerViewModel newInstance(
      CheckAvailableServersUseCase checkAvailableServersUseCase,
      CheckProtocolUseCase checkProtocolUseCase) {
    return new ChangeServerViewModel(checkAvailableServersUseCase, checkProtocolUseCase);
  }
}
