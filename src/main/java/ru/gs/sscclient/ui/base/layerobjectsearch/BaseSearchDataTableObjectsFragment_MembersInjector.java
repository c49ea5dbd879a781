/*
 * Fills the three injected members of BaseSearchDataTableObjectsFragment: the Android injector
 * inherited from DaggerFragment, a ViewModelProvider.Factory and a StringProvider. Providers are
 * held from construction, and each injectMembers call reads all three again and writes the results
 * straight into the fragment's fields.
 */
package ru.gs.sscclient.ui.base.layerobjectsearch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.utils.StringProvider;

public final class BaseSearchDataTableObjectsFragment_MembersInjector implements MembersInjector<BaseSearchDataTableObjectsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  public BaseSearchDataTableObjectsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringProvider> stringProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<BaseSearchDataTableObjectsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringProvider> stringProvider) {
    return new BaseSearchDataTableObjectsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, stringProvider);
  }

  @Override
  public void injectMembers(BaseSearchDataTableObjectsFragment instance) {
    // The inherited field is written first through DaggerFragment's injector; the other two are
    // this class's own fields, and the three writes touch separate fields, so none depends on
    // another.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStringProvider(instance, stringProvider.get());
  }

  /**
   * Public and static so subclass injectors can set the view model factory without an instance of
   * this class.
   */
  public static void injectViewModelFactory(BaseSearchDataTableObjectsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the StringProvider field directly; whatever is passed, null included, is stored as is,
   * since nothing here checks it.
   */
  public static void injectStringProvider(BaseSearchDataTableObjectsFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
