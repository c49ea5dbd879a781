/*
 * Declares a fragment-scoped subcomponent that injects UserInfoFragment for Dagger's Android
 * injection. Its Factory is bound into a map keyed by UserInfoFragment.class, so the dispatching
 * injector finds this factory when that fragment asks to be injected.
 */
package ru.gs.sscclient.ui.userinfo;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(subcomponents = UserInfoModule_ContributesAndroidInjectorUserInfoFragment$SscClient_mapMobileRelease.UserInfoFragmentSubcomponent.class)
public abstract class UserInfoModule_ContributesAndroidInjectorUserInfoFragment$SscClient_mapMobileRelease {
  /**
   * The private constructor means the module is never instantiated; it only carries binding
   * declarations.
   */
  private UserInfoModule_ContributesAndroidInjectorUserInfoFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(UserInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserInfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface UserInfoFragmentSubcomponent extends AndroidInjector<UserInfoFragment> {
    /**
     * Creates a new subcomponent for each fragment instance, so FragmentScoped objects live as
     * long as that one subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserInfoFragment> {}
  }
}
