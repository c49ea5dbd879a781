/*
 * Sets the Android injector field on a DataTableObjectsActivity. The provider is stored when the
 * injector is built and is read once per injectMembers call, then passed to the shared
 * DaggerAppCompatActivity injector helper.
 */
package ru.gs.sscclient.ui.base.datatableobjects;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DataTableObjectsActivity_MembersInjector implements MembersInjector<DataTableObjectsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DataTableObjectsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DataTableObjectsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DataTableObjectsActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DataTableObjectsActivity instance) {
    // get() runs on every injection, so the provider's own scoping decides whether activities
    // share one injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
