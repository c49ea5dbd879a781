/*
 * Registers WelcomeFragment for Android injection. A fragment-scoped subcomponent injects it, and
 * its factory is bound into the class-keyed injector map under WelcomeFragment.class.
 */
package ru.gs.sscclient.ui.welcome;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@Module(subcomponents = WelcomeModule_ContributesAndroidInjectorWelcomeFragment$SscClient_mapMobileRelease.WelcomeFragmentSubcomponent.class)
public abstract class WelcomeModule_ContributesAndroidInjectorWelcomeFragment$SscClient_mapMobileRelease {

  @Subcomponent
  @FragmentScoped
  public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeFragment> {}
  }

  private WelcomeModule_ContributesAndroidInjectorWelcomeFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(WelcomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeFragmentSubcomponent.Factory builder);
}
