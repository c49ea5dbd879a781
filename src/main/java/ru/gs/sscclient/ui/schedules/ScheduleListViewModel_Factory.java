/*
 * Builds ScheduleListViewModel instances from five providers: the schedule load, refresh and
 * create use cases, NetworkUtils and the department-list loader. get() pulls one value from each
 * provider in constructor order and passes them to newInstance, the one place the constructor is
 * called. create is the static way to obtain the factory itself. Because get() calls every
 * provider each time, whether two view models share a dependency depends on how those providers
 * are scoped, not on this class.
 */
package ru.gs.sscclient.ui.schedules;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.sscclient.domain.schedule.CreateScheduleUseCase;
import ru.gs.sscclient.domain.schedule.LoadSchedulesUseCase;
import ru.gs.sscclient.domain.schedule.RefreshSchedulesUseCase;

public final class ScheduleListViewModel_Factory implements Factory<ScheduleListViewModel> {
  private final Provider<LoadSchedulesUseCase> loadSchedulesUseCaseProvider;

  private final Provider<RefreshSchedulesUseCase> refreshScheduleUseCaseProvider;

  private final Provider<CreateScheduleUseCase> createScheduleUseCaseProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<LoadDepartmentListUseCase> loadDepartmentsListUseCaseProvider;

  public ScheduleListViewModel_Factory(Provider<LoadSchedulesUseCase> loadSchedulesUseCaseProvider,
      Provider<RefreshSchedulesUseCase> refreshScheduleUseCaseProvider,
      Provider<CreateScheduleUseCase> createScheduleUseCaseProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<LoadDepartmentListUseCase> loadDepartmentsListUseCaseProvider) {
    this.loadSchedulesUseCaseProvider = loadSchedulesUseCaseProvider;
    this.refreshScheduleUseCaseProvider = refreshScheduleUseCaseProvider;
    this.createScheduleUseCaseProvider = createScheduleUseCaseProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.loadDepartmentsListUseCaseProvider = loadDepartmentsListUseCaseProvider;
  }

  @Override
  public ScheduleListViewModel get() {
    // The argument order matches newInstance and the view model constructor. It is also the order
    // in which the five providers are resolved.
    return newInstance(loadSchedulesUseCaseProvider.get(), refreshScheduleUseCaseProvider.get(), createScheduleUseCaseProvider.get(), networkUtilsProvider.get(), loadDepartmentsListUseCaseProvider.get());
  }

  public static ScheduleListViewModel_Factory create(
      Provider<LoadSchedulesUseCase> loadSchedulesUseCaseProvider,
      Provider<RefreshSchedulesUseCase> refreshScheduleUseCaseProvider,
      Provider<CreateScheduleUseCase> createScheduleUseCaseProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<LoadDepartmentListUseCase> loadDepartmentsListUseCaseProvider) {
    return new ScheduleListViewModel_Factory(loadSchedulesUseCaseProvider, refreshScheduleUseCaseProvider, createScheduleUseCaseProvider, networkUtilsProvider, loadDepartmentsListUseCaseProvider);
  }

  /**
   * Builds a view model from ready-made dependencies without any providers, for example when the
   * caller already holds the use cases.
   */
  public static ScheduleListViewModel newInstance(LoadSchedulesUseCase loadSchedulesUseCase,
      RefreshSchedulesUseCase refreshScheduleUseCase,
      CreateScheduleUseCase createScheduleUseCase, NetworkUtils networkUtils,
      LoadDepartmentListUseCase loadDepartmentsListUseCase) {
    return new ScheduleListViewModel(loadSchedulesUseCase, refreshScheduleUseCase, createScheduleUseCase, networkUtils, loadDepartmentsListUseCase);
  }
}
