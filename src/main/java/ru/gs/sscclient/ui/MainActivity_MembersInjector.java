/*
 * Injects a MainActivity after it is created. First comes the Android injector on its
 * DaggerAppCompatActivity base, then five helper objects, then eleven boolean feature flags, each
 * written straight into a field of the activity. Every value is pulled from its own Provider once
 * per injectMembers call. Each value is then assigned by a public static setter, and those setters
 * can also be called alone with an instance and a value. The flags arrive as Provider<Boolean> and
 * are unboxed to boolean on the way in.
 */
package ru.gs.sscclient.ui;

import android.app.NotificationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.billing.BillingClientLifecycle;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Resolved into the field that the DaggerAppCompatActivity base returns as its AndroidInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Each helper provider below is resolved only inside injectMembers, never at construction.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<BillingClientLifecycle> billingClientLifecycleProvider;

  /**
   * A factory, not a ready view model, is injected into the activity.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Supplied by whatever binding the graph declares for NotificationManager; this class does not
   * obtain it from the system itself.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * All eleven flag providers share the type Provider<Boolean>, so they are told apart only by
   * position. Swapping two arguments would compile and silently exchange two feature flags.
   */
  private final Provider<Boolean> schedulesFeatureEnabledProvider;

  private final Provider<Boolean> usersFeatureEnabledProvider;

  private final Provider<Boolean> invitesFeatureEnabledProvider;

  private final Provider<Boolean> analyticsFeatureEnabledProvider;

  private final Provider<Boolean> serviceObjectsEnabledProvider;

  private final Provider<Boolean> flutterReportsFeatureEnabledProvider;

  private final Provider<Boolean> qrCodeReaderEnabledProvider;

  private final Provider<Boolean> assignedOrganizationInfoEnabledProvider;

  private final Provider<Boolean> mapEnabledProvider;

  private final Provider<Boolean> savedObjectsEnabledProvider;

  private final Provider<Boolean> adminConsoleEnabledProvider;

  /**
   * Parameter order here, in create() and in the component's wiring must match one for one,
   * especially among the boolean providers.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Boolean> schedulesFeatureEnabledProvider,
      Provider<Boolean> usersFeatureEnabledProvider,
      Provider<Boolean> invitesFeatureEnabledProvider,
      Provider<Boolean> analyticsFeatureEnabledProvider,
      Provider<Boolean> serviceObjectsEnabledProvider,
      Provider<Boolean> flutterReportsFeatureEnabledProvider,
      Provider<Boolean> qrCodeReaderEnabledProvider,
      Provider<Boolean> assignedOrganizationInfoEnabledProvider,
      Provider<Boolean> mapEnabledProvider,
      Provider<Boolean> savedObjectsEnabledProvider,
      Provider<Boolean> adminConsoleEnabledProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.billingClientLifecycleProvider = billingClientLifecycleProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.schedulesFeatureEnabledProvider = schedulesFeatureEnabledProvider;
    this.usersFeatureEnabledProvider = usersFeatureEnabledProvider;
    this.invitesFeatureEnabledProvider = invitesFeatureEnabledProvider;
    this.analyticsFeatureEnabledProvider = analyticsFeatureEnabledProvider;
    this.serviceObjectsEnabledProvider = serviceObjectsEnabledProvider;
    this.flutterReportsFeatureEnabledProvider = flutterReportsFeatureEnabledProvider;
    this.qrCodeReaderEnabledProvider = qrCodeReaderEnabledProvider;
    this.assignedOrganizationInfoEnabledProvider = assignedOrganizationInfoEnabledProvider;
    this.mapEnabledProvider = mapEnabledProvider;
    this.savedObjectsEnabledProvider = savedObjectsEnabledProvider;
    this.adminConsoleEnabledProvider = adminConsoleEnabledProvider;
  }

  /**
   * Static entry point used for wiring; it just forwards all seventeen providers to the
   * constructor in the same order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Boolean> schedulesFeatureEnabledProvider,
      Provider<Boolean> usersFeatureEnabledProvider,
      Provider<Boolean> invitesFeatureEnabledProvider,
      Provider<Boolean> analyticsFeatureEnabledProvider,
      Provider<Boolean> serviceObjectsEnabledProvider,
      Provider<Boolean> flutterReportsFeatureEnabledProvider,
      Provider<Boolean> qrCodeReaderEnabledProvider,
      Provider<Boolean> assignedOrganizationInfoEnabledProvider,
      Provider<Boolean> mapEnabledProvider,
      Provider<Boolean> savedObjectsEnabledProvider,
      Provider<Boolean> adminConsoleEnabledProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, analyticsHelperProvider, billingClientLifecycleProvider, viewModelFactoryProvider, networkUtilsProvider, notificationManagerProvider, schedulesFeatureEnabledProvider, usersFeatureEnabledProvider, invitesFeatureEnabledProvider, analyticsFeatureEnabledProvider, serviceObjectsEnabledProvider, flutterReportsFeatureEnabledProvider, qrCodeReaderEnabledProvider, assignedOrganizationInfoEnabledProvider, mapEnabledProvider, savedObjectsEnabledProvider, adminConsoleEnabledProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class member is set first, then the activity's own fields in declaration order.
    // Every provider is asked once per call, so scoping decides whether repeated injections see
    // the same objects.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectBillingClientLifecycle(instance, billingClientLifecycleProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    // Provider<Boolean>.get() is unboxed to the primitive parameter. If the provider returned
    // null, a NullPointerException would be thrown here, and this flag and all later fields would
    // stay unset.
    injectSchedulesFeatureEnabled(instance, schedulesFeatureEnabledProvider.get());
    injectUsersFeatureEnabled(instance, usersFeatureEnabledProvider.get());
    injectInvitesFeatureEnabled(instance, invitesFeatureEnabledProvider.get());
    injectAnalyticsFeatureEnabled(instance, analyticsFeatureEnabledProvider.get());
    injectServiceObjectsEnabled(instance, serviceObjectsEnabledProvider.get());
    injectFlutterReportsFeatureEnabled(instance, flutterReportsFeatureEnabledProvider.get());
    injectQrCodeReaderEnabled(instance, qrCodeReaderEnabledProvider.get());
    injectAssignedOrganizationInfoEnabled(instance, assignedOrganizationInfoEnabledProvider.get());
    injectMapEnabled(instance, mapEnabledProvider.get());
    injectSavedObjectsEnabled(instance, savedObjectsEnabledProvider.get());
    injectAdminConsoleEnabled(instance, adminConsoleEnabledProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private in MainActivity; the value is not
   * checked for null.
   */
  public static void injectAnalyticsHelper(MainActivity instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Stores the lifecycle object as given; this setter does not start or register it.
   */
  public static void injectBillingClientLifecycle(MainActivity instance,
      BillingClientLifecycle billingClientLifecycle) {
    instance.billingClientLifecycle = billingClientLifecycle;
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Plain field assignment, like every setter in this class. Calling it again replaces the earlier
   * value.
   */
  public static void injectNetworkUtils(MainActivity instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectNotificationManager(MainActivity instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  /**
   * Takes a primitive boolean, so a boxed value is unboxed by the caller before the field is set.
   */
  public static void injectSchedulesFeatureEnabled(MainActivity instance,
      boolean schedulesFeatureEnabled) {
    instance.schedulesFeatureEnabled = schedulesFeatureEnabled;
  }

  public static void injectUsersFeatureEnabled(MainActivity instance,
      boolean usersFeatureEnabled) {
    instance.usersFeatureEnabled = usersFeatureEnabled;
  }

  public static void injectInvitesFeatureEnabled(MainActivity instance,
      boolean invitesFeatureEnabled) {
    instance.invitesFeatureEnabled = invitesFeatureEnabled;
  }

  public static void injectAnalyticsFeatureEnabled(MainActivity instance,
      boolean analyticsFeatureEnabled) {
    instance.analyticsFeatureEnabled = analyticsFeatureEnabled;
  }

  /**
   * Flag setters differ only in the field they write; each writes exactly one activity field.
   */
  public static void injectServiceObjectsEnabled(MainActivity instance,
      boolean serviceObjectsEnabled) {
    instance.serviceObjectsEnabled = serviceObjectsEnabled;
  }

  public static void injectFlutterReportsFeatureEnabled(MainActivity instance,
      boolean flutterReportsFeatureEnabled) {
    instance.flutterReportsFeatureEnabled = flutterReportsFeatureEnabled;
  }

  public static void injectQrCodeReaderEnabled(MainActivity instance,
      boolean qrCodeReaderEnabled) {
    instance.qrCodeReaderEnabled = qrCodeReaderEnabled;
  }

  public static void injectAssignedOrganizationInfoEnabled(MainActivity instance,
      boolean assignedOrganizationInfoEnabled) {
    instance.assignedOrganizationInfoEnabled = assignedOrganizationInfoEnabled;
  }

  public static void injectMapEnabled(MainActivity instance, boolean mapEnabled) {
    // Sets the map flag exactly as received; no other flag is consulted.
    instance.mapEnabled = mapEnabled;
  }

  public static void injectSavedObjectsEnabled(MainActivity instance, boolean savedObjectsEnabled) {
    instance.savedObjectsEnabled = savedObjectsEnabled;
  }

  public static void injectAdminConsoleEnabled(MainActivity instance, boolean adminConsoleEnabled) {
    // This is the last setter injectMembers calls. Adding a flag means adding a field, a
    // constructor parameter, a create() parameter, a setter and a call in injectMembers, all in
    // matching order.
    instance.adminConsoleEnabled = adminConsoleEnabled;
  }
}
