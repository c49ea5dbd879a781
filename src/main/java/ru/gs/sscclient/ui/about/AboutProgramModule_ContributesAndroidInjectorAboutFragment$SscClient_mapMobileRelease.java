/*
 * Registers AboutFragment for Dagger Android injection. The abstract binding puts the
 * subcomponent's factory into the multibound map under the AboutFragment class key. A
 * DispatchingAndroidInjector that receives that map looks up the key and creates a @FragmentScoped
 * subcomponent for the fragment it injects.
 */
package ru.gs.sscclient.ui.about;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(subcomponents = AboutProgramModule_ContributesAndroidInjectorAboutFragment$SscClient_mapMobileRelease.AboutFragmentSubcomponent.class)
public abstract class AboutProgramModule_ContributesAndroidInjectorAboutFragment$SscClient_mapMobileRelease {
  /**
   * The private constructor means the module is used only through its abstract binding and is
   * never instantiated.
   */
  private AboutProgramModule_ContributesAndroidInjectorAboutFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
