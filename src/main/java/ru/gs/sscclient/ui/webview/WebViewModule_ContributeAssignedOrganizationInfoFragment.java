/*
 * Lets Dagger's Android injection fill WebViewFragment: a fragment-scoped subcomponent injects it,
 * and that subcomponent's factory is entered into the injector map under the fragment's class.
 */
package ru.gs.sscclient.ui.webview;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@Module(subcomponents = WebViewModule_ContributeAssignedOrganizationInfoFragment.WebViewFragmentSubcomponent.class)
public abstract class WebViewModule_ContributeAssignedOrganizationInfoFragment {
  private WebViewModule_ContributeAssignedOrganizationInfoFragment() {}

  /**
   * With the fragment class as the key, injecting a WebViewFragment finds this factory, which
   * builds a new subcomponent for that fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(WebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
  }
}
