/*
 * Dagger factory for PhotoComparisonViewModel. On each get() it takes a ComparePhotosUseCase from
 * its provider and builds a new view model. create() wraps a provider in a new factory, and
 * newInstance() builds the view model from a given use case without any provider.
 */
package ru.gs.sscclient.ui.task.photocomparsion;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.domain.task.ComparePhotosUseCase;

public final class PhotoComparisonViewModel_Factory implements Factory<PhotoComparisonViewModel> {
  private final Provider<ComparePhotosUseCase> comparePhotosUseCaseProvider;

  public PhotoComparisonViewModel_Factory(Provider<ComparePhotosUseCase> comparePhotosUseCaseProvider) {
    this.comparePhotosUseCaseProvider = comparePhotosUseCaseProvider;
  }

  @Override
  public PhotoComparisonViewModel get() {
    return newInstance(comparePhotosUseCaseProvider.get());
  }

  public static PhotoComparisonViewModel_Factory create(Provider<ComparePhotosUseCase> comparePhotosUseCaseProvider) {
    return new PhotoComparisonViewModel_Factory(comparePhotosUseCaseProvider);
  }

  public static PhotoComparisonViewModel newInstance(ComparePhotosUseCase comparePhotosUseCase) {
    return new PhotoComparisonViewModel(comparePhotosUseCase);
  }
}
