/*
 * Creates ScheduleDetailViewModel instances from eleven providers: a NetworkUtils helper and ten
 * schedule-detail use cases covering title, templates, work time, enabling, times, weekdays,
 * deletion, the current calendar month, adding a calendar day and refreshing. The constructor only
 * stores the providers, and nothing is resolved until get() runs. get() resolves every provider
 * and passes the results to newInstance, which forwards them by position to the view model's
 * constructor. create() and the public constructor are two equivalent ways to build the factory.
 */
package ru.gs.sscclient.ui.scheduledetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.sscclient.domain.scheduledetail.DeleteScheduleUseCase;
import ru.gs.sscclient.domain.scheduledetail.EnableScheduleUseCase;
import ru.gs.sscclient.domain.scheduledetail.RefreshScheduleUseCase;
import ru.gs.sscclient.domain.scheduledetail.UpdateTemplatesUseCase;
import ru.gs.sscclient.domain.scheduledetail.UpdateTimesUseCase;
import ru.gs.sscclient.domain.scheduledetail.UpdateTitleUseCase;
import ru.gs.sscclient.domain.scheduledetail.UpdateWeekdaysUseCase;
import ru.gs.sscclient.domain.scheduledetail.UpdateWorkTImeUseCase;
import ru.gs.sscclient.domain.scheduledetail.calendar.AddNewDayToCalendarUseCase;
import ru.gs.sscclient.domain.scheduledetail.calendar.LoadCurrentMonthUseCase;

/**
 * Implements Dagger's Factory, so the graph calls get() whenever a ScheduleDetailViewModel is
 * requested; the factory keeps no view model between calls.
 */
