package ru.gs.sscclient.ui.signin.choosedepartment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

/**
 * Maps DepartmentsListFragment to the AndroidInjector.Factory of its subcomponent
 * in the multi-bound injector map.
 */
@dagger.Module(subcomponents = DepartmentsListModule_ContributeDepartmentsListFragment$SscClient_mapMobileRelease.DepartmentsListFragmentSubcomponent.class)
public abstract class DepartmentsListModule_ContributeDepartmentsListFragment$SscClient_mapMobileRelease {

  /**
   * The module is never instantiated; only its abstract binding and its annotations are read, so
   * the constructor is private.
   */
  private DepartmentsListModule_ContributeDepartmentsListFragment$SscClient_mapMobileRelease() {}

  /**
   * Link together DepartmentsListFragment and its subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(DepartmentsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DepartmentsListFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent will provide an AndroidInjector for a DepartmentsListFragment.
   */
  @Subcomponent
  @FragmentScoped
  public interface DepartmentsListFragmentSubcomponent extends AndroidInjector<DepartmentsListFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepartmentsListFragment> {
    }
  }
}
