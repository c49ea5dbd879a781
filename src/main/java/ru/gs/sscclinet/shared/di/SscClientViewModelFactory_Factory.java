/*
 * Creates SscClientViewModelFactory for dependency injection by asking its provider for the map
 * from ViewModel class to ViewModel provider. get() reads that map fresh on each call and passes
 * it to the constructor through newInstance.
 */
package ru.gs.sscclinet.shared.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SscClientViewModelFactory_Factory implements Factory<SscClientViewModelFactory> {
  // Held unresolved, so the map is built only when get() is called.
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public SscClientViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public SscClientViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static SscClientViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new SscClientViewModelFactory_Factory(creatorsProvider);
  }

  // Builds the factory from an already resolved map, without needing a Provider.
  public static SscClientViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new SscClientViewModelFactory(creators);
  }
}
