/*
 * Dagger module that supplies the search delegate interface, built from the analytics helper, the
 * search use case and the objects repository found in the graph.
 */
package ru.gs.sscclient.ui.datatableobjectssearch

import dagger.Module
import dagger.Provides
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository
import ru.gs.sscclient.analytics.AnalyticsHelper
import ru.gs.sscclient.domain.searchserviceobjects.SearchDataTableObjectsUseCase

@Module
class SearchServiceObjectsViewModelDelegateModule {

    @Provides
    fun provideSearchServiceObjectsViewModelDelegate(
        analyticsHelper: AnalyticsHelper,
        serviceObjectSearchUseCase: SearchDataTableObjectsUseCase,
        repository: DataTableObjectsRepository
    ): SearchObjectsViewModelDelegate {
        // The method is unscoped, so every injection point gets a new instance.
        return SearchObjectsViewModelDelegateImpl(analyticsHelper, serviceObjectSearchUseCase, repository)
    }
}
