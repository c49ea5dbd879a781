/*
 * Builds SettingsViewModel instances from six dependencies that arrive as providers. The
 * constructor or create() only stores the providers, and nothing is resolved until get() runs.
 * get() asks each provider for one value and passes all six to newInstance, which calls the view
 * model constructor. Each get() therefore yields a new view model, while whether its dependencies
 * are fresh or shared is up to the providers.
 */
package ru.gs.sscclient.ui.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.sscclient.domain.settings.GetAvailableImageQualityRatesUseCase;
import ru.gs.sscclient.domain.settings.GetAvailableSizeRatesUseCase;
import ru.gs.sscclient.domain.settings.GetAvailableVideoQualityRatesUseCase;
import ru.gs.sscclient.domain.settings.NotificationsStatusUseCase;
import ru.gs.sscclient.domain.settings.RegisterNotificationsUseCase;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Each provider field is read only inside get(), so a dependency is not obtained until a view
   * model is actually requested.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<GetAvailableImageQualityRatesUseCase> getAvailableImageQualityRatesUseCaseProvider;

  private final Provider<GetAvailableSizeRatesUseCase> getAvailableSizeRatesUseCaseProvider;

  private final Provider<GetAvailableVideoQualityRatesUseCase> getAvailableVideoQualityRatesUseCaseProvider;

  private final Provider<RegisterNotificationsUseCase> registerNotificationsUseCaseProvider;

  private final Provider<NotificationsStatusUseCase> notificationsStatusUseCaseProvider;

  public SettingsViewModel_Factory(
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<GetAvailableImageQualityRatesUseCase> getAvailableImageQualityRatesUseCaseProvider,
      Provider<GetAvailableSizeRatesUseCase> getAvailableSizeRatesUseCaseProvider,
      Provider<GetAvailableVideoQualityRatesUseCase> getAvailableVideoQualityRatesUseCaseProvider,
      Provider<RegisterNotificationsUseCase> registerNotificationsUseCaseProvider,
      Provider<NotificationsStatusUseCase> notificationsStatusUseCaseProvider) {
    // The assignments only copy references; no provider is called yet.
    this.networkUtilsProvider = networkUtilsProvider;
    this.getAvailableImageQualityRatesUseCaseProvider = getAvailableImageQualityRatesUseCaseProvider;
    this.getAvailableSizeRatesUseCaseProvider = getAvailableSizeRatesUseCaseProvider;
    this.getAvailableVideoQualityRatesUseCaseProvider = getAvailableVideoQualityRatesUseCaseProvider;
    this.registerNotificationsUseCaseProvider = registerNotificationsUseCaseProvider;
    this.notificationsStatusUseCaseProvider = notificationsStatusUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The providers are asked in argument order, left to right; for example, two calls to get()
    // make two distinct SettingsViewModel objects and ask every provider twice.
    return newInstance(networkUtilsProvider.get(), getAvailableImageQualityRatesUseCaseProvider.get(), getAvailableSizeRatesUseCaseProvider.get(), getAvailableVideoQualityRatesUseCaseProvider.get(), registerNotificationsUseCaseProvider.get(), notificationsStatusUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor and adds no checks, so null providers are accepted here and
   * only fail when get() dereferences them.
   */
  public static SettingsViewModel_Factory create(
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<GetAvailableImageQualityRatesUseCase> getAvailableImageQualityRatesUseCaseProvider,
      Provider<GetAvailableSizeRatesUseCase> getAvailableSizeRatesUseCaseProvider,
      Provider<GetAvailableVideoQualityRatesUseCase> getAvailableVideoQualityRatesUseCaseProvider,
      Provider<RegisterNotificationsUseCase> registerNotificationsUseCaseProvider,
      Provider<NotificationsStatusUseCase> notificationsStatusUseCaseProvider) {
    return new SettingsViewModel_Factory(networkUtilsProvider, getAvailableImageQualityRatesUseCaseProvider, getAvailableSizeRatesUseCaseProvider, getAvailableVideoQualityRatesUseCaseProvider, registerNotificationsUseCaseProvider, notificationsStatusUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all six objects build a view model without providers. Values
   * go through by position, so adding a dependency means changing the fields, the constructor,
   * create(), get() and this method together.
   */
  public static SettingsViewModel newInstance(NetworkUtils networkUtils,
      GetAvailableImageQualityRatesUseCase getAvailableImageQualityRatesUseCase,
      GetAvailableSizeRatesUseCase getAvailableSizeRatesUseCase,
      GetAvailableVideoQualityRatesUseCase getAvailableVideoQualityRatesUseCase,
      RegisterNotificationsUseCase registerNotificationsUseCase,
      NotificationsStatusUseCase notificationsStatusUseCase) {
    return new SettingsViewModel(networkUtils, getAvailableImageQualityRatesUseCase, getAvailableSizeRatesUseCase, getAvailableVideoQualityRatesUseCase, registerNotificationsUseCase, notificationsStatusUseCase);
  }
}
