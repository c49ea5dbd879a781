/*
 * Registers SelectUsersFragment for Android injection. A fragment-scoped subcomponent performs the
 * injection, and its factory is placed in the class-keyed map of injector factories. The
 * dispatching injector looks up that map when the fragment asks to be injected.
 */
package ru.gs.sscclient.ui.users;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.dictionarylists.users.selectusers.SelectUsersFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@Module(subcomponents = UsersFragmentModule_ContributeSelectUsersFragment.SelectUsersFragmentSubcomponent.class)
public abstract class UsersFragmentModule_ContributeSelectUsersFragment {

  @Subcomponent
  @FragmentScoped
  public interface SelectUsersFragmentSubcomponent extends AndroidInjector<SelectUsersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectUsersFragment> {}
  }

  private UsersFragmentModule_ContributeSelectUsersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectUsersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectUsersFragmentSubcomponent.Factory builder);
}
