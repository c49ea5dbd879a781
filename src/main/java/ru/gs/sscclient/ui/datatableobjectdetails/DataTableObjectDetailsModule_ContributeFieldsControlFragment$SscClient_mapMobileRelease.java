/*
 * Registers a fragment-scoped subcomponent for FieldsControlFragment and puts its factory into the
 * dagger-android map keyed by fragment class. The DispatchingAndroidInjector uses that map to find
 * the factory when this fragment asks to be injected.
 */
package ru.gs.sscclient.ui.datatableobjectdetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.datatableobjectdetails.editfields.fieldscontrol.FieldsControlFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(subcomponents = DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.class)
public abstract class DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease {
  /**
   * The private constructor keeps the abstract module from being instantiated; it is only read for
   * its annotations.
   */
  private DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease() {
  }

  /**
   * The factory goes into the map under FieldsControlFragment's class, so a second binding under
   * the same key would clash.
   */
  @Binds
  @IntoMap
  @ClassKey(FieldsControlFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(

      FieldsControlFragmentSubcomponent.Factory builder);

  /**
   * FragmentScoped objects are shared inside one subcomponent, that is, per injected fragment
   * instance.
   */
  @Subcomponent
  @FragmentScoped
  public interface FieldsControlFragmentSubcomponent extends AndroidInjector<FieldsControlFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FieldsControlFragment> {
    }
  }
}
