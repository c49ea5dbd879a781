/*
 * Fills the two injectable fields of a MapLayersFragment for Dagger. Both providers are stored at
 * construction and resolved only inside injectMembers.
 */
package ru.gs.sscclient.ui.base.map.layers;

import android.app.SearchManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.base.DaggerBottomSheetFragment_MembersInjector;
import ru.gs.sscclient.ui.base.datatables.BaseDataTablesFragment_MembersInjector;

public final class MapLayersFragment_MembersInjector implements MembersInjector<MapLayersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Resolved once per injectMembers call; which SearchManager object it returns depends on how
   * this provider is bound.
   */
  private final Provider<SearchManager> searchManagerProvider;

  public MapLayersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchManager> searchManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.searchManagerProvider = searchManagerProvider;
  }

  public static MembersInjector<MapLayersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchManager> searchManagerProvider) {
    return new MapLayersFragment_MembersInjector(androidInjectorProvider, searchManagerProvider);
  }

  @Override
  public void injectMembers(MapLayersFragment instance) {
    // The Android injector goes through DaggerBottomSheetFragment_MembersInjector rather than
    // DaggerFragment_MembersInjector. The SearchManager goes through
    // BaseDataTablesFragment_MembersInjector, and each setter receives one newly resolved value
    // per call.
    DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDataTablesFragment_MembersInjector.injectSearchManager(instance, searchManagerProvider.get());
  }
}
