/*
 * Dagger factory for StickersViewModel. It holds a provider of FetchStickersFromBDUseCase, and on
 * each get() it takes a use case from that provider and builds a new view model. create() wraps a
 * given provider in a new factory, and newInstance() builds the view model straight from a use
 * case, without any provider.
 */
package ru.gs.sscclient.ui.stickers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.domain.stikers.FetchStickersFromBDUseCase;

public final class StickersViewModel_Factory implements Factory<StickersViewModel> {
  private final Provider<FetchStickersFromBDUseCase> fetchStickersFromBDUseCaseProvider;

  public StickersViewModel_Factory(
      Provider<FetchStickersFromBDUseCase> fetchStickersFromBDUseCaseProvider) {
    this.fetchStickersFromBDUseCaseProvider = fetchStickersFromBDUseCaseProvider;
  }

  @Override
  public StickersViewModel get() {
    return newInstance(fetchStickersFromBDUseCaseProvider.get());
  }

  public static StickersViewModel_Factory create(
      Provider<FetchStickersFromBDUseCase> fetchStickersFromBDUseCaseProvider) {
    return new StickersViewModel_Factory(fetchStickersFromBDUseCaseProvider);
  }

  public static StickersViewModel newInstance(FetchStickersFromBDUseCase fetchStickersFromBDUseCase) {
    return new StickersViewModel(fetchStickersFromBDUseCase);
  }
}
