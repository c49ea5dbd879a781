/*
 * Dagger module that lets dagger-android build injectors for the server list fragment and the
 * establish-server dialog, both in fragment scope. It also adds ServerListViewModel to the
 * ViewModel map under its class key, so a map-based factory can supply it.
 */
package ru.gs.sscclient.ui.signin.changeserver.serverlist

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.gs.sscclient.ui.dialogs.EstablishServerDialogFragment
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class ServerListModule {
    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeServersListFragment(): ServersListFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeSetServerDialogFragment(): EstablishServerDialogFragment

    @Binds
    @IntoMap
    @ViewModelKey(ServerListViewModel::class)
    internal abstract fun bindServerListViewModel(viewModel: ServerListViewModel): ViewModel
}
