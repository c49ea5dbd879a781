/*
 * Builds BoundingBoxViewModelDelegateImpl objects for Dagger from two use cases. The constructor
 * and create only store the providers, and each get call resolves both providers and passes their
 * values to newInstance, which calls the constructor. Nothing is cached, so every get returns a
 * new delegate.
 */
package ru.gs.sscclient.ui.base.map.boundingboxlayerobjects;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.domain.map.layers.LoadBoundingBoxLayerItemsUseCase;
import ru.gs.sscclient.domain.map.layers.LoadLayerBoundingBoxUseCase;

public final class BoundingBoxViewModelDelegateImpl_Factory implements Factory<BoundingBoxViewModelDelegateImpl> {
  /**
   * Kept unresolved: its get is called only inside this factory's get, never at construction, so
   * building the factory creates no use case.
   */
  private final Provider<LoadBoundingBoxLayerItemsUseCase> loadBoundingBoxLayerItemsUseCaseProvider;

  private final Provider<LoadLayerBoundingBoxUseCase> loadLayerBoundingBoxUseCaseProvider;

  public BoundingBoxViewModelDelegateImpl_Factory(
      Provider<LoadBoundingBoxLayerItemsUseCase> loadBoundingBoxLayerItemsUseCaseProvider,
      Provider<LoadLayerBoundingBoxUseCase> loadLayerBoundingBoxUseCaseProvider) {
    this.loadBoundingBoxLayerItemsUseCaseProvider = loadBoundingBoxLayerItemsUseCaseProvider;
    this.loadLayerBoundingBoxUseCaseProvider = loadLayerBoundingBoxUseCaseProvider;
  }

  @Override
  public BoundingBoxViewModelDelegateImpl get() {
    // Java evaluates arguments left to right, so the items use case is resolved before the
    // bounding box use case, matching the constructor's argument order.
    return newInstance(loadBoundingBoxLayerItemsUseCaseProvider.get(), loadLayerBoundingBoxUseCaseProvider.get());
  }

  public static BoundingBoxViewModelDelegateImpl_Factory create(
      Provider<LoadBoundingBoxLayerItemsUseCase> loadBoundingBoxLayerItemsUseCaseProvider,
      Provider<LoadLayerBoundingBoxUseCase> loadLayerBoundingBoxUseCaseProvider) {
    return new BoundingBoxViewModelDelegateImpl_Factory(loadBoundingBoxLayerItemsUseCaseProvider, loadLayerBoundingBoxUseCaseProvider);
  }

  public static BoundingBoxViewModelDelegateImpl newInstance(
      LoadBoundingBoxLayerItemsUseCase loadBoundingBoxLayerItemsUseCase,
      LoadLayerBoundingBoxUseCase loadLayerBoundingBoxUseCase) {
    return new BoundingBoxViewModelDelegateImpl(loadBoundingBoxLayerItemsUseCase, loadLayerBoundingBoxUseCase);
  }
}
