/*
 * Sets the analyticsHelper field of an existing DataTableObjectDetailsViewModel. The factory that
 * builds the view model uses the static helper here after construction, and injectMembers covers
 * instances created in other ways.
 */
package ru.gs.sscclient.ui.datatableobjectdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.utils.FirebaseAnalyticsHelper;

public final class DataTableObjectDetailsViewModel_MembersInjector implements MembersInjector<DataTableObjectDetailsViewModel> {
  private final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public DataTableObjectDetailsViewModel_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<DataTableObjectDetailsViewModel> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    return new DataTableObjectDetailsViewModel_MembersInjector(analyticsHelperProvider);
  }

  /**
   * Reads the provider once for each call, then hands the result to the static setter.
   */
  @Override
  public void injectMembers(DataTableObjectDetailsViewModel instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private, and the assignment replaces any
   * value already there.
   */
  public static void injectAnalyticsHelper(DataTableObjectDetailsViewModel instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
