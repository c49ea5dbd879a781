/*
 * Fills the dependency fields of a GoogleMapMarkMeActivity after the activity already exists,
 * using two providers fixed at construction. The constructor and the static create build the same
 * object. injectMembers takes one value from each provider and passes it to a static setter owned
 * by another type. The Android injector goes through the DaggerAppCompatActivity helper, and the
 * monitoring delegate goes through the MarkMeActivity helper.
 */
package ru.gs.sscclient.ui.markme.google;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.markme.MarkMeActivity_MembersInjector;
import ru.gs.sscclient.ui.monitoring.MonitoringViewModelDelegate;

public final class GoogleMapMarkMeActivity_MembersInjector implements MembersInjector<GoogleMapMarkMeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MonitoringViewModelDelegate> monitoringViewModelDelegateProvider;

  public GoogleMapMarkMeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MonitoringViewModelDelegate> monitoringViewModelDelegateProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.monitoringViewModelDelegateProvider = monitoringViewModelDelegateProvider;
  }

  public static MembersInjector<GoogleMapMarkMeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MonitoringViewModelDelegate> monitoringViewModelDelegateProvider) {
    return new GoogleMapMarkMeActivity_MembersInjector(androidInjectorProvider, monitoringViewModelDelegateProvider);
  }

  @Override
  public void injectMembers(GoogleMapMarkMeActivity instance) {
    // Each injection calls get on both providers again, so whether two injections receive the same
    // objects depends on how those providers are scoped, not on this class.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MarkMeActivity_MembersInjector.injectMonitoringViewModelDelegate(instance, monitoringViewModelDelegateProvider.get());
  }
}
