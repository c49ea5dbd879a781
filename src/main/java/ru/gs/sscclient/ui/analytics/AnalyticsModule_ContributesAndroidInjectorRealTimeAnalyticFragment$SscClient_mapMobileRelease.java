/*
 * Registers RealTimeAnalyticFragment for Dagger Android injection. It binds the fragment's
 * subcomponent factory into the class-keyed map of injector factories, from which a
 * DispatchingAndroidInjector creates a @FragmentScoped subcomponent to fill the fragment's fields.
 */
package ru.gs.sscclient.ui.analytics;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.fragments.analytic.RealTimeAnalyticFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@SuppressWarnings("KotlinInternalInJava")
@dagger.Module(subcomponents = AnalyticsModule_ContributesAndroidInjectorRealTimeAnalyticFragment$SscClient_mapMobileRelease.RealTimeAnalyticFragmentSubcomponent.class)
public abstract class AnalyticsModule_ContributesAndroidInjectorRealTimeAnalyticFragment$SscClient_mapMobileRelease {
  /**
   * The private constructor means the module is used only through its abstract binding and is
   * never instantiated.
   */
  private AnalyticsModule_ContributesAndroidInjectorRealTimeAnalyticFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RealTimeAnalyticFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RealTimeAnalyticFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface RealTimeAnalyticFragmentSubcomponent extends AndroidInjector<RealTimeAnalyticFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RealTimeAnalyticFragment> {}
  }
}
