/*
 * Injects WebViewFragment's single injectable member, the Android injector inherited from
 * DaggerFragment. The value is resolved from the provider each time injectMembers runs, and
 * create() just wraps the provider.
 */
package ru.gs.sscclient.ui.webview;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public WebViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new WebViewFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // Only the inherited field is set, so WebViewFragment receives no view model factory from this
    // injector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
