/*
 * Contract for billing logic shared by view models: it starts actions such as refresh, purchase
 * and opening Play Store subscriptions, and it exposes the results as flows.
 */
package ru.gs.sscclient.ui.billing

import com.android.billingclient.api.BillingFlowParams

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import ru.gs.sscclient.arch.data.billing.BillingRepository
import ru.gs.sscclient.arch.data.billing.SubscriptionOperationLoadingState
import ru.gs.sscclient.arch.data.billing.subscriptions.SubscriptionStatus
import ru.gs.sscclient.billing.BillingClientLifecycle

/**
 * Billing state and events shared with view models. StateFlow properties always give new collectors
 * a current value. SharedFlow properties deliver events.
 */
interface BillingViewModelDelegate {
    fun refreshBilling(tryToFixErr: Boolean)

    val onBillingSetupFinished: SharedFlow<Boolean>

    val subscriptionFetchError: StateFlow<Throwable?>

    val statisticFetchError: StateFlow<Throwable?>

    fun clearBillingViewModelDelegate()

    val billingViewModelError: SharedFlow<Throwable?>

    val isBillingLoading: StateFlow<Boolean>

    val billingRepository: BillingRepository

    /**
     * When the state is non-null and loading, the card whose product matches shows the processing
     * label and cannot be clicked.
     */
    val subscriptionOperationLoadingState: StateFlow<SubscriptionOperationLoadingState?>

    val billingClientLifecycle: BillingClientLifecycle

    val buyEvent: SharedFlow<BillingFlowParams>

    val snackBarEvent: SharedFlow<Int>

    fun buyBasePlans(product: String)

    /**
     * The product is nullable, and the matching event flow below carries a nullable String.
     */
    fun openPlayStoreSubscriptions(product: String?)

    val openPlayStoreSubscriptionsEvent: SharedFlow<String?>

    val subscriptions: StateFlow<List<SubscriptionStatus>?>

    val billingUiState: StateFlow<BillingUiState>

    /**
     * The events carry Unit?, so observers get only the fact that the action happened and no data.
     */
    val cancelSubscriptionAction: SharedFlow<Unit?>
}
