/*
 * Builds RFIDTagReadViewModel instances by taking a LoadLayerObjectsByRFIDUseCase from its
 * provider and passing it to the view model's constructor. get() resolves the dependency and hands
 * it to newInstance, which callers can also use directly with an existing use case.
 */
package ru.gs.sscclient.ui.rfid.read;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.domain.rfid.LoadLayerObjectsByRFIDUseCase;

public final class RFIDTagReadViewModel_Factory implements Factory<RFIDTagReadViewModel> {
  private final Provider<LoadLayerObjectsByRFIDUseCase> loadLayerObjectsByRFIDUseCaseProvider;

  public RFIDTagReadViewModel_Factory(
      Provider<LoadLayerObjectsByRFIDUseCase> loadLayerObjectsByRFIDUseCaseProvider) {
    this.loadLayerObjectsByRFIDUseCaseProvider = loadLayerObjectsByRFIDUseCaseProvider;
  }

  @Override
  public RFIDTagReadViewModel get() {
    // The provider is queried on each call, so the use case instance follows that provider's
    // scope.
    return newInstance(loadLayerObjectsByRFIDUseCaseProvider.get());
  }

  public static RFIDTagReadViewModel_Factory create(
      Provider<LoadLayerObjectsByRFIDUseCase> loadLayerObjectsByRFIDUseCaseProvider) {
    return new RFIDTagReadViewModel_Factory(loadLayerObjectsByRFIDUseCaseProvider);
  }

  public static RFIDTagReadViewModel newInstance(
      LoadLayerObjectsByRFIDUseCase loadLayerObjectsByRFIDUseCase) {
    return new RFIDTagReadViewModel(loadLayerObjectsByRFIDUseCase);
  }
}
