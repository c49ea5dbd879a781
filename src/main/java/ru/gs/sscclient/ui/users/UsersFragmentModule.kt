/*
 * Dagger module that generates fragment-scoped Android injectors for the users and select-users
 * fragments. It also adds UsersFragmentViewModel to a ViewModel map keyed by its class.
 */
package ru.gs.sscclient.ui.users

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.gs.sscclient.ui.dictionarylists.users.selectusers.SelectUsersFragment
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class UsersFragmentModule {
  /**
   * Users fragment
   */
  @FragmentScoped
  @ContributesAndroidInjector
  abstract fun contributeUsersFragment(): UsersFragment
  @FragmentScoped
  @ContributesAndroidInjector
  abstract fun contributeSelectUsersFragment(): SelectUsersFragment
  @Binds
  @IntoMap
  @ViewModelKey(UsersFragmentViewModel::class)
  internal abstract fun bindUsersFragmentViewModel(viewModel: UsersFragmentViewModel): ViewModel
}
