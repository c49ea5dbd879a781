/*
 * Sets the three injectable fields of a SearchDataTableObjectsForAttachFragment from providers
 * captured at construction. injectMembers first fills the DaggerFragment android injector field,
 * then the view model factory and string provider that the base search fragment declares. No view
 * model, analytics or network object is injected here, unlike the data table fragments.
 */
package ru.gs.sscclient.ui.datatableobjectssearch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.base.layerobjectsearch.BaseSearchDataTableObjectsFragment_MembersInjector;
import ru.gs.sscclient.utils.StringProvider;

public final class SearchDataTableObjectsForAttachFragment_MembersInjector implements MembersInjector<SearchDataTableObjectsForAttachFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  public SearchDataTableObjectsForAttachFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringProvider> stringProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<SearchDataTableObjectsForAttachFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringProvider> stringProvider) {
    return new SearchDataTableObjectsForAttachFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, stringProvider);
  }

  @Override
  public void injectMembers(SearchDataTableObjectsForAttachFragment instance) {
    // Every provider is read on each call, so a repeat call replaces all three fields with
    // whatever the providers return at that moment.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseSearchDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseSearchDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, stringProvider.get());
  }
}
