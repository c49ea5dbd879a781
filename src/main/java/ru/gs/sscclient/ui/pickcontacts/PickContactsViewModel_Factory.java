/*
 * Creates PickContactsViewModel instances: get pulls a LoadContactsUseCase from the provider and
 * passes it to newInstance, which calls the constructor. Every get therefore yields a new view
 * model.
 */
package ru.gs.sscclient.ui.pickcontacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.domain.contacts.LoadContactsUseCase;

public final class PickContactsViewModel_Factory implements Factory<PickContactsViewModel> {
  private final Provider<LoadContactsUseCase> loadContactsUseCaseProvider;

  public PickContactsViewModel_Factory(
      Provider<LoadContactsUseCase> loadContactsUseCaseProvider) {
    this.loadContactsUseCaseProvider = loadContactsUseCaseProvider;
  }

  @Override
  public PickContactsViewModel get() {
    return newInstance(loadContactsUseCaseProvider.get());
  }

  public static PickContactsViewModel_Factory create(
      Provider<LoadContactsUseCase> loadContactsUseCaseProvider) {
    return new PickContactsViewModel_Factory(loadContactsUseCaseProvider);
  }

  /**
   * Static entry point for building the view model from a use case the caller has already
   * obtained.
   */
  public static PickContactsViewModel newInstance(LoadContactsUseCase loadContactsUseCase) {
    return new PickContactsViewModel(loadContactsUseCase);
  }
}
