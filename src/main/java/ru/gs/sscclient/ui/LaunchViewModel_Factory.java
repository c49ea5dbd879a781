/*
 * Builds a LaunchViewModel from a LaunchAppUseCase taken from a Provider, so the use case is not
 * resolved until a view model is actually requested.
 */
package ru.gs.sscclient.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.domain.LaunchAppUseCase;

public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  private final Provider<LaunchAppUseCase> launchAppUseCaseProvider;

  public LaunchViewModel_Factory(Provider<LaunchAppUseCase> launchAppUseCaseProvider) {
    this.launchAppUseCaseProvider = launchAppUseCaseProvider;
  }

  @Override
  public LaunchViewModel get() {
    // Resolves the use case on every call, and each call constructs a new LaunchViewModel.
    return newInstance(launchAppUseCaseProvider.get());
  }

  public static LaunchViewModel_Factory create(
      Provider<LaunchAppUseCase> launchAppUseCaseProvider) {
    return new LaunchViewModel_Factory(launchAppUseCaseProvider);
  }

  /**
   * Lets code that already holds a use case build the view model without going through a Provider.
   */
  public static LaunchViewModel newInstance(LaunchAppUseCase launchAppUseCase) {
    return new LaunchViewModel(launchAppUseCase);
  }
}
