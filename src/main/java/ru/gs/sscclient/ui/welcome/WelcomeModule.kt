/*
 * Dagger module that lets the welcome fragment and the location request dialog receive injection,
 * each in its own fragment scope. It also puts WelcomeViewModel into the ViewModel map, keyed by
 * its class.
 */
package ru.gs.sscclient.ui.welcome

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.gs.sscclient.ui.dialogs.navigation.LocationRequestDialogFragment
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class WelcomeModule {

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributesAndroidInjectorWelcomeFragment(): WelcomeFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributesAndroidInjectorLocationRequestDialogFragment(): LocationRequestDialogFragment

    /**
     * A lookup of WelcomeViewModel's class in the multibound map yields the injected instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WelcomeViewModel::class)
    internal abstract fun provideWelcomeViewModel(viewModel: WelcomeViewModel): ViewModel

}
