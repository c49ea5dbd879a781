/*
 * Hands the ViewModel provider a ScheduleListViewModel assembled from the three schedule use
 * cases, the network utilities and the department loader it was constructed with.
 */
package ru.gs.sscclient.ui.schedules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import ru.gs.layerobjectslib.domain.NetworkUtils
import ru.gs.sscclient.domain.schedule.CreateScheduleUseCase
import ru.gs.sscclient.domain.schedule.LoadSchedulesUseCase
import ru.gs.sscclient.domain.schedule.RefreshSchedulesUseCase

@ExperimentalCoroutinesApi
@FlowPreview
class SchedulesListViewModelFactory(private val loadSchedulesUseCase: LoadSchedulesUseCase,
                                    private val
                                    refreshSchedulesUseCase: RefreshSchedulesUseCase,
                                    private val createScheduleUseCase: CreateScheduleUseCase, private val networkUtils: NetworkUtils, private val loadDepartmentListUseCase: LoadDepartmentListUseCase): ViewModelProvider.Factory {
  /**
   * modelClass is ignored and a ScheduleListViewModel is always built, so callers must request
   * that class or a supertype of it, or the unchecked cast fails at their side; each call creates
   * a new instance sharing the same use case objects.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    @Suppress("UNCHECKED_CAST")
    return ScheduleListViewModel(loadSchedulesUseCase, refreshSchedulesUseCase, createScheduleUseCase, networkUtils, loadDepartmentListUseCase) as T
  }
}
