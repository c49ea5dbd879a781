/*
 * Supplies DataTableObjectsRepository. get() resolves NetworkUtils from its provider and passes it
 * to AppModule.provideDataTableObjectsRepository, which returns the repository. The result is
 * null-checked and not cached, so each call yields whatever the module returns for a freshly
 * resolved NetworkUtils.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository;

public final class AppModule_ProvideDataTableObjectsRepositoryFactory implements Factory<DataTableObjectsRepository> {
  private final AppModule module;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public AppModule_ProvideDataTableObjectsRepositoryFactory(AppModule module,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.module = module;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public DataTableObjectsRepository get() {
    // NetworkUtils is resolved on each call rather than at construction, so a scoped NetworkUtils
    // binding is shared while an unscoped one is rebuilt every time.
    return provideDataTableObjectsRepository(module, networkUtilsProvider.get());
  }

  public static AppModule_ProvideDataTableObjectsRepositoryFactory create(AppModule module,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new AppModule_ProvideDataTableObjectsRepositoryFactory(module, networkUtilsProvider);
  }

  public static DataTableObjectsRepository provideDataTableObjectsRepository(AppModule instance,
      NetworkUtils networkUtils) {
    return Preconditions.checkNotNull(instance.provideDataTableObjectsRepository(networkUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
