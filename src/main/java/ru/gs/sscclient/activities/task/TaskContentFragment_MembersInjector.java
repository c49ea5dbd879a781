/*
 * Injects TaskContentFragment by setting the Android injector from its provider, using the
 * DaggerFragment helper. The provider is fixed at construction and is asked for a value on each
 * injectMembers call. The fragment has no fields of its own to fill beyond that injector.
 */
package ru.gs.sscclient.activities.task;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TaskContentFragment_MembersInjector implements MembersInjector<TaskContentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TaskContentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<TaskContentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TaskContentFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(TaskContentFragment instance) {
    // This is the only member set; the provider supplies a fresh value on each call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
