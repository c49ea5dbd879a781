/*
 * Dagger module that builds two delegates from the same DataTableRepository and
 * LoadDataTablesListUseCase: the data-tables delegate typed to DataTableInfo, and the map layers
 * delegate. Neither provider is scoped, so each injection gets its own instance. The two delegates
 * share nothing beyond the dependencies passed in.
 */
package ru.gs.sscclient.ui.datatables

import dagger.Module
import dagger.Provides
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo
import ru.gs.layerobjectslib.domain.datatables.repository.DataTableRepository
import ru.gs.sscclient.domain.map.layers.LoadDataTablesListUseCase
import ru.gs.sscclient.ui.base.datatables.DataTablesViewModelDelegate
import ru.gs.sscclient.ui.base.map.layers.LayersViewModelDelegate
import ru.gs.sscclient.ui.base.map.layers.LayersViewModelDelegateImpl

@Module
class DataTablesViewModelDelegateModule {

    @Provides
    fun provideDataTablesViewModelDelegate(
        dataTableRepository: DataTableRepository,
        loadDataTablesListUseCase: LoadDataTablesListUseCase
    ): DataTablesViewModelDelegate<DataTableInfo> {
        return DataTablesViewModelDelegateImpl(
            dataTableRepository, loadDataTablesListUseCase
        )
    }

    @Provides
    fun provideLayersViewModelDelegateModule(
        dataTableRepository: DataTableRepository,
        loadDataTablesListUseCase: LoadDataTablesListUseCase
    ): LayersViewModelDelegate {
        // LayersViewModelDelegateImpl takes the use case first and the repository second, the
        // reverse of the order used in the provider above.
        return LayersViewModelDelegateImpl(loadDataTablesListUseCase, dataTableRepository)
    }
}
