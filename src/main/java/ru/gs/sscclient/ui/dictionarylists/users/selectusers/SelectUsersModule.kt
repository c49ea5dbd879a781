/*
 * Lets Dagger generate a fragment-scoped injector for SelectUsersFragment.
 */
package ru.gs.sscclient.ui.dictionarylists.users.selectusers

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.gs.sscclinet.shared.di.FragmentScoped

@Module
abstract class SelectUsersModule {

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributesSelectUsersFragment(): SelectUsersFragment
}
