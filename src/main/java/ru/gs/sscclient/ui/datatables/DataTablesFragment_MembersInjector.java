/*
 * Sets up a DataTablesFragment's injected members from two providers that are stored once at
 * construction and shared by every fragment passed in. Each injectMembers call reads a fresh value
 * from both providers and gives them to the base-class injectors, first the Android injector and
 * then the search manager. Nothing is cached here, so every call repeats both provider lookups.
 */
package ru.gs.sscclient.ui.datatables;

import android.app.SearchManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.base.DaggerBottomSheetFragment_MembersInjector;
import ru.gs.sscclient.ui.base.datatables.BaseDataTablesFragment_MembersInjector;

public final class DataTablesFragment_MembersInjector implements MembersInjector<DataTablesFragment> {
  /**
   * Read on every injectMembers call, never at construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SearchManager> searchManagerProvider;

  public DataTablesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchManager> searchManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.searchManagerProvider = searchManagerProvider;
  }

  public static MembersInjector<DataTablesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchManager> searchManagerProvider) {
    return new DataTablesFragment_MembersInjector(androidInjectorProvider, searchManagerProvider);
  }

  @Override
  public void injectMembers(DataTablesFragment instance) {
    // The values go through the base-class static injectors rather than being set directly, so the
    // field layout of those base classes stays their own concern.
    DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDataTablesFragment_MembersInjector.injectSearchManager(instance, searchManagerProvider.get());
  }
}
