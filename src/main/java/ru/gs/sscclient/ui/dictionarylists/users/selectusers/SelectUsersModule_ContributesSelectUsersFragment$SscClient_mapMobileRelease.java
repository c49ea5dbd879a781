/*
 * Adds SelectUsersFragment to Android injection. It declares a fragment-scoped subcomponent and
 * binds that subcomponent's factory into the multibound map under the fragment's class, where the
 * dispatching injector finds it at injection time.
 */
package ru.gs.sscclient.ui.dictionarylists.users.selectusers;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@Module(
  subcomponents =
      SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent.class
)
public abstract class SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease {
  private SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease() {}

  /**
   * The map holds one factory per class key, so a second binding for SelectUsersFragment in the
   * same graph is a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectUsersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectUsersFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface SelectUsersFragmentSubcomponent extends AndroidInjector<SelectUsersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectUsersFragment> {}
  }
}
