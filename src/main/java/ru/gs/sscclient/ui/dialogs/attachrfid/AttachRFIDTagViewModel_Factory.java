/*
 * Builds AttachRFIDTagViewModel for Dagger and passes in the use case that loads layer objects by
 * RFID. get() asks the provider for a use case on every call, so each view model gets whatever
 * instance that provider hands out. newInstance builds a view model from a use case the caller
 * already holds.
 */
package ru.gs.sscclient.ui.dialogs.attachrfid;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.domain.rfid.LoadLayerObjectsByRFIDUseCase;

public final class AttachRFIDTagViewModel_Factory implements Factory<AttachRFIDTagViewModel> {
  private final Provider<LoadLayerObjectsByRFIDUseCase> loadLayerObjectsByRFIDUseCaseProvider;

  public AttachRFIDTagViewModel_Factory(Provider<LoadLayerObjectsByRFIDUseCase> loadLayerObjectsByRFIDUseCaseProvider) {
    this.loadLayerObjectsByRFIDUseCaseProvider = loadLayerObjectsByRFIDUseCaseProvider;
  }

  @Override
  public AttachRFIDTagViewModel get() {
    return newInstance(loadLayerObjectsByRFIDUseCaseProvider.get());
  }

  public static AttachRFIDTagViewModel_Factory create(Provider<LoadLayerObjectsByRFIDUseCase> loadLayerObjectsByRFIDUseCaseProvider) {
    return new AttachRFIDTagViewModel_Factory(loadLayerObjectsByRFIDUseCaseProvider);
  }

  public static AttachRFIDTagViewModel newInstance(LoadLayerObjectsByRFIDUseCase loadLayerObjectsByRFIDUseCase) {
    return new AttachRFIDTagViewModel(loadLayerObjectsByRFIDUseCase);
  }
}
