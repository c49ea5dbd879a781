/*
 * Declares a fragment-scoped subcomponent for DataTableObjectDetailsFragment and binds its factory
 * into the dagger-android map under that fragment's class. When the fragment is injected, the
 * DispatchingAndroidInjector looks up the factory by class and builds the subcomponent from it.
 */
package ru.gs.sscclient.ui.datatableobjectdetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(subcomponents = DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.class)
public abstract class DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease {
  private DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease() {
  }

  /**
   * One entry is bound under DataTableObjectDetailsFragment's class; a duplicate key in the same
   * map would be rejected.
   */
  @Binds
  @IntoMap
  @ClassKey(DataTableObjectDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(

      DataTableObjectDetailsFragmentSubcomponent.Factory builder);

  /**
   * FragmentScoped bindings live as long as the subcomponent made for one fragment instance.
   */
  @Subcomponent
  @FragmentScoped
  public interface DataTableObjectDetailsFragmentSubcomponent extends AndroidInjector<DataTableObjectDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DataTableObjectDetailsFragment> {
    }
  }
}
