/*
 * Fills the injectable fields of a DepartmentsListFragment once it exists: the Android injector is
 * handed to DaggerFragment's injector helper, and a ViewModelProvider.Factory is assigned to the
 * fragment's viewModelFactory field, which is why that field cannot be private.
 */
package ru.gs.sscclient.ui.signin.choosedepartment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DepartmentsListFragment_MembersInjector implements MembersInjector<DepartmentsListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DepartmentsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DepartmentsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DepartmentsListFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Injects the inherited DaggerFragment member first, then the fragment's own field; each call
   * pulls fresh values from both providers rather than reusing earlier ones.
   */
  @Override
  public void injectMembers(DepartmentsListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Assigns only the view model factory, without touching the Android injector.
   */
  public static void injectViewModelFactory(
      DepartmentsListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
