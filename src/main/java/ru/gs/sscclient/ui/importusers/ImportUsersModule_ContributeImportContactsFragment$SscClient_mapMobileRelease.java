/*
 * Registers how ImportUsersFragment instances get injected. The module declares a fragment-scoped
 * subcomponent and binds its factory into the map keyed by fragment class, which a
 * DispatchingAndroidInjector consults to pick the injector for a given fragment.
 */
package ru.gs.sscclient.ui.importusers;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = ImportUsersModule_ContributeImportContactsFragment$SscClient_mapMobileRelease.ImportUsersFragmentSubcomponent.class
)
public abstract class ImportUsersModule_ContributeImportContactsFragment$SscClient_mapMobileRelease {
  private ImportUsersModule_ContributeImportContactsFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ImportUsersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImportUsersFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates its own subcomponent, so FragmentScoped bindings are shared only within
   * one fragment.
   */
  @Subcomponent
  @FragmentScoped
  public interface ImportUsersFragmentSubcomponent extends AndroidInjector<ImportUsersFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ImportUsersFragment> {
    }
  }
}
