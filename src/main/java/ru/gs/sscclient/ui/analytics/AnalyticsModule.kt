/*
 * This Dagger module has dagger.android generate a subcomponent that injects
 * RealTimeAnalyticFragment, with FragmentScoped bindings living as long as the fragment.
 */
package ru.gs.sscclient.ui.analytics

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.gs.sscclient.fragments.analytic.RealTimeAnalyticFragment
import ru.gs.sscclinet.shared.di.FragmentScoped

@Module
@Suppress("unused")
abstract class AnalyticsModule{

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributesAndroidInjectorRealTimeAnalyticFragment(): RealTimeAnalyticFragment
}
