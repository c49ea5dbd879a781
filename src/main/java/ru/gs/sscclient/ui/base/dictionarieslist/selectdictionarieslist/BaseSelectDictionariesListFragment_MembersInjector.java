/*
 * Injects a BaseSelectDictionariesListFragment by filling only the DispatchingAndroidInjector
 * inherited from DaggerFragment, keeping the provider passed at construction and reading it again
 * on each injection.
 */
package ru.gs.sscclient.ui.base.dictionarieslist.selectdictionarieslist;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.base.dictionarieslist.DictionaryItem;

public final class BaseSelectDictionariesListFragment_MembersInjector<D extends DictionaryItem> implements MembersInjector<BaseSelectDictionariesListFragment<D>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseSelectDictionariesListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static <D extends DictionaryItem> MembersInjector<BaseSelectDictionariesListFragment<D>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseSelectDictionariesListFragment_MembersInjector<D>(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseSelectDictionariesListFragment<D> instance) {
    // Passing the instance to DaggerFragment's injector sets the inherited androidInjector field,
    // which DaggerFragment hands to child fragments that ask it for an injector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
