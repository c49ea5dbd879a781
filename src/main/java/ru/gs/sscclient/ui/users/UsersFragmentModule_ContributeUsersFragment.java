/*
 * Registers UsersFragment for Android injection in the same way as SelectUsersFragment above. A
 * fragment-scoped subcomponent injects it, and its factory enters the class-keyed injector map
 * under UsersFragment.class.
 */
package ru.gs.sscclient.ui.users;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@Module(subcomponents = UsersFragmentModule_ContributeUsersFragment.UsersFragmentSubcomponent.class)
public abstract class UsersFragmentModule_ContributeUsersFragment {

  @Subcomponent
  @FragmentScoped
  public interface UsersFragmentSubcomponent extends AndroidInjector<UsersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UsersFragment> {}
  }

  /**
   * The private constructor means the module is only read for its annotations and abstract binding
   * and is never instantiated.
   */
  private UsersFragmentModule_ContributeUsersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UsersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UsersFragmentSubcomponent.Factory builder);
}
