/*
 * Supplies AddNewDayToCalendarUseCase objects to Dagger by pairing a coroutine dispatcher with a
 * schedules repository. The providers are kept from construction, and each get() draws one value
 * from each and passes them to newInstance, which calls the constructor.
 */
package ru.gs.sscclient.domain.scheduledetail.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.sscclient.arch.data.schedules.SchedulesRepository;

public final class AddNewDayToCalendarUseCase_Factory implements Factory<AddNewDayToCalendarUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<SchedulesRepository> repositoryProvider;

  public AddNewDayToCalendarUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddNewDayToCalendarUseCase get() {
    // The dispatcher is requested before the repository because Java evaluates arguments left to
    // right, and a new use case results on every call.
    return newInstance(coroutineDispatcherProvider.get(), repositoryProvider.get());
  }

  public static AddNewDayToCalendarUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    return new AddNewDayToCalendarUseCase_Factory(coroutineDispatcherProvider, repositoryProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the use case without going
   * through providers.
   */
  public static AddNewDayToCalendarUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      SchedulesRepository repository) {
    return new AddNewDayToCalendarUseCase(coroutineDispatcher, repository);
  }
}
