/*
 * Gives a TaskListHolderActivity its Android injector: Dagger calls injectMembers on an activity
 * that already exists, which takes a DispatchingAndroidInjector from the held provider and passes
 * it to the shared DaggerAppCompatActivity injection helper.
 */
package ru.gs.sscclient.ui.tasks;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TaskListHolderActivity_MembersInjector implements MembersInjector<TaskListHolderActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TaskListHolderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static entry point that wraps the provider; it does the same as calling the constructor
   * directly.
   */
  public static MembersInjector<TaskListHolderActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TaskListHolderActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(TaskListHolderActivity instance) {
    // Calls get() on every injection, so each activity receives whatever the provider yields at
    // that moment, whether shared or new.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
