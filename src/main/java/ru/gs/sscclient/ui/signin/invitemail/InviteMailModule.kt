/*
 * Wires the invite-mail screens into Dagger. Each abstract contribute method makes Dagger generate
 * an injector for one fragment type. The Binds method adds InviteMailViewModel to a multibound
 * ViewModel map keyed by its class, which a ViewModelProvider.Factory can draw from.
 */
package ru.gs.sscclient.ui.signin.invitemail

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.gs.sscclient.ui.signin.invitemail.anotherorganization.LogoutFavorFragment
import ru.gs.sscclient.ui.signin.invitemail.anotherorgsameserver.AnotherOrgSameServerFragment
import ru.gs.sscclient.ui.signin.invitemail.auth.AuthInviteMailFragment
import ru.gs.sscclient.ui.signin.invitemail.newuser.InviteNewUserMailFragment
import ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict.PhoneNumberConflictFragment
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class InviteMailModule {

    /**
     * Bindings marked FragmentScoped inside these generated injectors are created once per
     * injected fragment instance, not shared between fragments.
     */
    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeAuthInviteMailFragment(): AuthInviteMailFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeInviteNewUserMailFragment(): InviteNewUserMailFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeInviteAnotherOrgOnSameServerFragment(): AnotherOrgSameServerFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeInviteToAnotherOrgFragment(): LogoutFavorFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeLogInButIsAlreadyMemberOfAnotherOrg(): PhoneNumberConflictFragment

    /**
     * Maps the InviteMailViewModel class key to the injectable instance. A fragment that obtains
     * it through the activity's ViewModelProvider, as InviteMailFragment does, shares that
     * instance with the activity's other users.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InviteMailViewModel::class)
    internal abstract fun bindInviteMailViewModel(viewModel: InviteMailViewModel): ViewModel
}
