/*
 * Sets the two injectable fields of a CommentsBottomSheetFragment: its DispatchingAndroidInjector
 * and its ViewModelProvider.Factory. The instance method injectMembers pulls one value from each
 * provider and passes it to the matching static setter. The static setters can also be called on
 * their own by code that already holds the values. The setters assign the fields directly, so
 * those fields must be visible from this package and not private.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields.comments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommentsBottomSheetFragment_MembersInjector implements MembersInjector<CommentsBottomSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CommentsBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Only the providers are kept, not their values, so each injectMembers call asks them again;
    // whether that yields a fresh object depends on the provider's binding.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommentsBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CommentsBottomSheetFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommentsBottomSheetFragment instance) {
    // The two fields do not depend on each other, so the order of these two writes does not
    // matter.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAndroidInjector(CommentsBottomSheetFragment instance,
                                           DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(CommentsBottomSheetFragment instance,
                                            ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
