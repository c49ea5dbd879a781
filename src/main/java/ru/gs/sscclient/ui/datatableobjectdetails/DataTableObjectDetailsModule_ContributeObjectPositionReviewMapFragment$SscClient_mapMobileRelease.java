/*
 * Registers a fragment-scoped subcomponent for ObjectPositionReviewMapFragment and adds its
 * factory to the dagger-android map keyed by fragment class. The DispatchingAndroidInjector finds
 * that factory through the map and uses it to inject the fragment.
 */
package ru.gs.sscclient.ui.datatableobjectdetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(subcomponents = DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.class)
public abstract class DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease {
  /**
   * The private constructor stops instantiation; the module works only through its annotations and
   * abstract binding.
   */
  private DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease() {
  }

  /**
   * The subcomponent factory is exposed as a generic AndroidInjector.Factory under this fragment's
   * class key.
   */
  @Binds
  @IntoMap
  @ClassKey(ObjectPositionReviewMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(

      ObjectPositionReviewMapFragmentSubcomponent.Factory builder);

  /**
   * Objects scoped with FragmentScoped are shared only within one subcomponent, that is, for a
   * single fragment instance.
   */
  @Subcomponent
  @FragmentScoped
  public interface ObjectPositionReviewMapFragmentSubcomponent extends AndroidInjector<ObjectPositionReviewMapFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ObjectPositionReviewMapFragment> {
    }
  }
}
