/*
 * Dagger factory for ChooseContractViewModel, whose only dependency is the CoroutineDispatcher
 * that the contract catalog is read on. create() wraps a provider in a new factory, and
 * newInstance() builds the view model from a dispatcher directly, without any provider.
 */
package ru.gs.sscclient.ui.task.choosecontract;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Every get() builds a new ChooseContractViewModel with the dispatcher the provider returns.
 */
public final class ChooseContractViewModel_Factory implements Factory<ChooseContractViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ChooseContractViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ChooseContractViewModel get() {
    return newInstance(ioDispatcherProvider.get());
  }

  public static ChooseContractViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ChooseContractViewModel_Factory(ioDispatcherProvider);
  }

  public static ChooseContractViewModel newInstance(CoroutineDispatcher ioDispatcher) {
    return new ChooseContractViewModel(ioDispatcher);
  }
}
