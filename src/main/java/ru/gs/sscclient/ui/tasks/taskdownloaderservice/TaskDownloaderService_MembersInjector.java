/*
 * Injects a TaskDownloaderService by taking a NetworkUtils from the held provider and writing it
 * straight into the service's networkUtils field each time injectMembers runs.
 */
package ru.gs.sscclient.ui.tasks.taskdownloaderservice;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.NetworkUtils;

public final class TaskDownloaderService_MembersInjector implements MembersInjector<TaskDownloaderService> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  public TaskDownloaderService_MembersInjector(Provider<NetworkUtils> networkUtilsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static MembersInjector<TaskDownloaderService> create(
      Provider<NetworkUtils> networkUtilsProvider) {
    return new TaskDownloaderService_MembersInjector(networkUtilsProvider);
  }

  @Override
  public void injectMembers(TaskDownloaderService instance) {
    // A fresh get() per service, so whether services share one NetworkUtils depends on how the
    // provider is bound.
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  /**
   * Writes the field directly, so networkUtils must stay visible to this package and cannot be
   * made private.
   */
  public static void injectNetworkUtils(TaskDownloaderService instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
