/*
 * Fills the injected fields of a TaskListFragment from five providers. injectMembers first sets
 * the Android injector through the base DaggerFragment injector, then calls get() on each
 * remaining provider once and assigns the result to the matching field. The static inject methods
 * write fields on the fragment directly, so those fields must be visible from this package.
 * Whether two injections share an object depends on how each provider is bound.
 */
package ru.gs.sscclient.fragments.tasks;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.arch.data.tasks.TasksRepository;
import ru.gs.sscclinet.shared.data.prefs.PreferenceStorage;

public final class TaskListFragment_MembersInjector implements MembersInjector<TaskListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<TasksRepository> tasksRepositoryProvider;

  public TaskListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<TasksRepository> tasksRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
  }

  public static MembersInjector<TaskListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<TasksRepository> tasksRepositoryProvider) {
    // The factory only stores the providers; no provider is queried until injectMembers runs.
    return new TaskListFragment_MembersInjector(androidInjectorProvider, mAnalyticsHelperProvider, preferenceStorageProvider, networkUtilsProvider, tasksRepositoryProvider);
  }

  @Override
  public void injectMembers(TaskListFragment instance) {
    // The base fragment's injector is filled first, then the four fields declared by
    // TaskListFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    injectPreferenceStorage(instance, preferenceStorageProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectTasksRepository(instance, tasksRepositoryProvider.get());
  }

  /**
   * Each single-field method can also be called on its own to replace one dependency, for example
   * in a test.
   */
  public static void injectMAnalyticsHelper(TaskListFragment instance,
      AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }

  public static void injectPreferenceStorage(TaskListFragment instance,
      PreferenceStorage preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }

  public static void injectNetworkUtils(TaskListFragment instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectTasksRepository(TaskListFragment instance,
      TasksRepository tasksRepository) {
    instance.tasksRepository = tasksRepository;
  }
}
