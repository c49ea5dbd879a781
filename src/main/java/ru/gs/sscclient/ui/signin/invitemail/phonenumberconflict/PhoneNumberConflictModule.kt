/*
 * Dagger wiring for the phone-number conflict screen: generates a fragment-scoped injector for
 * PhoneNumberConflictFragment and binds PhoneNumberConflictViewModel into the ViewModel
 * multibinding map, keyed by its class.
 */
package ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class PhoneNumberConflictModule {

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeFragment(): PhoneNumberConflictFragment

    @Binds
    @IntoMap
    @ViewModelKey(PhoneNumberConflictViewModel::class)
    internal abstract fun bindPhoneNumberConflictViewModel(viewModel: PhoneNumberConflictViewModel): ViewModel
}
