/*
 * Builds CommentsViewModel instances from a provider of LoadCommentsUseCase. get() asks the
 * provider for a use case on every call and constructs a new view model each time. newInstance
 * serves callers that already hold a use case.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields.comments;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.domain.task.LoadCommentsUseCase;

public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {
  private final Provider<LoadCommentsUseCase> loadCommentsUseCaseProvider;

  public CommentsViewModel_Factory(Provider<LoadCommentsUseCase> loadCommentsUseCaseProvider) {
    this.loadCommentsUseCaseProvider = loadCommentsUseCaseProvider;
  }

  @Override
  public CommentsViewModel get() {
    return newInstance(loadCommentsUseCaseProvider.get());
  }

  public static CommentsViewModel_Factory create(
      Provider<LoadCommentsUseCase> loadCommentsUseCaseProvider) {
    return new CommentsViewModel_Factory(loadCommentsUseCaseProvider);
  }

  public static CommentsViewModel newInstance(LoadCommentsUseCase loadCommentsUseCase) {
    return new CommentsViewModel(loadCommentsUseCase);
  }
}
