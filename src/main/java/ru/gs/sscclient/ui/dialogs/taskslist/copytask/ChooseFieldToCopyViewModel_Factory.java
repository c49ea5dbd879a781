/*
 * Builds ChooseFieldToCopyViewModel objects on demand. get pulls a CreateCopyTaskUseCase from the
 * stored provider and passes it to newInstance, which calls the constructor. create wraps a
 * provider into a new factory, and newInstance can be called directly when a use case is already
 * at hand.
 */
package ru.gs.sscclient.ui.dialogs.taskslist.copytask;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.domain.task.CreateCopyTaskUseCase;

public final class ChooseFieldToCopyViewModel_Factory implements Factory<ChooseFieldToCopyViewModel> {
  private final Provider<CreateCopyTaskUseCase> createTaskCopyUseCaseProvider;

  public ChooseFieldToCopyViewModel_Factory(
      Provider<CreateCopyTaskUseCase> createTaskCopyUseCaseProvider) {
    this.createTaskCopyUseCaseProvider = createTaskCopyUseCaseProvider;
  }

  @Override
  public ChooseFieldToCopyViewModel get() {
    // Each get asks the provider again and returns a new view model; nothing is cached here.
    return newInstance(createTaskCopyUseCaseProvider.get());
  }

  public static ChooseFieldToCopyViewModel_Factory create(
      Provider<CreateCopyTaskUseCase> createTaskCopyUseCaseProvider) {
    return new ChooseFieldToCopyViewModel_Factory(createTaskCopyUseCaseProvider);
  }

  public static ChooseFieldToCopyViewModel newInstance(CreateCopyTaskUseCase createTaskCopyUseCase) {
    return new ChooseFieldToCopyViewModel(createTaskCopyUseCase);
  }
}
