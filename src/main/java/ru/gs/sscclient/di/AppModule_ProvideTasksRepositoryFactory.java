/*
 * Supplies a TasksRepository built on a TasksRemoteDataSource. Each get() resolves the data source
 * from its provider. A static helper then calls AppModule.provideTasksRepository with it and
 * rejects null. Because only the provider is stored, constructing the factory does not create the
 * data source.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gs.sscclient.arch.data.tasks.TasksRemoteDataSource;
import ru.gs.sscclient.arch.data.tasks.TasksRepository;

public final class AppModule_ProvideTasksRepositoryFactory implements Factory<TasksRepository> {
  private final AppModule module;

  private final Provider<TasksRemoteDataSource> remoteDataSourceProvider;

  public AppModule_ProvideTasksRepositoryFactory(AppModule module,
      Provider<TasksRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TasksRepository get() {
    // The data source is fetched before the module runs; an exception from that provider leaves
    // the repository unbuilt and propagates to the caller.
    return provideTasksRepository(module, remoteDataSourceProvider.get());
  }

  public static AppModule_ProvideTasksRepositoryFactory create(AppModule module,
      Provider<TasksRemoteDataSource> remoteDataSourceProvider) {
    return new AppModule_ProvideTasksRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static TasksRepository provideTasksRepository(AppModule instance,
      TasksRemoteDataSource remoteDataSource) {
    // A null from the module becomes a NullPointerException with the message below rather than
    // being passed on.
    return Preconditions.checkNotNull(instance.provideTasksRepository(remoteDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
