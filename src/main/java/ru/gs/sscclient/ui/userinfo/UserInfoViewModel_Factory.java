/*
 * Creates UserInfoViewModel for Dagger from two providers: one for the monitoring view-model
 * delegate and one for the user-info delegate. get fetches both and calls newInstance, which
 * passes them to the view model's constructor in that order.
 */
package ru.gs.sscclient.ui.userinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.ui.monitoring.MonitoringViewModelDelegate;

public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  private final Provider<MonitoringViewModelDelegate> monitoringViewModelDelegateProvider;

  private final Provider<UserInfoViewModelDelegate> userInfoViewModelDelegateProvider;

  public UserInfoViewModel_Factory(
      Provider<MonitoringViewModelDelegate> monitoringViewModelDelegateProvider,
      Provider<UserInfoViewModelDelegate> userInfoViewModelDelegateProvider) {
    this.monitoringViewModelDelegateProvider = monitoringViewModelDelegateProvider;
    this.userInfoViewModelDelegateProvider = userInfoViewModelDelegateProvider;
  }

  @Override
  public UserInfoViewModel get() {
    // A new UserInfoViewModel is built on each call; whether its delegates are shared with other
    // objects depends on how their providers are scoped.
    return newInstance(monitoringViewModelDelegateProvider.get(), userInfoViewModelDelegateProvider.get());
  }

  public static UserInfoViewModel_Factory create(
      Provider<MonitoringViewModelDelegate> monitoringViewModelDelegateProvider,
      Provider<UserInfoViewModelDelegate> userInfoViewModelDelegateProvider) {
    return new UserInfoViewModel_Factory(monitoringViewModelDelegateProvider, userInfoViewModelDelegateProvider);
  }

  /**
   * Can be called directly with ready delegates; the monitoring delegate must come first, matching
   * the constructor's parameter order.
   */
  public static UserInfoViewModel newInstance(MonitoringViewModelDelegate monitoringViewModelDelegate,
      UserInfoViewModelDelegate userInfoViewModelDelegate) {
    return new UserInfoViewModel(monitoringViewModelDelegate, userInfoViewModelDelegate);
  }
}
