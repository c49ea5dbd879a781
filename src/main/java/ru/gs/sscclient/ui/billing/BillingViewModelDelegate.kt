package ru.gs.sscclient.ui.billing

import com.android.billingclient.api.BillingFlowParams

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import ru.gs.sscclient.arch.data.billing.BillingRepository
import ru.gs.sscclient.arch.data.billing.SubscriptionOperationLoadingState
import ru.gs.sscclient.arch.data.billing.subscriptions.SubscriptionStatus
import ru.gs.sscclient.billing.BillingClientLifecycle

/**
 * Billing state and events shared with view models. StateFlow getters always give new collectors a
 * current value. SharedFlow getters deliver events.
 */
interface BillingViewModelDelegate {
    fun refreshBilling(isForce: Boolean)

    fun getOnBillingSetupFinished(): SharedFlow<Boolean>

    fun getSubscriptionFetchError(): StateFlow<Throwable>

    fun getStatisticFetchError(): StateFlow<Throwable>

    fun clearBillingViewModelDelegate()

    fun getBillingViewModelError(): SharedFlow<Throwable>

    fun isBillingLoading(): StateFlow<Boolean>

    fun getBillingRepository(): BillingRepository

    fun getSubscriptionOperationLoadingState(): StateFlow<SubscriptionOperationLoadingState>

    fun getBillingClientLifecycle(): BillingClientLifecycle

    fun getBuyEvent(): SharedFlow<BillingFlowParams?>

    fun getSnackBarEvent(): SharedFlow<Int>

    fun buyBasePlans(product: String)

    fun openPlayStoreSubscriptions(product: String)

    fun getOpenPlayStoreSubscriptionsEvent() : SharedFlow<String?>

    fun getSubscriptions(): StateFlow<List<SubscriptionStatus>?>

    fun getBillingUiState(): StateFlow<BillingUiState>

    fun getCancelSubscriptionAction(): SharedFlow<Unit?>
}
