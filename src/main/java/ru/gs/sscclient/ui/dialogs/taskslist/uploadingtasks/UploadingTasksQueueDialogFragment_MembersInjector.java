/*
 * Injects an UploadingTasksQueueDialogFragment. injectMembers gives it the
 * DispatchingAndroidInjector through the DaggerAppCompatDialogFragment injector, then stores a
 * ViewModelProvider.Factory in its field named factory. Because that field is named factory rather
 * than viewModelFactory, the setter here is injectFactory.
 */
package ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class UploadingTasksQueueDialogFragment_MembersInjector
    implements MembersInjector<UploadingTasksQueueDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public UploadingTasksQueueDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UploadingTasksQueueDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new UploadingTasksQueueDialogFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(UploadingTasksQueueDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The base-class field is set first, then the fragment's own factory. Each provider is asked
    // once per call, so a repeated injectMembers replaces both values.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(UploadingTasksQueueDialogFragment instance,
      ViewModelProvider.Factory factory) {
    // Plain assignment with no null check, so a null passed by a caller is stored as is.
    instance.factory = factory;
  }
}
