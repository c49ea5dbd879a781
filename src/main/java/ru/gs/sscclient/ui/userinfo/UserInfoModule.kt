/*
 * Registers the Dagger bindings for the user-info screen. It sets up a fragment-scoped Android
 * injector for UserInfoFragment. It also puts UserInfoViewModel into the ViewModel multibinding
 * map under its class key.
 */
package ru.gs.sscclient.ui.userinfo

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class UserInfoModule {

  @ContributesAndroidInjector
  @FragmentScoped
  internal abstract fun contributesAndroidInjectorUserInfoFragment():
      UserInfoFragment

  @Binds
  @IntoMap
  @ViewModelKey(UserInfoViewModel::class)
  internal abstract fun bindViewModel(
    viewModel:
    UserInfoViewModel
  ): ViewModel
}
