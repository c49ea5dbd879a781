/*
 * Puts a factory keyed by EditOrganizationFragment into the multibound map of Android injector
 * factories. A dispatching injector given that fragment finds the subcomponent declared below and
 * injects through it.
 */
package ru.gs.sscclient.ui.editorganization;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = EditOrganizationModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditOrganizationFragmentSubcomponent.class
)
public abstract class EditOrganizationModule_ContributesAndroidInjector$SscClient_mapMobileRelease {
  private EditOrganizationModule_ContributesAndroidInjector$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(EditOrganizationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditOrganizationFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives this subcomponent one inject method for the fragment. Its
   * nested Factory is the value the binding above places in the map.
   */
  @Subcomponent
  @FragmentScoped
  public interface EditOrganizationFragmentSubcomponent extends AndroidInjector<EditOrganizationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditOrganizationFragment> {}
  }
}
