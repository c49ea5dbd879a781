/*
 * Gives a ChooseAssignedDepartmentsActivity its Android injector by passing one
 * DispatchingAndroidInjector, taken from the stored provider, to the DaggerAppCompatActivity base
 * injector. No other fields are set.
 */
package ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ChooseAssignedDepartmentsActivity_MembersInjector implements MembersInjector<ChooseAssignedDepartmentsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ChooseAssignedDepartmentsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ChooseAssignedDepartmentsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ChooseAssignedDepartmentsActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ChooseAssignedDepartmentsActivity instance) {
    // The get() happens here, at injection time, so the provider can be swapped before any
    // activity is created.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
