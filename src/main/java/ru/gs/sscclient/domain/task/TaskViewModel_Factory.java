/*
 * Builds TaskViewModel objects for Dagger from three providers: an IO coroutine dispatcher, a
 * TaskDownloadUseCase and a TasksRepository. get() reads the three in that order and forwards them
 * to newInstance, which calls the view model constructor with the same argument order. The static
 * create() and newInstance let callers build either the factory or the view model without going
 * through the constructor of this class.
 */
package ru.gs.sscclient.domain.task;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.sscclient.arch.data.tasks.TasksRepository;

/**
 * Factory для {@link TaskViewModel}.
 * <p>
 * Используется для создания экземпляров ViewModel с внедрёнными зависимостями:
 * <ul>
 *     <li>{@link CoroutineDispatcher}</li>
 *     <li>{@link TaskDownloadUseCase}</li>
 *     <li>{@link TasksRepository}</li>
 * </ul>
 */
public final class TaskViewModel_Factory implements Factory<TaskViewModel> {
  /**
   * Named for IO work but typed only as CoroutineDispatcher; the binding that supplies it decides
   * which dispatcher actually arrives.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<TaskDownloadUseCase> taskDownloadUseCaseProvider;

  private final Provider<TasksRepository> tasksRepositoryProvider;

  public TaskViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TaskDownloadUseCase> taskDownloadUseCaseProvider,
      Provider<TasksRepository> tasksRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.taskDownloadUseCaseProvider = taskDownloadUseCaseProvider;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
  }

  @Override
  public TaskViewModel get() {
    // Providers are resolved at call time and in argument order (dispatcher, use case,
    // repository), and each call produces a separate TaskViewModel.
    return newInstance(ioDispatcherProvider.get(), taskDownloadUseCaseProvider.get(), tasksRepositoryProvider.get());
  }

  public static TaskViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TaskDownloadUseCase> taskDownloadUseCaseProvider,
      Provider<TasksRepository> tasksRepositoryProvider) {
    return new TaskViewModel_Factory(ioDispatcherProvider, taskDownloadUseCaseProvider, tasksRepositoryProvider);
  }

  /**
   * Static and provider-free, so callers that already hold the three values can build the view
   * model directly, skipping get().
   */
  public static TaskViewModel newInstance(CoroutineDispatcher ioDispatcher,
      TaskDownloadUseCase taskDownloadUseCase, TasksRepository tasksRepository) {
    return new TaskViewModel(ioDispatcher, taskDownloadUseCase, tasksRepository);
  }
}
