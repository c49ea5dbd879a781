/*
 * This Dagger module has dagger.android generate a fragment-scoped injector for AboutFragment.
 */
package ru.gs.sscclient.ui.about

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.gs.sscclinet.shared.di.FragmentScoped

@Module
@Suppress("unused")
abstract class AboutProgramModule{

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributesAndroidInjectorAboutFragment(): AboutFragment
}
