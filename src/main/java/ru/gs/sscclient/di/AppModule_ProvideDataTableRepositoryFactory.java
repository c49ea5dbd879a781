/*
 * Supplies a DataTableRepository by delegating to AppModule.provideDataTableRepository: get()
 * passes the stored module to a static helper, which runs the module method and refuses a null
 * result.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gs.layerobjectslib.domain.datatables.repository.DataTableRepository;

public final class AppModule_ProvideDataTableRepositoryFactory implements Factory<DataTableRepository> {
  private final AppModule module;

  public AppModule_ProvideDataTableRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DataTableRepository get() {
    return provideDataTableRepository(module);
  }

  public static AppModule_ProvideDataTableRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideDataTableRepositoryFactory(module);
  }

  /**
   * Callable without a factory instance; when the module returns null, Preconditions.checkNotNull
   * throws NullPointerException with the message below instead of handing out null.
   */
  public static DataTableRepository provideDataTableRepository(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDataTableRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
