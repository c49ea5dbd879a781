/*
 * Wires OrganizationsListFragment into dagger.android. Its subcomponent factory is bound into the
 * AndroidInjector.Factory map under the fragment's class. A DispatchingAndroidInjector can then
 * build a FragmentScoped subcomponent and use it to inject the fragment.
 */
package ru.gs.sscclient.ui.dictionarylists.organizations;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(subcomponents = OrganizationsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.OrganizationsListFragmentSubcomponent.class)
public abstract class OrganizationsModule_ContributesAndroidInjector$SscClient_mapMobileRelease {
  private OrganizationsModule_ContributesAndroidInjector$SscClient_mapMobileRelease() {
  }

  /**
   * Lookup uses the fragment's exact runtime class. A subclass of OrganizationsListFragment would
   * not be found under this key.
   */
  @Binds
  @IntoMap
  @ClassKey(OrganizationsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          OrganizationsListFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds a new subcomponent, so FragmentScoped bindings are shared only within
   * one fragment's injection graph, not across fragments.
   */
  @Subcomponent
  @FragmentScoped
  public interface OrganizationsListFragmentSubcomponent extends AndroidInjector<OrganizationsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrganizationsListFragment> {}
  }
}
