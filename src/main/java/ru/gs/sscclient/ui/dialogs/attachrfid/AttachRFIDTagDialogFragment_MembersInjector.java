/*
 * Fills the injected fields of an AttachRFIDTagDialogFragment from two providers: the Android
 * injector used by the Dagger dialog base class, and the view-model factory. Each call to
 * injectMembers asks both providers again, so whether two fragments share an object depends on how
 * those providers are scoped.
 */
package ru.gs.sscclient.ui.dialogs.attachrfid;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class AttachRFIDTagDialogFragment_MembersInjector implements MembersInjector<AttachRFIDTagDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AttachRFIDTagDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AttachRFIDTagDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AttachRFIDTagDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AttachRFIDTagDialogFragment instance) {
    // The base class's field is set first, then the fragment's own field.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a component can set the field without building an injector; it writes the
   * fragment's viewModelFactory field directly, which is why that field cannot be private.
   */
  public static void injectViewModelFactory(AttachRFIDTagDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
