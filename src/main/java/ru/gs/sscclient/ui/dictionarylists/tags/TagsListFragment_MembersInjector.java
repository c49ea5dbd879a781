/*
 * Sets the dispatching Android injector on a TagsListFragment. It takes the injector from the held
 * provider and leaves the field assignment to the DaggerFragment injection routine.
 */
package ru.gs.sscclient.ui.dictionarylists.tags;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TagsListFragment_MembersInjector implements MembersInjector<TagsListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TagsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<TagsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TagsListFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(TagsListFragment instance) {
    // The lookup runs on every injection; create and the public constructor produce the same kind
    // of injector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
