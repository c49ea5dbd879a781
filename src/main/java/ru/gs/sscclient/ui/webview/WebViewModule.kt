/*
 * Dagger module that creates a fragment-scoped Android injector so WebViewFragment receives its
 * @Inject members.
 */
package ru.gs.sscclient.ui.webview

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.gs.sscclinet.shared.di.FragmentScoped

@Module
abstract class WebViewModule {

    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun contributeAssignedOrganizationInfoFragment(): WebViewFragment
}
