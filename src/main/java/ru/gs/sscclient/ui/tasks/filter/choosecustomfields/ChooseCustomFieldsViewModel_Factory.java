/*
 * Creates ChooseCustomFieldsViewModel objects for Dagger. It holds providers for a CustomFieldList
 * and a FillFromDbUseCase, and each get() asks both providers for a value and passes them to the
 * view model's constructor through newInstance.
 */
package ru.gs.sscclient.ui.tasks.filter.choosecustomfields;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.domain.db.FillFromDbUseCase;
import ru.gs.sscclient.jext.multi.CustomFieldList;

/**
 * Every call to get() builds a new view model; this factory keeps no instance of its own.
 */
public final class ChooseCustomFieldsViewModel_Factory implements Factory<ChooseCustomFieldsViewModel> {
  private final Provider<CustomFieldList> customFieldListProvider;

  private final Provider<FillFromDbUseCase> fillFromDbUseCaseProvider;

  public ChooseCustomFieldsViewModel_Factory(Provider<CustomFieldList> customFieldListProvider,
      Provider<FillFromDbUseCase> fillFromDbUseCaseProvider) {
    this.customFieldListProvider = customFieldListProvider;
    this.fillFromDbUseCaseProvider = fillFromDbUseCaseProvider;
  }

  @Override
  public ChooseCustomFieldsViewModel get() {
    // Both dependencies are fetched on each call, in constructor order, so a new view model can
    // still share them if their providers hand out one instance.
    return newInstance(customFieldListProvider.get(), fillFromDbUseCaseProvider.get());
  }

  public static ChooseCustomFieldsViewModel_Factory create(
      Provider<CustomFieldList> customFieldListProvider,
      Provider<FillFromDbUseCase> fillFromDbUseCaseProvider) {
    return new ChooseCustomFieldsViewModel_Factory(customFieldListProvider, fillFromDbUseCaseProvider);
  }

  /**
   * Builds the view model from values already in hand, with no providers, using the same
   * two-argument constructor that get() uses.
   */
  public static ChooseCustomFieldsViewModel newInstance(CustomFieldList customFieldList,
      FillFromDbUseCase fillFromDbUseCase) {
    return new ChooseCustomFieldsViewModel(customFieldList, fillFromDbUseCase);
  }
}
