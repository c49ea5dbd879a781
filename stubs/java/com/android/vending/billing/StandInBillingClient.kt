/*
 * Stand-in for the Google Play Store's billing service, which a Robolectric run cannot reach.
 * It is a BillingClient of the served com.android.billingclient library that answers from its own
 * state instead of from Play: connected, and nothing bought. Only a test's own call to
 * [StandInBillingClient.purchases] may change what it reports; a purchase flow it is asked to open
 * is refused (the item cannot be bought here).
 */
package com.android.vending.billing

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.json.JSONObject

class StandInBillingClient(private val listener: PurchasesUpdatedListener) : BillingClient() {

    private var ready = false

    override fun startConnection(stateListener: BillingClientStateListener) {
        ready = true
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK))
    }

    override fun endConnection() {
        ready = false
    }

    override fun isReady(): Boolean = ready

    override fun getConnectionState(): Int =
        if (ready) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED

    override fun isFeatureSupported(feature: String): BillingResult =
        result(BillingResponseCode.FEATURE_NOT_SUPPORTED)

    override fun queryPurchasesAsync(params: QueryPurchasesParams, l: PurchasesResponseListener) =
        l.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases.toList())

    override fun queryPurchasesAsync(skuType: String, l: PurchasesResponseListener) =
        l.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases.toList())

    /** No product is on sale here, so no details are known. */
    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, l: ProductDetailsResponseListener) =
        l.onProductDetailsResponse(result(BillingResponseCode.OK), emptyList())

    override fun querySkuDetailsAsync(params: SkuDetailsParams, l: SkuDetailsResponseListener) =
        l.onSkuDetailsResponse(result(BillingResponseCode.OK), emptyList())

    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) =
        l.onPurchaseHistoryResponse(result(BillingResponseCode.OK), emptyList())

    override fun queryPurchaseHistoryAsync(skuType: String, l: PurchaseHistoryResponseListener) =
        l.onPurchaseHistoryResponse(result(BillingResponseCode.OK), emptyList())

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val refused = result(BillingResponseCode.ITEM_UNAVAILABLE)
        listener.onPurchasesUpdated(refused, null)
        return refused
    }

    /** A purchase it holds is marked acknowledged; any other token is not owned. */
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) {
        val i = purchases.indexOfFirst { it.purchaseToken == params.purchaseToken }
        if (i >= 0) purchases[i] = purchases[i].let { Purchase(JSONObject(it.originalJson).put("acknowledged", true).toString(), it.signature) }
        l.onAcknowledgePurchaseResponse(result(if (i >= 0) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED))
    }

    /** A purchase it holds is used up and no longer reported; any other token is not owned. */
    override fun consumeAsync(params: ConsumeParams, l: ConsumeResponseListener) {
        val consumed = purchases.removeAll { it.purchaseToken == params.purchaseToken }
        l.onConsumeResponse(result(if (consumed) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken)
    }

    override fun launchPriceChangeConfirmationFlow(
        activity: Activity, params: PriceChangeFlowParams, l: PriceChangeConfirmationListener
    ) = l.onPriceChangeConfirmationResult(result(BillingResponseCode.FEATURE_NOT_SUPPORTED))

    override fun showInAppMessages(
        activity: Activity, params: InAppMessageParams, l: InAppMessageResponseListener
    ): BillingResult = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    companion object {
        /** What Play reports as bought: empty unless a test adds a purchase. */
        @JvmStatic
        val purchases: MutableList<Purchase> = mutableListOf()
    }
}
