/*
 * Gives a SelectTagsFragment its dispatching Android injector. The provider held here yields the
 * injector on each call to injectMembers, and the DaggerFragment injection routine assigns it to
 * the fragment.
 */
package ru.gs.sscclient.ui.dictionarylists.tags.selecttags;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SelectTagsFragment_MembersInjector implements MembersInjector<SelectTagsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SelectTagsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SelectTagsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SelectTagsFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SelectTagsFragment instance) {
    // A new provider lookup is made for each fragment that is injected, with no caching in this
    // class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
