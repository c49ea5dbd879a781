/*
 * Concrete delegate for DataTableInfo lists. It adds nothing of its own and passes the repository
 * and the list-loading use case by name to BaseDataTablesViewModelDelegate.
 */
package ru.gs.sscclient.ui.datatables

import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo
import ru.gs.layerobjectslib.domain.datatables.repository.DataTableRepository
import ru.gs.sscclient.domain.map.layers.LoadDataTablesListUseCase
import ru.gs.sscclient.ui.base.datatables.BaseDataTablesViewModelDelegate

class DataTablesViewModelDelegateImpl(
    dataTableRepository: DataTableRepository,
    loadDataTablesListUseCase: LoadDataTablesListUseCase
): BaseDataTablesViewModelDelegate<DataTableInfo>(dataTableRepository = dataTableRepository, loadDataTablesListUseCase = loadDataTablesListUseCase)
