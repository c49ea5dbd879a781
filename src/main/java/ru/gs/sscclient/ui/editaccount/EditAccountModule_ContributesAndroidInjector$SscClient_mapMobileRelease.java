/*
 * Registers a subcomponent factory that injects SelectOrganizationsFragment, keyed by that
 * fragment's class, even though this module sits in the edit-account package. The abstract binding
 * adds the factory to the map of Android injector factories, which a dispatching injector searches
 * by the class of the object it must inject. The private constructor keeps the module from being
 * instantiated from outside.
 */
package ru.gs.sscclient.ui.editaccount;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.dictionarylists.organizations.selectorganizations.SelectOrganizationsFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = EditAccountModule_ContributesAndroidInjector$SscClient_mapMobileRelease.SelectOrganizationsFragmentSubcomponent.class
)
public abstract class EditAccountModule_ContributesAndroidInjector$SscClient_mapMobileRelease {
  private EditAccountModule_ContributesAndroidInjector$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SelectOrganizationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectOrganizationsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface SelectOrganizationsFragmentSubcomponent extends AndroidInjector<SelectOrganizationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectOrganizationsFragment> {}
  }
}
