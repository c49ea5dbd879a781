/*
 * Injects a MarkMeActivity. injectMembers first sets the AndroidInjector inherited from
 * DaggerAppCompatActivity, then assigns the activity's monitoringViewModelDelegate field, fetching
 * each value from its provider at that moment. Unlike the fragment injectors, the base helper here
 * is the activity variant, and the second dependency is a monitoring delegate from another package
 * rather than a view-model factory.
 */
package ru.gs.sscclient.ui.markme;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.monitoring.MonitoringViewModelDelegate;

public final class MarkMeActivity_MembersInjector implements MembersInjector<MarkMeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MonitoringViewModelDelegate> monitoringViewModelDelegateProvider;

  public MarkMeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MonitoringViewModelDelegate> monitoringViewModelDelegateProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.monitoringViewModelDelegateProvider = monitoringViewModelDelegateProvider;
  }

  public static MembersInjector<MarkMeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MonitoringViewModelDelegate> monitoringViewModelDelegateProvider) {
    return new MarkMeActivity_MembersInjector(
        androidInjectorProvider, monitoringViewModelDelegateProvider);
  }

  @Override
  public void injectMembers(MarkMeActivity instance) {
    // The base-class injector goes in before the activity's own field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectMonitoringViewModelDelegate(instance, monitoringViewModelDelegateProvider.get());
  }

  /**
   * Static entry that skips the provider. The field must remain accessible from this package for
   * the assignment to compile.
   */
  public static void injectMonitoringViewModelDelegate(
      MarkMeActivity instance,
      MonitoringViewModelDelegate monitoringViewModelDelegate) {
    instance.monitoringViewModelDelegate = monitoringViewModelDelegate;
  }
}
