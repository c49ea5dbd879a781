/*
 * Builds ServerListViewModel instances for Dagger from four providers: the server-loading use
 * case, the protocol-check use case, network utilities and an exception formatter. The providers
 * are captured once at construction, and get() resolves each of them again on every call before
 * passing the results to the view model constructor in a fixed order. create() and newInstance()
 * are static alternatives: the first wraps providers in a factory, the second skips providers and
 * takes ready objects.
 */
package ru.gs.sscclient.ui.signin.changeserver.serverlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.sscclient.domain.auth.CheckProtocolUseCase;
import ru.gs.sscclient.domain.auth.LoadServersUseCase;
import ru.gs.sscclient.mngrs.dialogs.ExceptionFormatter;

public final class ServerListViewModel_Factory implements Factory<ServerListViewModel> {
  private final Provider<LoadServersUseCase> loadServerListUseCaseProvider;

  private final Provider<CheckProtocolUseCase> checkProtocolUseCaseProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ExceptionFormatter> exceptionFormatterProvider;

  public ServerListViewModel_Factory(
      Provider<LoadServersUseCase> loadServerListUseCaseProvider,
      Provider<CheckProtocolUseCase> checkProtocolUseCaseProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ExceptionFormatter> exceptionFormatterProvider) {
    this.loadServerListUseCaseProvider = loadServerListUseCaseProvider;
    this.checkProtocolUseCaseProvider = checkProtocolUseCaseProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.exceptionFormatterProvider = exceptionFormatterProvider;
  }

  /**
   * Each call builds a new view model; whether its dependencies are shared across calls depends on
   * how their providers are scoped, not on this factory.
   */
  @Override
  public ServerListViewModel get() {
    return new ServerListViewModel(
        loadServerListUseCaseProvider.get(),
        checkProtocolUseCaseProvider.get(),
        networkUtilsProvider.get(),
        exceptionFormatterProvider.get());
  }

  public static ServerListViewModel_Factory create(
      Provider<LoadServersUseCase> loadServerListUseCaseProvider,
      Provider<CheckProtocolUseCase> checkProtocolUseCaseProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ExceptionFormatter> exceptionFormatterProvider) {
    return new ServerListViewModel_Factory(
        loadServerListUseCaseProvider,
        checkProtocolUseCaseProvider,
        networkUtilsProvider,
        exceptionFormatterProvider);
  }

  /**
   * Bypasses the stored providers, so callers such as tests can pass objects directly; the
   * argument order must match the ServerListViewModel constructor.
   */
  public static ServerListViewModel newInstance(
      LoadServersUseCase lsuc,
      CheckProtocolUseCase cpuc,
      NetworkUtils utils,
      ExceptionFormatter formatter) {
    return new ServerListViewModel(
        lsuc,
        cpuc,
        utils,
        formatter
    );
  }
}
