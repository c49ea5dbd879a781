/*
 * Injects a MapTileSettingDialogFragment. injectMembers first passes the Android injector to the
 * DaggerAppCompatDialogFragment helper, then stores a ViewModelProvider.Factory in the dialog's
 * viewModelFactory field. Both providers are read once per call and in that order. The static
 * setter allows the factory to be assigned separately from the injector.
 */
package ru.gs.sscclient.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class MapTileSettingDialogFragment_MembersInjector implements MembersInjector<MapTileSettingDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MapTileSettingDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds the injector around the two providers; no value is fetched yet.
   */
  public static MembersInjector<MapTileSettingDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MapTileSettingDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MapTileSettingDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct write to the dialog's field, which therefore must not be private. Whatever value is
   * passed, null included, is stored.
   */
  public static void injectViewModelFactory(MapTileSettingDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
