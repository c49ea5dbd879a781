/*
 * Injects a ChooseDepartmentsActivity by fetching a DispatchingAndroidInjector from its provider
 * and handing it to the base DaggerAppCompatActivity injector. The activity declares no fields of
 * its own to fill here.
 */
package ru.gs.sscclient.fragments.tasks.choosedepartments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ChooseDepartmentsActivity_MembersInjector implements MembersInjector<ChooseDepartmentsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ChooseDepartmentsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ChooseDepartmentsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ChooseDepartmentsActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ChooseDepartmentsActivity instance) {
    // The provider is queried on each injection, not when the injector is constructed.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
