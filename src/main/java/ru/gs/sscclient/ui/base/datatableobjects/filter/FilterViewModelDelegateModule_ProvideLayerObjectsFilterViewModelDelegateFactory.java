/*
 * Wraps the module's provideLayerObjectsFilterViewModelDelegate method as a Dagger Factory for
 * FilterViewModelDelegate. The module given at creation is kept and called again on each get(), so
 * reuse of one delegate depends on that module method or on outer scoping.
 */
package ru.gs.sscclient.ui.base.datatableobjects.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory implements Factory<FilterViewModelDelegate> {
  private final FilterViewModelDelegateModule module;

  public FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory(
      FilterViewModelDelegateModule module) {
    this.module = module;
  }

  @Override
  public FilterViewModelDelegate get() {
    return provideLayerObjectsFilterViewModelDelegate(module);
  }

  public static FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory create(
      FilterViewModelDelegateModule module) {
    return new FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory(module);
  }

  public static FilterViewModelDelegate provideLayerObjectsFilterViewModelDelegate(
      FilterViewModelDelegateModule instance) {
    // A null result stops here with a NullPointerException carrying this message instead of
    // reaching the code that uses the delegate.
    return Preconditions.checkNotNull(instance.provideLayerObjectsFilterViewModelDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
