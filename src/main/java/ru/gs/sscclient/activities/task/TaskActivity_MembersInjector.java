/*
 * Fills TaskActivity's injected fields from Dagger providers. The four providers are fixed when
 * the injector is built, and each injectMembers call asks every provider for a value. The Android
 * injector is set first through the DaggerAppCompatActivity helper, then the view model factory,
 * the analytics helper and the tasks repository. The static setters assign the activity's fields
 * directly, so those fields must be accessible from this package.
 */
package ru.gs.sscclient.activities.task;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.arch.data.tasks.TasksRepository;

public final class TaskActivity_MembersInjector implements MembersInjector<TaskActivity> {
  /**
   * Supplies the injector that the activity's dispatching base class uses.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<TasksRepository> tasksRepositoryProvider;

  public TaskActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<TasksRepository> tasksRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<TaskActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<TasksRepository> tasksRepositoryProvider) {
    return new TaskActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mAnalyticsHelperProvider, tasksRepositoryProvider);
  }

  @Override
  public void injectMembers(TaskActivity instance) {
    // The base class's injector is set before the activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    injectTasksRepository(instance, tasksRepositoryProvider.get());
  }

  public static void injectViewModelFactory(TaskActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field assignment with no null check.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMAnalyticsHelper(TaskActivity instance,
      AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }

  public static void injectTasksRepository(TaskActivity instance,
      TasksRepository tasksRepository) {
    instance.tasksRepository = tasksRepository;
  }
}
