/*
 * Constructs WelcomeViewModel from four dependencies: the dictionary download use case, the
 * account settings update use case, the account interaction delegate and the monitoring delegate.
 * get() resolves all four providers at call time and passes them to newInstance, so each call
 * builds a new view model. create() stores the providers without resolving them.
 */
package ru.gs.sscclient.ui.welcome;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.domain.welcome.DownloadDictionariesUseCase;
import ru.gs.sscclient.domain.welcome.UpdateAccountSettingsUseCase;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate;
import ru.gs.sscclient.ui.monitoring.MonitoringViewModelDelegate;

/**
 * The four provider fields are set once in the constructor and only read in get().
 */
public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<DownloadDictionariesUseCase> downloadDictionariesUseCaseProvider;

  private final Provider<UpdateAccountSettingsUseCase> updateAccountSettingsUseCaseProvider;

  private final Provider<AccountInteractDelegate> accountInteractDelegateProvider;

  private final Provider<MonitoringViewModelDelegate> monitoringViewModelDelegateProvider;

  public WelcomeViewModel_Factory(Provider<DownloadDictionariesUseCase> downloadDictionariesUseCaseProvider,
      Provider<UpdateAccountSettingsUseCase> updateAccountSettingsUseCaseProvider,
      Provider<AccountInteractDelegate> accountInteractDelegateProvider,
      Provider<MonitoringViewModelDelegate> monitoringViewModelDelegateProvider) {
    this.downloadDictionariesUseCaseProvider = downloadDictionariesUseCaseProvider;
    this.updateAccountSettingsUseCaseProvider = updateAccountSettingsUseCaseProvider;
    this.accountInteractDelegateProvider = accountInteractDelegateProvider;
    this.monitoringViewModelDelegateProvider = monitoringViewModelDelegateProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Providers are resolved in constructor order on every call, and none of the results is kept
    // here.
    return newInstance(downloadDictionariesUseCaseProvider.get(), updateAccountSettingsUseCaseProvider.get(), accountInteractDelegateProvider.get(), monitoringViewModelDelegateProvider.get());
  }

  public static WelcomeViewModel_Factory create(
      Provider<DownloadDictionariesUseCase> downloadDictionariesUseCaseProvider,
      Provider<UpdateAccountSettingsUseCase> updateAccountSettingsUseCaseProvider,
      Provider<AccountInteractDelegate> accountInteractDelegateProvider,
      Provider<MonitoringViewModelDelegate> monitoringViewModelDelegateProvider) {
    return new WelcomeViewModel_Factory(downloadDictionariesUseCaseProvider, updateAccountSettingsUseCaseProvider, accountInteractDelegateProvider, monitoringViewModelDelegateProvider);
  }

  /**
   * Arguments go positionally to the WelcomeViewModel constructor. All four parameter types
   * differ, so a reordering on either side fails to compile rather than mixing up dependencies.
   */
  public static WelcomeViewModel newInstance(
      DownloadDictionariesUseCase downloadDictionariesUseCase,
      UpdateAccountSettingsUseCase updateAccountSettingsUseCase,
      AccountInteractDelegate accountInteractDelegate,
      MonitoringViewModelDelegate monitoringViewModelDelegate) {
    return new WelcomeViewModel(downloadDictionariesUseCase, updateAccountSettingsUseCase, accountInteractDelegate, monitoringViewModelDelegate);
  }
}
