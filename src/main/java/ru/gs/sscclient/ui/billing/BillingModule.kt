/*
 * Dagger module that makes an Android injector for BillingFragment in fragment scope.
 */
package ru.gs.sscclient.ui.billing

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.gs.sscclinet.shared.di.FragmentScoped

@Module
abstract class BillingModule {

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun contributeBillingFragment(): BillingFragment
}
