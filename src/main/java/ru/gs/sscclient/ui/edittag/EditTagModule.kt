/*
 * Registers EditTagFragment for Dagger Android injection, with each fragment getting a
 * FragmentScoped subcomponent.
 */
package ru.gs.sscclient.ui.edittag

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.gs.sscclinet.shared.di.FragmentScoped

@Module
abstract class EditTagModule {

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributesAndroidInjector(): EditTagFragment
}
