/*
 * Injects a SearchDataTableObjectsFragment with three values read from providers held since
 * construction. The android injector goes through the DaggerFragment setter, and the view model
 * factory and string provider go through the base search fragment's static setters. Together these
 * are the only three fields set here.
 */
package ru.gs.sscclient.ui.datatableobjectssearch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.base.layerobjectsearch.BaseSearchDataTableObjectsFragment_MembersInjector;
import ru.gs.sscclient.utils.StringProvider;

public final class SearchDataTableObjectsFragment_MembersInjector implements MembersInjector<SearchDataTableObjectsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  public SearchDataTableObjectsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringProvider> stringProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<SearchDataTableObjectsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringProvider> stringProvider) {
    return new SearchDataTableObjectsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, stringProvider);
  }

  @Override
  public void injectMembers(SearchDataTableObjectsFragment instance) {
    // The order is DaggerFragment first, then the base search fragment fields. Each get is called
    // anew per injection, so no value is cached by this class.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseSearchDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseSearchDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, stringProvider.get());
  }
}
