/*
 * Injects an AskForRootAccessDialogFragment in two steps. injectMembers first sets the Android
 * injector through the dialog-fragment base injector, then assigns the ViewModelProvider.Factory
 * to the fragment's viewModelFactory field. Both providers are read again on each call.
 */
package ru.gs.sscclient.ui.dialogs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class AskForRootAccessDialogFragment_MembersInjector implements MembersInjector<AskForRootAccessDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AskForRootAccessDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AskForRootAccessDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AskForRootAccessDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AskForRootAccessDialogFragment instance) {
    // The base-class member is set before the fragment's own field, following the class hierarchy.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must not be private on the fragment. This can
   * also be called alone to replace the factory on an existing instance.
   */
  public static void injectViewModelFactory(AskForRootAccessDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
