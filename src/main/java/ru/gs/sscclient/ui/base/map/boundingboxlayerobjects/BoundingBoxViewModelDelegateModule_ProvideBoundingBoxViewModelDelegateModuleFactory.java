/*
 * Supplies the BoundingBoxViewModelDelegate interface type for Dagger by calling a method on a
 * BoundingBoxViewModelDelegateModule instance rather than a constructor. The module object and two
 * use-case providers are stored at construction. Each get resolves both providers and forwards
 * them, with the module, to the static provideBoundingBoxViewModelDelegateModule, which calls the
 * module and rejects a null result. Nothing is cached here, so whether callers share one delegate
 * depends on what the module method returns.
 */
package ru.gs.sscclient.ui.base.map.boundingboxlayerobjects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gs.sscclient.domain.map.layers.LoadBoundingBoxLayerItemsUseCase;
import ru.gs.sscclient.domain.map.layers.LoadLayerBoundingBoxUseCase;

public final class BoundingBoxViewModelDelegateModule_ProvideBoundingBoxViewModelDelegateModuleFactory implements Factory<BoundingBoxViewModelDelegate> {
  /**
   * The module whose method picks and builds the delegate; the same module instance is used for
   * every get.
   */
  private final BoundingBoxViewModelDelegateModule module;

  private final Provider<LoadBoundingBoxLayerItemsUseCase> loadBoundingBoxLayerItemsUseCaseProvider;

  private final Provider<LoadLayerBoundingBoxUseCase> loadLayerBoundingBoxUseCaseProvider;

  public BoundingBoxViewModelDelegateModule_ProvideBoundingBoxViewModelDelegateModuleFactory(
      BoundingBoxViewModelDelegateModule module,
      Provider<LoadBoundingBoxLayerItemsUseCase> loadBoundingBoxLayerItemsUseCaseProvider,
      Provider<LoadLayerBoundingBoxUseCase> loadLayerBoundingBoxUseCaseProvider) {
    this.module = module;
    this.loadBoundingBoxLayerItemsUseCaseProvider = loadBoundingBoxLayerItemsUseCaseProvider;
    this.loadLayerBoundingBoxUseCaseProvider = loadLayerBoundingBoxUseCaseProvider;
  }

  @Override
  public BoundingBoxViewModelDelegate get() {
    return provideBoundingBoxViewModelDelegateModule(module, loadBoundingBoxLayerItemsUseCaseProvider.get(), loadLayerBoundingBoxUseCaseProvider.get());
  }

  public static BoundingBoxViewModelDelegateModule_ProvideBoundingBoxViewModelDelegateModuleFactory create(
      BoundingBoxViewModelDelegateModule module,
      Provider<LoadBoundingBoxLayerItemsUseCase> loadBoundingBoxLayerItemsUseCaseProvider,
      Provider<LoadLayerBoundingBoxUseCase> loadLayerBoundingBoxUseCaseProvider) {
    return new BoundingBoxViewModelDelegateModule_ProvideBoundingBoxViewModelDelegateModuleFactory(module, loadBoundingBoxLayerItemsUseCaseProvider, loadLayerBoundingBoxUseCaseProvider);
  }

  public static BoundingBoxViewModelDelegate provideBoundingBoxViewModelDelegateModule(
      BoundingBoxViewModelDelegateModule instance,
      LoadBoundingBoxLayerItemsUseCase loadBoundingBoxLayerItemsUseCase,
      LoadLayerBoundingBoxUseCase loadLayerBoundingBoxUseCase) {
    // Dagger's checkNotNull throws a NullPointerException with this message when the module method
    // returns null, so a null delegate is never handed out by this factory.
    return Preconditions.checkNotNull(instance.provideBoundingBoxViewModelDelegateModule(loadBoundingBoxLayerItemsUseCase, loadLayerBoundingBoxUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
