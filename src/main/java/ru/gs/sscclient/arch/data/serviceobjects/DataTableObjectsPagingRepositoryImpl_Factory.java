/*
 * Builds DataTableObjectsPagingRepositoryImpl objects for Dagger, wrapping a
 * DataTableObjectsRepository taken from the layer objects library. The factory keeps the provider
 * given at construction, and the static newInstance lets callers build the paging repository from
 * an existing repository without a provider.
 */
package ru.gs.sscclient.arch.data.serviceobjects;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository;

public final class DataTableObjectsPagingRepositoryImpl_Factory implements Factory<DataTableObjectsPagingRepositoryImpl> {
  private final Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider;

  public DataTableObjectsPagingRepositoryImpl_Factory(
      Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider) {
    this.dataTableObjectsRepositoryProvider = dataTableObjectsRepositoryProvider;
  }

  @Override
  public DataTableObjectsPagingRepositoryImpl get() {
    // The provider is asked again on every call, so each paging repository gets whatever
    // repository instance the provider hands out at that moment.
    return newInstance(dataTableObjectsRepositoryProvider.get());
  }

  public static DataTableObjectsPagingRepositoryImpl_Factory create(
      Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider) {
    return new DataTableObjectsPagingRepositoryImpl_Factory(dataTableObjectsRepositoryProvider);
  }

  public static DataTableObjectsPagingRepositoryImpl newInstance(
      DataTableObjectsRepository dataTableObjectsRepository) {
    return new DataTableObjectsPagingRepositoryImpl(dataTableObjectsRepository);
  }
}
