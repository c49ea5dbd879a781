/*
 * Builds ImportUsersViewModel instances from four providers: the import-users use case, the
 * database fill-flow use case, the image-saving use case and a string provider. get asks each
 * provider for a value in constructor-argument order and passes them straight to the constructor,
 * so every call makes a new view model.
 */
package ru.gs.sscclient.ui.importusers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.domain.SaveImageUseCase;
import ru.gs.sscclient.domain.db.FillFromDbFlowUseCase;
import ru.gs.sscclient.domain.importusers.ImportUsersUseCase;
import ru.gs.sscclient.utils.StringProvider;

public final class ImportUsersViewModel_Factory implements Factory<ImportUsersViewModel> {
  private final Provider<ImportUsersUseCase> importUsersUseCaseProvider;

  private final Provider<FillFromDbFlowUseCase> fillFromDbFlowUseCaseProvider;

  private final Provider<SaveImageUseCase> saveImageUseCaseProvider;

  private final Provider<StringProvider> stringProvider;

  public ImportUsersViewModel_Factory(
      Provider<ImportUsersUseCase> importUsersUseCaseProvider,
      Provider<FillFromDbFlowUseCase> fillFromDbFlowUseCaseProvider,
      Provider<SaveImageUseCase> saveImageUseCaseProvider,
      Provider<StringProvider> stringProvider) {
    this.importUsersUseCaseProvider = importUsersUseCaseProvider;
    this.fillFromDbFlowUseCaseProvider = fillFromDbFlowUseCaseProvider;
    this.saveImageUseCaseProvider = saveImageUseCaseProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Nothing is cached here. Two calls yield two distinct view models, even when the providers hand
   * back shared dependencies.
   */
  @Override
  public ImportUsersViewModel get() {
    return new ImportUsersViewModel(
        importUsersUseCaseProvider.get(),
        fillFromDbFlowUseCaseProvider.get(),
        saveImageUseCaseProvider.get(),
        stringProvider.get());
  }

  public static ImportUsersViewModel_Factory create(
      Provider<ImportUsersUseCase> importUsersUseCaseProvider,
      Provider<FillFromDbFlowUseCase> fillFromDbFlowUseCaseProvider,
      Provider<SaveImageUseCase> saveImageUseCaseProvider,
      Provider<StringProvider> stringProvider) {
    return new ImportUsersViewModel_Factory(
        importUsersUseCaseProvider,
        fillFromDbFlowUseCaseProvider,
        saveImageUseCaseProvider,
        stringProvider);
  }

  /**
   * Skips the providers for callers that already hold the four dependencies. The arguments must be
   * given in the order the constructor expects.
   */
  public static ImportUsersViewModel newInstance(
      ImportUsersUseCase iuuc,
      FillFromDbFlowUseCase ffdfuc,
      SaveImageUseCase siuc,
      StringProvider stringProvider) {
    return new ImportUsersViewModel(iuuc, ffdfuc, siuc, stringProvider);
  }
}
