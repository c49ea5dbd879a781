/*
 * Adds an entry keyed by AuthWithPasswordFragment.class to the map of injector factories. The
 * entry points at a factory for a fragment-scoped subcomponent whose only job is injecting that
 * fragment type.
 */
package ru.gs.sscclient.ui.signin.authwithpassword;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(subcomponents = AuthWithPasswordModule_ContributeAuthWithPasswordFragment$SscClient_mapMobileRelease.AuthWithPasswordFragmentSubcomponent.class)
public abstract class AuthWithPasswordModule_ContributeAuthWithPasswordFragment$SscClient_mapMobileRelease {
  private AuthWithPasswordModule_ContributeAuthWithPasswordFragment$SscClient_mapMobileRelease() {}

  /**
   * The abstract method body is never run; it only declares that the subcomponent factory serves
   * as the value for this key.
   */
  @Binds
  @IntoMap
  @ClassKey(AuthWithPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthWithPasswordFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface AuthWithPasswordFragmentSubcomponent
      extends AndroidInjector<AuthWithPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthWithPasswordFragment> {}
  }
}
