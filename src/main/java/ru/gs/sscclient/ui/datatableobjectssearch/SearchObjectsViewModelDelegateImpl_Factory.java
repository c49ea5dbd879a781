/*
 * Builds SearchObjectsViewModelDelegateImpl objects for Dagger. get pulls an analytics helper, a
 * search use case and a data table objects repository from their providers and passes them, in
 * that order, to newInstance. Each get call constructs a new delegate, because nothing is cached
 * here. Any scoping has to come from a wrapper around this factory.
 */
package ru.gs.sscclient.ui.datatableobjectssearch;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.domain.searchserviceobjects.SearchDataTableObjectsUseCase;

public final class SearchObjectsViewModelDelegateImpl_Factory implements Factory<SearchObjectsViewModelDelegateImpl> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Provides the search use case that becomes the delegate constructor's second argument.
   */
  private final Provider<SearchDataTableObjectsUseCase> serviceObjectSearchUseCaseProvider;

  private final Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider;

  public SearchObjectsViewModelDelegateImpl_Factory(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SearchDataTableObjectsUseCase> serviceObjectSearchUseCaseProvider,
      Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.serviceObjectSearchUseCaseProvider = serviceObjectSearchUseCaseProvider;
    this.dataTableObjectsRepositoryProvider = dataTableObjectsRepositoryProvider;
  }

  @Override
  public SearchObjectsViewModelDelegateImpl get() {
    return newInstance(analyticsHelperProvider.get(), serviceObjectSearchUseCaseProvider.get(), dataTableObjectsRepositoryProvider.get());
  }

  /**
   * Wraps the three providers without resolving them. No dependency is fetched until get is
   * called.
   */
  public static SearchObjectsViewModelDelegateImpl_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SearchDataTableObjectsUseCase> serviceObjectSearchUseCaseProvider,
      Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider) {
    return new SearchObjectsViewModelDelegateImpl_Factory(analyticsHelperProvider, serviceObjectSearchUseCaseProvider, dataTableObjectsRepositoryProvider);
  }

  /**
   * Static so the constructor call can be made with values already in hand, without providers. The
   * argument order must stay aligned with the delegate constructor.
   */
  public static SearchObjectsViewModelDelegateImpl newInstance(AnalyticsHelper analyticsHelper,
      SearchDataTableObjectsUseCase serviceObjectSearchUseCase,
      DataTableObjectsRepository dataTableObjectsRepository) {
    return new SearchObjectsViewModelDelegateImpl(analyticsHelper, serviceObjectSearchUseCase, dataTableObjectsRepository);
  }
}
