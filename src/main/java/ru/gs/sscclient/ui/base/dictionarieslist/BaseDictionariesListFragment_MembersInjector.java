/*
 * Injects a BaseDictionariesListFragment, whose only injected member is the
 * DispatchingAndroidInjector handled by DaggerFragment's own injector; the type parameter D just
 * follows the fragment's item type.
 */
package ru.gs.sscclient.ui.base.dictionarieslist;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseDictionariesListFragment_MembersInjector<D extends DictionaryItem> implements MembersInjector<BaseDictionariesListFragment<D>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseDictionariesListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static <D extends DictionaryItem> MembersInjector<BaseDictionariesListFragment<D>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseDictionariesListFragment_MembersInjector<D>(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDictionariesListFragment<D> instance) {
    // The provider is asked on every call, so whether fragments share one injector depends on how
    // that provider is bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