public final class ScheduleDetailViewModel_Factory implements Factory<ScheduleDetailViewModel> {
  /**
   * Providers are stored instead of instances, so each dependency is fetched at every get() call,
   * in whatever scope its binding declares.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<UpdateTitleUseCase> updateTitleUseCaseProvider;

  private final Provider<UpdateTemplatesUseCase> updateTemplatesUseCaseProvider;

  private final Provider<UpdateWorkTImeUseCase> updateWorkTimeUseCaseProvider;

  private final Provider<EnableScheduleUseCase> enableScheduleUseCaseProvider;

  private final Provider<UpdateTimesUseCase> updateTimesUseCaseProvider;

  private final Provider<UpdateWeekdaysUseCase> updateWeekdaysUseCaseProvider;

  private final Provider<DeleteScheduleUseCase> deleteScheduleUseCaseProvider;

  private final Provider<LoadCurrentMonthUseCase> loadCurrentMonthUseCaseProvider;

  private final Provider<AddNewDayToCalendarUseCase> addNewDayToCalendarUseCaseProvider;

  private final Provider<RefreshScheduleUseCase> refreshScheduleUseCaseProvider;

  /**
   * The parameter order must match create and newInstance exactly; all eleven providers are stored
   * without null checks.
   */
  public ScheduleDetailViewModel_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<UpdateTitleUseCase> updateTitleUseCaseProvider,
      Provider<UpdateTemplatesUseCase> updateTemplatesUseCaseProvider,
      Provider<UpdateWorkTImeUseCase> updateWorkTimeUseCaseProvider,
      Provider<EnableScheduleUseCase> enableScheduleUseCaseProvider,
      Provider<UpdateTimesUseCase> updateTimesUseCaseProvider,
      Provider<UpdateWeekdaysUseCase> updateWeekdaysUseCaseProvider,
      Provider<DeleteScheduleUseCase> deleteScheduleUseCaseProvider,
      Provider<LoadCurrentMonthUseCase> loadCurrentMonthUseCaseProvider,
      Provider<AddNewDayToCalendarUseCase> addNewDayToCalendarUseCaseProvider,
      Provider<RefreshScheduleUseCase> refreshScheduleUseCaseProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.updateTitleUseCaseProvider = updateTitleUseCaseProvider;
    this.updateTemplatesUseCaseProvider = updateTemplatesUseCaseProvider;
    this.updateWorkTimeUseCaseProvider = updateWorkTimeUseCaseProvider;
    this.enableScheduleUseCaseProvider = enableScheduleUseCaseProvider;
    this.updateTimesUseCaseProvider = updateTimesUseCaseProvider;
    this.updateWeekdaysUseCaseProvider = updateWeekdaysUseCaseProvider;
    this.deleteScheduleUseCaseProvider = deleteScheduleUseCaseProvider;
    this.loadCurrentMonthUseCaseProvider = loadCurrentMonthUseCaseProvider;
    this.addNewDayToCalendarUseCaseProvider = addNewDayToCalendarUseCaseProvider;
    this.refreshScheduleUseCaseProvider = refreshScheduleUseCaseProvider;
  }

  @Override
  public ScheduleDetailViewModel get() {
    // The providers are resolved left to right in declaration order, so any side effects of
    // creating a dependency happen in that order. Adding a dependency means adding it to the
    // fields, the constructor, create and newInstance, in the same position each time.
    return newInstance(networkUtilsProvider.get(), updateTitleUseCaseProvider.get(), updateTemplatesUseCaseProvider.get(), updateWorkTimeUseCaseProvider.get(), enableScheduleUseCaseProvider.get(), updateTimesUseCaseProvider.get(), updateWeekdaysUseCaseProvider.get(), deleteScheduleUseCaseProvider.get(), loadCurrentMonthUseCaseProvider.get(), addNewDayToCalendarUseCaseProvider.get(), refreshScheduleUseCaseProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor, with no caching or validation.
   */
  public static ScheduleDetailViewModel_Factory create(Provider<NetworkUtils> networkUtilsProvider,
      Provider<UpdateTitleUseCase> updateTitleUseCaseProvider,
      Provider<UpdateTemplatesUseCase> updateTemplatesUseCaseProvider,
      Provider<UpdateWorkTImeUseCase> updateWorkTimeUseCaseProvider,
      Provider<EnableScheduleUseCase> enableScheduleUseCaseProvider,
      Provider<UpdateTimesUseCase> updateTimesUseCaseProvider,
      Provider<UpdateWeekdaysUseCase> updateWeekdaysUseCaseProvider,
      Provider<DeleteScheduleUseCase> deleteScheduleUseCaseProvider,
      Provider<LoadCurrentMonthUseCase> loadCurrentMonthUseCaseProvider,
      Provider<AddNewDayToCalendarUseCase> addNewDayToCalendarUseCaseProvider,
      Provider<RefreshScheduleUseCase> refreshScheduleUseCaseProvider) {
    return new ScheduleDetailViewModel_Factory(networkUtilsProvider, updateTitleUseCaseProvider, updateTemplatesUseCaseProvider, updateWorkTimeUseCaseProvider, enableScheduleUseCaseProvider, updateTimesUseCaseProvider, updateWeekdaysUseCaseProvider, deleteScheduleUseCaseProvider, loadCurrentMonthUseCaseProvider, addNewDayToCalendarUseCaseProvider, refreshScheduleUseCaseProvider);
  }

  /**
   * Lets a caller build the view model from objects it already holds, without any provider; the
   * arguments pass through in the order they are received.
   */
  public static ScheduleDetailViewModel newInstance(NetworkUtils networkUtils,
      UpdateTitleUseCase updateTitleUseCase, UpdateTemplatesUseCase updateTemplatesUseCase,
      UpdateWorkTImeUseCase updateWorkTimeUseCase, EnableScheduleUseCase enableScheduleUseCase,
      UpdateTimesUseCase updateTimesUseCase, UpdateWeekdaysUseCase updateWeekDaysUseCase,
      DeleteScheduleUseCase deleteScheduleUseCase,
      LoadCurrentMonthUseCase loadCurrentMonthUseCase,
      AddNewDayToCalendarUseCase addNewDayToCalendarUseCase,
      RefreshScheduleUseCase refreshScheduleUseCase) {
    // Each of the eleven parameter types occurs only once, so putting two arguments in the wrong
    // order fails to compile rather than silently wiring the wrong dependency.
    return new ScheduleDetailViewModel(networkUtils, updateTitleUseCase, updateTemplatesUseCase, updateWorkTimeUseCase, enableScheduleUseCase, updateTimesUseCase, updateWeekDaysUseCase, deleteScheduleUseCase, loadCurrentMonthUseCase, addNewDayToCalendarUseCase, refreshScheduleUseCase);
  }
}
