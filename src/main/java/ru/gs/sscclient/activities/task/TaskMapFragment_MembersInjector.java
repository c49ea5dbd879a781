/*
 * Dagger members injector for TaskMapFragment. It keeps a provider of the
 * DispatchingAndroidInjector. When injectMembers runs, it asks that provider for an injector and
 * passes it to the DaggerFragment routine, which stores it in the fragment.
 */
package ru.gs.sscclient.activities.task;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TaskMapFragment_MembersInjector
    implements MembersInjector<TaskMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TaskMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<TaskMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TaskMapFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(TaskMapFragment instance) {
    // Only the inherited androidInjector is set here, and TaskMapFragment gets no injected fields
    // of its own.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
