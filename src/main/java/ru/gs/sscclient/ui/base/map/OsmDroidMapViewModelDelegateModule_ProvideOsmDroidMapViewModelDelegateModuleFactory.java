/*
 * Supplies an OsmDroidMapViewModelDelegate by calling the provider method of a module instance
 * held since construction; get() routes through the static helper, so every request calls that
 * method again.
 */
package ru.gs.sscclient.ui.base.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OsmDroidMapViewModelDelegateModule_ProvideOsmDroidMapViewModelDelegateModuleFactory implements Factory<OsmDroidMapViewModelDelegate> {
  private final OsmDroidMapViewModelDelegateModule module;

  public OsmDroidMapViewModelDelegateModule_ProvideOsmDroidMapViewModelDelegateModuleFactory(
      OsmDroidMapViewModelDelegateModule module) {
    this.module = module;
  }

  @Override
  public OsmDroidMapViewModelDelegate get() {
    return provideOsmDroidMapViewModelDelegateModule(module);
  }

  public static OsmDroidMapViewModelDelegateModule_ProvideOsmDroidMapViewModelDelegateModuleFactory create(
      OsmDroidMapViewModelDelegateModule module) {
    return new OsmDroidMapViewModelDelegateModule_ProvideOsmDroidMapViewModelDelegateModuleFactory(module);
  }

  public static OsmDroidMapViewModelDelegate provideOsmDroidMapViewModelDelegateModule(
      OsmDroidMapViewModelDelegateModule instance) {
    // A null from the module method stops here with an exception instead of being handed to a
    // dependent.
    return Preconditions.checkNotNull(instance.provideOsmDroidMapViewModelDelegateModule(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
