/*
 * Dagger builds the delegate implementation from the injected billing lifecycle and repository.
 * The provider has no scope, so each injection gets a new instance.
 */
package ru.gs.sscclient.ui.billing

import dagger.Module
import dagger.Provides

import ru.gs.sscclient.arch.data.billing.BillingRepository
import ru.gs.sscclient.billing.BillingClientLifecycle

@Module
class BillingViewModelDelegateModule {
    @Provides
    fun provideBillingViewModelDelegate(
        billingClientLifecycle: BillingClientLifecycle,
        billingRepository: BillingRepository
    ): BillingViewModelDelegate {
        return BillingViewModelDelegateImpl(
            billingClientLifecycle,
            billingRepository
        )
    }
}
