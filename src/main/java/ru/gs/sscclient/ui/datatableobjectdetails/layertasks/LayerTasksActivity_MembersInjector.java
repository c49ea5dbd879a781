/*
 * Injects the Android injector into LayerTasksActivity. The single step goes through
 * DaggerAppCompatActivity_MembersInjector, with a fresh provider read for each call.
 */
package ru.gs.sscclient.ui.datatableobjectdetails.layertasks;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LayerTasksActivity_MembersInjector implements MembersInjector<LayerTasksActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public LayerTasksActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<LayerTasksActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new LayerTasksActivity_MembersInjector(androidInjectorProvider);
  }

  /**
   * Uses the activity-level setter, not the fragment one, because the instance is injected as a
   * DaggerAppCompatActivity.
   */
  @Override
  public void injectMembers(LayerTasksActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
