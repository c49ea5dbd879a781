/*
 * Sets the injected fields of a BaseDataTablesFragment from two providers kept at construction:
 * the Android injector, through the bottom sheet base fragment's own injector, and the
 * SearchManager on the fragment itself. Each injectMembers call asks both providers again.
 */
package ru.gs.sscclient.ui.base.datatables;

import android.app.SearchManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo;
import ru.gs.sscclient.ui.base.DaggerBottomSheetFragment_MembersInjector;

public final class BaseDataTablesFragment_MembersInjector<T extends DataTableInfo> implements MembersInjector<BaseDataTablesFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SearchManager> searchManagerProvider;

  public BaseDataTablesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchManager> searchManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.searchManagerProvider = searchManagerProvider;
  }

  public static <T extends DataTableInfo> MembersInjector<BaseDataTablesFragment<T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchManager> searchManagerProvider) {
    return new BaseDataTablesFragment_MembersInjector<T>(androidInjectorProvider, searchManagerProvider);
  }

  @Override
  public void injectMembers(BaseDataTablesFragment<T> instance) {
    // The inherited field is set first, through the bottom sheet fragment's injector, then this
    // class's own field.
    DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSearchManager(instance, searchManagerProvider.get());
  }

  /**
   * Static so other injectors, such as those of subclasses, can set this field with any
   * SearchManager; it assigns the field directly, so the field must stay visible to this package.
   */
  public static <T extends DataTableInfo> void injectSearchManager(
      BaseDataTablesFragment<T> instance, SearchManager searchManager) {
    instance.searchManager = searchManager;
  }
}
