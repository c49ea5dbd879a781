/*
 * Keeps one Play Billing client for as long as its lifecycle owner lives. onCreate builds or
 * reuses the client and starts the connection. onBillingSetupFinished records whether setup worked
 * and, if it did, asks Play for the user's subscriptions. onDestroy ends the connection and drops
 * the client. Results go out through state flows for purchases, product details, loading and
 * connection, and through shared flows that carry newly bought or newly cancelled purchases. The
 * queries and launchBillingFlow first check that the client exists and is ready; if it is not,
 * they log and return.
 */
package ru.gs.sscclient.billing

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.gs.sscclient.utils.logs.FileLog

/**
 * Keeps the connection to Google Play Billing while its lifecycle owner lives, and publishes the
 * subscriptions that Play holds for this device's user.
 */
class BillingClientLifecycle private constructor(
    private val applicationContext: Context,
    private val externalScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
) : DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Null before onCreate and after onDestroy.
     */
    private var billingClient: BillingClient? = null

    /** Null until Play has answered a purchase query. */
    private val mSubscriptionPurchases = MutableStateFlow<List<Purchase>?>(null)
    val subscriptionPurchases: StateFlow<List<Purchase>?> = mSubscriptionPurchases.asStateFlow()

    /** Purchases just bought in the purchase flow; the server registers them. */
    val subscriptionConfirmed = MutableSharedFlow<List<Purchase>?>()

    /** Purchases that stopped auto-renewing (cancelled in Play); the server is told once per token. */
    val subscriptionCanceled = MutableSharedFlow<List<Purchase>?>()
    /**
     * Tokens already sent through subscriptionCanceled. This set lives only as long as this
     * instance, so a new instance built after close starts empty.
     */
    private val reportedCanceledTokens = mutableSetOf<String>()

    /**
     * Null until a product query succeeds; a failed query leaves the previous list in place.
     */
    private val mSubProductsWithProductDetails = MutableStateFlow<List<ProductDetails>?>(null)
    val subProductsWithProductDetails: StateFlow<List<ProductDetails>?> =
        mSubProductsWithProductDetails.asStateFlow()

    /**
     * Both queries set and clear this same flag.
     */
    private val mLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mLoading.asStateFlow()

    /**
     * True only after a setup result of OK; a disconnect or onDestroy sets it back to false.
     */
    private val mHasConnection = MutableStateFlow(false)
    val hasConnection: StateFlow<Boolean> = mHasConnection.asStateFlow()

    /**
     * replay = 1 keeps the last setup result, so a collector that subscribes after setup still
     * gets it.
     */
    private val mOnBillingSetupFinished = MutableSharedFlow<Boolean>(replay = 1)
    val onBillingSetupFinished: SharedFlow<Boolean> = mOnBillingSetupFinished

    override fun onCreate(owner: LifecycleOwner) {
        // Reuses a client kept from an earlier onCreate. After onDestroy the field is null, so
        // clientFactory builds a new client with this object as the purchase listener.
        val client = billingClient ?: clientFactory(applicationContext, this).also { billingClient = it }
        // The outcome of startConnection arrives in onBillingSetupFinished or
        // onBillingServiceDisconnected.
        if (!client.isReady) {
            FileLog.d("BillingClient: start connection")
            client.startConnection(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        billingClient?.let {
            // The connection is ended only when ready, but the reference is dropped either way, so
            // the next onCreate builds a new client.
            if (it.isReady) it.endConnection()
        }
        billingClient = null
        mHasConnection.value = false
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val ok = billingResult.responseCode == BillingClient.BillingResponseCode.OK
        FileLog.d("onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")
        mHasConnection.value = ok
        // emit suspends, so it runs in externalScope from this non-suspend callback. On success,
        // the owned subscriptions are fetched at once.
        externalScope.launch { mOnBillingSetupFinished.emit(ok) }
        if (ok) querySubscriptionPurchases()
    }

    override fun onBillingServiceDisconnected() {
        FileLog.d("onBillingServiceDisconnected")
        // Only the flag changes and the client is kept. onCreate calls startConnection again only
        // when it runs and finds the client not ready.
        mHasConnection.value = false
    }

    fun querySubscriptionPurchases() {
        val client = billingClient
        if (client == null || !client.isReady) {
            FileLog.e("querySubscriptionPurchases: BillingClient is not ready")
            return
        }
        mLoading.value = true
        client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { billingResult, purchases ->
            mLoading.value = false
            // On an error, the previous purchase list stays published and nothing is emitted.
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                FileLog.e("queryPurchasesAsync: ${billingResult.responseCode} ${billingResult.debugMessage}")
                return@queryPurchasesAsync
            }
            // A purchase counts as cancelled once it stops auto-renewing. add returns true only
            // for a token not seen before, so each token passes once. Example: token A renewing
            // and token B not give [B] on the first query and an empty list on the next.
            val canceled = purchases.filter {
                !it.isAutoRenewing && reportedCanceledTokens.add(it.purchaseToken)
            }
            mSubscriptionPurchases.value = purchases
            // subscriptionCanceled has no replay, so only collectors active at this moment receive
            // the list.
            if (canceled.isNotEmpty()) externalScope.launch { subscriptionCanceled.emit(canceled) }
        }
    }

    fun querySubscriptionProducts(productIds: List<String>) {
        val client = billingClient
        if (client == null || !client.isReady) {
            FileLog.e("querySubscriptionProducts: BillingClient is not ready")
            return
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productIds.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            })
            .build()
        mLoading.value = true
        client.queryProductDetailsAsync(params) { billingResult, productDetails ->
            mLoading.value = false
            // On success the new details replace the old ones; on failure the earlier list stays.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                mSubProductsWithProductDetails.value = productDetails
            } else {
                FileLog.e("queryProductDetailsAsync: ${billingResult.responseCode} ${billingResult.debugMessage}")
            }
        }
    }

    /** Returns Play's response code; the outcome arrives in [onPurchasesUpdated]. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Int {
        val client = billingClient
        if (client == null || !client.isReady) {
            FileLog.e("launchBillingFlow: BillingClient is not ready")
            // Returns without calling Play, so onPurchasesUpdated does not follow.
            return BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
        }
        return client.launchBillingFlow(activity, params).responseCode
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        FileLog.d("onPurchasesUpdated: ${billingResult.responseCode} ${billingResult.debugMessage}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Pending purchases are left out. A non-OK result, for example a user cancel, is only
            // logged.
            val bought = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            if (bought.isNotEmpty()) externalScope.launch { subscriptionConfirmed.emit(bought) }
        }
    }

    companion object {
        /**
         * Builds the client that talks to Play. Play can be replaced only by a test, to stand in
         * for the store's answers.
         */
        @VisibleForTesting
        @JvmStatic
        var clientFactory: (Context, PurchasesUpdatedListener) -> BillingClient = { context, listener ->
            BillingClient.newBuilder(context).setListener(listener).enablePendingPurchases().build()
        }

        /**
         * Volatile so that the unlocked first read in getInstance sees an instance fully published
         * by another thread.
         */
        @Volatile
        private var INSTANCE: BillingClientLifecycle? = null

        @JvmStatic
        fun getInstance(context: Context): BillingClientLifecycle =
            INSTANCE ?: synchronized(this) {
                // Checked again under the lock, so two threads that both pass the first check
                // build only one instance. The instance keeps the application context rather than
                // the context passed in.
                INSTANCE ?: BillingClientLifecycle(context.applicationContext).also { INSTANCE = it }
            }

        /** Drops the cached instance (at logout), so the next getInstance builds a new client. */
        @JvmStatic
        fun close() {
            synchronized(this) {
                // Only the reference is dropped; the old instance's client connection is not ended
                // here.
                INSTANCE = null
            }
        }
    }
}
