/*
 * Fills the Android injector field of a ChildTasksActivity by passing a
 * DispatchingAndroidInjector, taken fresh from the provider, to the shared DaggerAppCompatActivity
 * helper whenever Dagger injects an existing activity.
 */
package ru.gs.sscclient.ui.tasks.childtasks;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ChildTasksActivity_MembersInjector implements MembersInjector<ChildTasksActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ChildTasksActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory that does the same as the public constructor.
   */
  public static MembersInjector<ChildTasksActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ChildTasksActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ChildTasksActivity instance) {
    // The provider is asked again for each activity, so its own binding decides whether every
    // activity shares one dispatcher.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
