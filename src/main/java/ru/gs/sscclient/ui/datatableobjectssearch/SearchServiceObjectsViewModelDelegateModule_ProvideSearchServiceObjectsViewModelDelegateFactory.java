/*
 * Turns a @Provides method on SearchServiceObjectsViewModelDelegateModule into a Dagger Factory.
 * get reads the analytics helper, search use case and repository from their providers and passes
 * them, with the module instance held since construction, to the module's
 * provideSearchServiceObjectsViewModelDelegate. The result is typed as the
 * SearchObjectsViewModelDelegate interface, so the module decides which implementation is built. A
 * null result is rejected with a NullPointerException instead of being returned.
 */
package ru.gs.sscclient.ui.datatableobjectssearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.domain.searchserviceobjects.SearchDataTableObjectsUseCase;

public final class SearchServiceObjectsViewModelDelegateModule_ProvideSearchServiceObjectsViewModelDelegateFactory implements Factory<SearchObjectsViewModelDelegate> {
  /**
   * Held as an object because the provide method is an instance method. The same module instance
   * serves every get call.
   */
  private final SearchServiceObjectsViewModelDelegateModule module;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SearchDataTableObjectsUseCase> serviceObjectSearchUseCaseProvider;

  private final Provider<DataTableObjectsRepository> repositoryProvider;

  public SearchServiceObjectsViewModelDelegateModule_ProvideSearchServiceObjectsViewModelDelegateFactory(
      SearchServiceObjectsViewModelDelegateModule module,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SearchDataTableObjectsUseCase> serviceObjectSearchUseCaseProvider,
      Provider<DataTableObjectsRepository> repositoryProvider) {
    this.module = module;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.serviceObjectSearchUseCaseProvider = serviceObjectSearchUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchObjectsViewModelDelegate get() {
    // The three providers are read on every call, so each get can produce a different delegate
    // unless the module or the providers share instances.
    return provideSearchServiceObjectsViewModelDelegate(module, analyticsHelperProvider.get(), serviceObjectSearchUseCaseProvider.get(), repositoryProvider.get());
  }

  public static SearchServiceObjectsViewModelDelegateModule_ProvideSearchServiceObjectsViewModelDelegateFactory create(
      SearchServiceObjectsViewModelDelegateModule module,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SearchDataTableObjectsUseCase> serviceObjectSearchUseCaseProvider,
      Provider<DataTableObjectsRepository> repositoryProvider) {
    return new SearchServiceObjectsViewModelDelegateModule_ProvideSearchServiceObjectsViewModelDelegateFactory(module, analyticsHelperProvider, serviceObjectSearchUseCaseProvider, repositoryProvider);
  }

  public static SearchObjectsViewModelDelegate provideSearchServiceObjectsViewModelDelegate(
      SearchServiceObjectsViewModelDelegateModule instance, AnalyticsHelper analyticsHelper,
      SearchDataTableObjectsUseCase serviceObjectSearchUseCase,
      DataTableObjectsRepository repository) {
    // checkNotNull throws a NullPointerException with the message below when the module method
    // returns null, so a null delegate is never handed to a consumer.
    return Preconditions.checkNotNull(instance.provideSearchServiceObjectsViewModelDelegate(analyticsHelper, serviceObjectSearchUseCase, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
