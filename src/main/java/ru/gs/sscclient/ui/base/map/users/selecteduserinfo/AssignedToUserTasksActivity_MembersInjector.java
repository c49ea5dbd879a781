/*
 * Injects an AssignedToUserTasksActivity by fetching a DispatchingAndroidInjector from the stored
 * provider. The activity routine from the support library's injector then stores it. The
 * constructor and create do the same thing. Nothing is resolved until injectMembers is called with
 * a concrete activity.
 */
package ru.gs.sscclient.ui.base.map.users.selecteduserinfo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AssignedToUserTasksActivity_MembersInjector implements MembersInjector<AssignedToUserTasksActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AssignedToUserTasksActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AssignedToUserTasksActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AssignedToUserTasksActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AssignedToUserTasksActivity instance) {
    // This uses the AppCompat activity injector rather than the bottom-sheet one used by the
    // fragments in the sibling package, because the instance is an activity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
