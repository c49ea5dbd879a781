/*
 * Dagger members injector for PhotoComparisonFragment. It writes both the fragment's own
 * androidInjector field and its ViewModelProvider.Factory with its own static methods, instead of
 * going through a DaggerFragment base injector. Each injectMembers call asks both providers for a
 * value again.
 */
package ru.gs.sscclient.ui.task.photocomparsion;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PhotoComparisonFragment_MembersInjector implements MembersInjector<PhotoComparisonFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PhotoComparisonFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PhotoComparisonFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PhotoComparisonFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhotoComparisonFragment instance) {
    // Order matters only for reading: the Android injector is set before the factory, and neither
    // write depends on the other.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Both fields are assigned directly from outside the class, so the fragment must declare them
   * non-private.
   */
  public static void injectAndroidInjector(PhotoComparisonFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(PhotoComparisonFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
