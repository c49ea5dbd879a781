/*
 * Dagger bindings for the phone-confirming screen: the view model goes into a class-keyed
 * ViewModel map, and subcomponent injectors are generated for the fragment and the
 * invalid-Firebase-id dialog.
 */
package ru.gs.sscclient.ui.signin.phoneconfirming

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import ru.gs.sscclient.ui.dialogs.InvalidFirebaseIdDialogFragment
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
internal abstract class PhoneConfirmingModule {

    /**
     * Exposes the view model under its class key so a map-driven factory can create it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PhoneConfirmingViewModel::class)
    internal abstract fun bindPhoneConfirmingViewModel(viewModel: PhoneConfirmingViewModel): ViewModel

    /**
     * Objects scoped with FragmentScoped live once per injected fragment instance.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributePhoneConfirmingFragment(): PhoneConfirmingFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeInvalidFirebaseIdDialogFragment(): InvalidFirebaseIdDialogFragment
}
