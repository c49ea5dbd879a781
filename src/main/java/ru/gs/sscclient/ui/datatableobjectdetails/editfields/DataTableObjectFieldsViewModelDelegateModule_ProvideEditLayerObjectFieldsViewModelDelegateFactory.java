/*
 * Adapts DataTableObjectFieldsViewModelDelegateModule to Dagger's Factory interface so that a
 * DataTableObjectFieldsViewModelDelegate can be requested as a provider. Every get() call goes
 * back to the module's provide method. Nothing is cached here, so whether the delegate is shared
 * depends on that method.
 */
package ru.gs.sscclient.ui.datatableobjectdetails.editfields;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataTableObjectFieldsViewModelDelegateModule_ProvideEditLayerObjectFieldsViewModelDelegateFactory implements Factory<DataTableObjectFieldsViewModelDelegate> {
  private final DataTableObjectFieldsViewModelDelegateModule module;

  public DataTableObjectFieldsViewModelDelegateModule_ProvideEditLayerObjectFieldsViewModelDelegateFactory(
      DataTableObjectFieldsViewModelDelegateModule module) {
    this.module = module;
  }

  @Override
  public DataTableObjectFieldsViewModelDelegate get() {
    return provideEditLayerObjectFieldsViewModelDelegate(module);
  }

  public static DataTableObjectFieldsViewModelDelegateModule_ProvideEditLayerObjectFieldsViewModelDelegateFactory create(
      DataTableObjectFieldsViewModelDelegateModule module) {
    return new DataTableObjectFieldsViewModelDelegateModule_ProvideEditLayerObjectFieldsViewModelDelegateFactory(module);
  }

  /**
   * Calls the module and rejects a null result. Dagger's Preconditions.checkNotNull throws a
   * NullPointerException with the given message when the module returns null, so callers never
   * receive null.
   */
  public static DataTableObjectFieldsViewModelDelegate provideEditLayerObjectFieldsViewModelDelegate(
      DataTableObjectFieldsViewModelDelegateModule instance) {
    return Preconditions.checkNotNull(instance.provideEditLayerObjectFieldsViewModelDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
