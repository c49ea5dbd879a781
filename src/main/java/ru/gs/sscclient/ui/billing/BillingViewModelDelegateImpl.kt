/*
 * Turns Play Billing and server billing data into UI state and one-shot UI events, and builds
 * purchase flow parameters when the user picks a tariff. refreshBilling emits into a replayed
 * request flow. The init block collects the resulting tariff list and asks the billing client for
 * product details of those tariffs. Server subscriptions, tariffs and tariff statistics are
 * combined with the latest product details into BillingUiState, and device purchases set an
 * active-subscription flag used by the cancel and upgrade decisions. buyBasePlans checks
 * ownership, picks an offer and emits BillingFlowParams through buyEvent for the UI to launch; all
 * work runs in one scope that clearBillingViewModelDelegate cancels.
 */
package ru.gs.sscclient.ui.billing

import android.util.Log
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.gs.rest.models.multi.billing.subscriptions.Type
import ru.gs.sscclient.R
import ru.gs.sscclient.arch.data.billing.BillingRepository
import ru.gs.sscclient.arch.data.billing.SubscriptionFetchException
import ru.gs.sscclient.arch.data.billing.SubscriptionOperationLoadingState
import ru.gs.sscclient.arch.data.billing.subscriptions.SubscriptionStatus
import ru.gs.sscclient.arch.data.billing.tariffs.Tariff
import ru.gs.sscclient.billing.BillingClientLifecycle
import ru.gs.sscclient.billing.deviceHasGooglePlaySubscription
import ru.gs.sscclient.billing.serverHasSubscription
import ru.gs.sscclient.model.billing.SubscriptionContent
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclient.utils.whileViewSubscribed
import ru.gs.sscclinet.shared.result.Result

/**
 * Holds all data related to Google Play Billing.
 *
 * All the errors related to Google Play Bling must be logged in this class,
 * showing errors on UI must be performed in presentation layer (in UI).
 */

class BillingViewModelDelegateImpl @Inject constructor(
    override val billingClientLifecycle: BillingClientLifecycle,
    override val billingRepository: BillingRepository
) : BillingViewModelDelegate {

    companion object {

        const val TAG = "BillingViewModel"

        const val EXPECTED_SUBSCRIPTION_PURCHASE_LIST_SIZE = 1 // There are at most 1 active subscription
    }

    /**
     * Written only by the purchases collector in init: true when any device purchase is
     * auto-renewing, false before the first emission and when the list is empty or null.
     */
    private var mHasActiveSubscriptions: Boolean = false

    /**
     * SupervisorJob keeps a failing child coroutine from cancelling its siblings; once
     * clearBillingViewModelDelegate cancels this scope, every later launch here is cancelled at
     * once.
     */
    private val externalScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val hasConnectionToGooglePlay = billingClientLifecycle.hasConnection

    override val onBillingSetupFinished = billingClientLifecycle.onBillingSetupFinished

    /**
     * Turned into a StateFlow that starts as an empty list, so buyBasePlans and launchFlow can
     * read the current purchases synchronously through value.
     */
    private val purchases: StateFlow<List<Purchase>?> =
        billingClientLifecycle.subscriptionPurchases
            .stateIn(
                scope = externalScope,
                started = whileViewSubscribed,
                initialValue = emptyList()
            )

    override val subscriptionFetchError = billingRepository.subscriptionFetchError

    override val statisticFetchError = billingRepository.statisticFetchError

    private val tariffs = billingRepository.tariffs

    override val subscriptions = billingRepository.subscriptions

    /**
     * Read only through value inside billingUiState, so a change in product details alone does not
     * rebuild the UI state; the next subscriptions, tariffs or statistics emission picks it up.
     */
    private val subProductsWithProductDetails: StateFlow<List<ProductDetails>?> =
        billingClientLifecycle.subProductsWithProductDetails

    /**
     * With replay = 1 an emit never waits for a collector, and the last refresh request still
     * reaches the init collector if that collector subscribes later.
     */
    private val mLoadTariffsEvent = MutableSharedFlow<Boolean>(replay = 1)

    /**
     * mapLatest cancels a fetch still in progress when a newer request arrives, so only the newest
     * request produces a result.
     */
    private val mLoadTariffsResult: Flow<Result<List<Tariff>>> =
        mLoadTariffsEvent.mapLatest { refresh ->
            billingRepository.fetchTariffList(refresh)
        }

    /**
     * These event flows have no replay, so an event emitted while nothing collects it is dropped.
     */
    override val openPlayStoreSubscriptionsEvent = MutableSharedFlow<String?>()
    override val snackBarEvent = MutableSharedFlow<Int>()
    override val cancelSubscriptionAction = MutableSharedFlow<Unit>()
    override val billingViewModelError = MutableSharedFlow<Throwable?>()

    /**
     * combine emits nothing until both subscriptions and tariffs have emitted once, then emits the
     * latest pair on every change of either.
     */
    private val subscriptionsWithTariffs = subscriptions.combine(tariffs) { subscription, tariffs ->
        subscription to tariffs
    }

    override val billingUiState: StateFlow<BillingUiState> =
        subscriptionsWithTariffs.combine(billingRepository.tariffStatistic) { pair: Pair<List<SubscriptionStatus>, List<Tariff>?>, statistics ->
            if (pair.second == null) return@combine BillingUiState(null)
            try {
                val pdList = subProductsWithProductDetails.value ?: emptyList()
                // Builds one SubscriptionContent per tariff, in tariff order, joining product
                // details and server status by product id.
                val contains = (pair.second ?: emptyList()).map { tariff ->
                    val pd = pdList.find { it.productId == tariff.productId }
                    val subscriptionOfferDetailsList = pd?.subscriptionOfferDetails
                    var price: String? = null
                    if (pd != null && subscriptionOfferDetailsList != null) {
                        // The loop overwrites price for each pricing phase, so the last phase of
                        // the last offer wins; with offers [0, 299] and [2990], the formatted 2990
                        // is shown.
                        subscriptionOfferDetailsList.forEach { subscriptionOfferDetails ->
                            subscriptionOfferDetails.pricingPhases.pricingPhaseList.forEach { pricingPhase ->
                                price = pricingPhase.formattedPrice
                            }
                        }
                    }
                    // With no server status for this product, status, type, expiry and activation
                    // times are all null.
                    val status = pair.first.find { it.product == tariff.productId }
                    val b = SubscriptionContent.Builder()
                        .product(tariff.productId)
                        .title(tariff.title)
                        .description(tariff.description)
                        .status(status?.status)
                        .type(status?.type)
                        .limits(tariff.limits)
                        .isFree(tariff.isFree)
                        .statistics(if(statistics?.tariffId == tariff.id) statistics else null)
                        .price(price ?: "${tariff.price}${tariff.currency}")
                        .expiryTimeMillis(status?.expiryTimeMillis)
                        .activationTimeMillis(status?.activationTimeMillis)
                        .build()
                    b
                }
                BillingUiState(contains)
            } catch (e: Exception) {
                FileLog.e(e)
                // The emit suspends until current collectors of billingViewModelError take the
                // error, after which the state falls back to null content.
                billingViewModelError.emit(e)
                BillingUiState(null)
            }
        }.stateIn(
            scope = externalScope,
            started = whileViewSubscribed,
            initialValue = BillingUiState(null)
        )

    /**
     * No replay: the UI must be collecting when the purchase flow is requested, or the request is
     * lost.
     */
    override val buyEvent = MutableSharedFlow<BillingFlowParams>()

    override val isBillingLoading = billingRepository.loading

    override val subscriptionOperationLoadingState =
        billingRepository.subscriptionOperationLoadingState

    init {
        // collect all events

        // errors coroutine
        externalScope.launch {
            subscriptionFetchError.collect {
                // The nested launch lets a slow error collector not hold up later errors.
                // SubscriptionFetchException values are not forwarded, because refreshBilling
                // reads the current error to decide on re-registration.
                externalScope.launch {
                    if (it !is SubscriptionFetchException)
                        billingViewModelError.emit(it)
                }
            }
        }

        externalScope.launch {
            purchases.collect {
                // A null purchase list gives null from the safe call, and comparing with true
                // turns that into false.
                mHasActiveSubscriptions = it?.any { purchase ->
                    purchase.isAutoRenewing
                } == true
            }
        }

        externalScope.launch {
            mLoadTariffsResult.collect {
                try {
                    if (it is Result.Success) {
                        val data = it.data
                        // An empty tariff list skips the product query, so product details stay as
                        // they were.
                        if (data.isEmpty()) return@collect
                        // One id per tariff, in tariff order; a tariff without productId
                        // contributes the string "null".
                        val productIdsToQuery = data.map { tariff ->
                            tariff.productId ?: "null"
                        }
                        billingClientLifecycle.querySubscriptionProducts(productIdsToQuery)
                    } else if (it is Result.Error) {
                        // Emitting in a separate coroutine keeps this collector from waiting on
                        // error collectors before the next result.
                        externalScope.launch { billingViewModelError.emit(it.exception) }
                    }
                } catch (e: Exception) {
                    // The try sits inside the collect lambda, so an exception from the product
                    // query is printed and later results are still handled.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun openPlayStoreSubscriptions(product: String?) {
        externalScope.launch {
            openPlayStoreSubscriptionsEvent.emit(product)
        }
    }

    override fun buyBasePlans(product: String) {
        try {
            // Choosing the free tariff means leaving the paid one, so it goes to the cancel path
            // instead of a purchase.
            if (product == "free_subscription") {
                onCancelSubscriptionClicked()
                return
            }
            val subscriptions = subscriptions.value

            val isProductOnServer = serverHasSubscription(subscriptions, product)

            val isProductOnDevice =
                deviceHasGooglePlaySubscription(purchases.value, product)

            FileLog.d("$product - isProductOnServer: $isProductOnServer, isProductOnDevice: $isProductOnDevice")

            // Owned on both sides or only on the device: log and continue to the purchase. Owned
            // only on the server: warn and stop. Owned on neither side: purchase without a log.
            if (isProductOnDevice && isProductOnServer) {
                FileLog.d("User is trying to top up prepaid subscription: $product. ")

            } else if (isProductOnDevice && !isProductOnServer) {
                FileLog.d(
                    "The Google Play Billing Library APIs indicate that" + "this Product is already owned, but the purchase token is not " + "registered with the server. There might be an issue " + "registering the purchase token, but it could also be that " + "the user is converting the same product from one base plan " + "to another. For example, converting from a monthly " + "base plan to an annual base plan, or converting from a " + "prepaid base plan to a monthly base plan. "
                )

            } else if (!isProductOnDevice && isProductOnServer) {
                FileLog.w(
                    "WHOA! The server says that the user already owns this item: "
                            + "$product. This could be from another Google account. You should warn the user "
                            + "that they are trying to buy something from Google Play that they might "
                            + "already have access to from another purchase, possibly from a different "
                            + "Google account on another device.\n"
                            + "You can choose to block this purchase.\n"
                            + "If you are able to cancel the existing subscription on the server, you "
                            + "should allow the user to subscribe with Google Play, and then cancel the "
                            + "subscription after this new subscription is complete. This will allow the "
                            + "user to seamlessly transition their payment method from an existing payment "
                            + "method to this Google Play account."
                )
                return
            }

            val skuDetailsList = subProductsWithProductDetails.value
            // Null means product details were never queried or loaded, so no flow can be built.
            if (skuDetailsList == null) {
                FileLog.e("Could not find products details.")
                return
            }

            val details = skuDetailsList.find { skuDetails ->
                skuDetails.productId == product
            }
            if (details == null) {
                FileLog.e("Could not find $product product details.")
                externalScope.launch { snackBarEvent.emit(R.string.tariff_unavailable) }
                return
            }

            // Finds the product details of the server subscription marked Type.CURRENT; null when
            // there is none or Play returned no details for it.
            val upgradeDowngradeSubscriptionDetails =
                skuDetailsList.find { skuDetails ->
                    val current = subscriptions.find { it.type == Type.CURRENT }?.product
                    skuDetails.productId == current
                }

            val offerDetails = details.subscriptionOfferDetails
            val upDownOfferDetails = upgradeDowngradeSubscriptionDetails?.subscriptionOfferDetails

            // Only offers tagged "monthly" are candidates for the offer token; with none, the
            // filtered list is empty and leastPricedOfferToken gives an empty string.
            val monthlyOfferDetails = offerDetails?.let { retrieveEligibleOffers(offerDetails = it, tag = "monthly") }

            if (offerDetails == null) {
                FileLog.e("Could not find $details product offers details.")
                return
            }
            if (upDownOfferDetails == null) {
                FileLog.e("Could not find $upgradeDowngradeSubscriptionDetails product offers details.")
            }
            // Null when there is no current subscription, which selects a plain purchase. True
            // only with an active auto-renewing purchase and a higher first-phase price, e.g.
            // 5990000 against 2990000 micros. Otherwise false, which selects a deferred downgrade.
            // An empty offer list makes first() throw, and the catch below ends the call with no
            // flow.
            val isUpgrade = upDownOfferDetails?.let {
                mHasActiveSubscriptions && offerDetails.first().pricingPhases.pricingPhaseList.first().priceAmountMicros > upDownOfferDetails.first().pricingPhases.pricingPhaseList.first().priceAmountMicros

            }

            val offerToken = monthlyOfferDetails?.leastPricedOfferToken()

            launchFlow(isUpgrade = isUpgrade, offerToken.toString(), details)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Scans every pricing phase of every offer and keeps the token of the offer owning the
     * strictly lowest phase price; for offers A [0, 2990000] and B [2490000], A wins through its
     * free phase, ties keep the earlier offer, and an empty list returns an empty string.
     */
    private fun List<ProductDetails.SubscriptionOfferDetails>.leastPricedOfferToken(): String {
        var offerToken = String()
        var leastPricedOffer: ProductDetails.SubscriptionOfferDetails
        var lowestPrice = Int.MAX_VALUE

        if (!this.isNullOrEmpty()) {
            for (offerDetails in this) {
                for (price in offerDetails.pricingPhases.pricingPhaseList) {
                    if (price.priceAmountMicros < lowestPrice) {
                        lowestPrice = price.priceAmountMicros.toInt()
                        leastPricedOffer = offerDetails
                        offerToken = leastPricedOffer.offerToken
                    }
                }
            }
        }
        return offerToken
    }

    /**
     * Returns the offers whose tags include tag, in original order; the list may be empty but is
     * never null.
     */
    private fun retrieveEligibleOffers(
        offerDetails: List<ProductDetails.SubscriptionOfferDetails>,
        tag: String
    ): List<ProductDetails.SubscriptionOfferDetails>? {
        return offerDetails.filter { offer ->
            offer.offerTags.contains(tag)
        }
    }

    private fun launchFlow(
        isUpgrade: Boolean?,
        offerToken: String,
        productDetails: ProductDetails
    ) {
        // An upgrade or downgrade replaces exactly one old purchase, so with two or more purchases
        // on the device the flow is not started.
        val purchases: List<Purchase> = purchases.value ?: emptyList()
        // Here we need to determine if there are more than one purchases before launch upgradeDowngrade.
        if (purchases.size > 1) {
            Log.e("BillingViewModel", "There are more than one subscription purchases on the device.")
            return
        }
        // The old token is the first non-empty one, or an empty string when the device has no
        // purchase.
        val oldPurchase = purchases.find { purchase ->
            purchase.purchaseToken.isNotEmpty()
        }
        val oldSubscriptionPurchaseToken = oldPurchase?.purchaseToken ?: String()
        val account = AppAccount.get()

        // isUpgrade is non-null only when a current subscription was found, and only then is the
        // old purchase replaced.
        val builder = if (isUpgrade != null) {
            upDowngradeBillingFlowParamsBuilder(
                productDetails = productDetails,
                isUpgrade = isUpgrade,
                offerToken = offerToken,
                oldSubScriptionPurchaseToken = oldSubscriptionPurchaseToken,
            )
        } else {
            billingFlowParamsBuilder(
                productDetails = productDetails,
                offerToken = offerToken
            )
        }

        // The account id joins user id and server host with a pipe, e.g. user 42 on host h gives
        // "42|h".
        val obfuscatedAccountId = "%s|%s".format(
            account.userId.toString(),
            account.serverHost
        )
        val obfuscatedProfileId = account.clusterId.toString()

        val flowParams = builder
            .setObfuscatedAccountId(obfuscatedAccountId)
            .setObfuscatedProfileId(obfuscatedProfileId)
            .build()

        // The UI collects buyEvent and launches the Play purchase screen with these parameters.
        externalScope.launch {
            buyEvent.emit(flowParams)
        }
    }

    /**
     * Plain purchase: a single product with the chosen offer and no replacement of an old
     * purchase.
     */
    private fun billingFlowParamsBuilder(
        productDetails: ProductDetails,
        offerToken: String,
    ): BillingFlowParams.Builder {
        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            )
    }

    /**
     * Upgrades switch at once and charge the prorated difference; downgrades are DEFERRED, so the
     * new plan starts at the next renewal.
     */
    private fun upDowngradeBillingFlowParamsBuilder(
        productDetails: ProductDetails,
        isUpgrade: Boolean,
        offerToken: String,
        oldSubScriptionPurchaseToken: String
    ): BillingFlowParams.Builder {
        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            )
            .setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(oldSubScriptionPurchaseToken)
                    .setReplaceProrationMode(if (isUpgrade) BillingFlowParams.ProrationMode.IMMEDIATE_AND_CHARGE_PRORATED_PRICE else BillingFlowParams.ProrationMode.DEFERRED)
                    .build()
            )
    }

    private fun onCancelSubscriptionClicked() {
        // Depends on the flag from the purchases collector, so before the first purchases emission
        // this always shows the no-subscription message.
        if (mHasActiveSubscriptions) {
            externalScope.launch {
                cancelSubscriptionAction.emit(Unit)
            }
        } else {
            externalScope.launch {
                snackBarEvent.emit(R.string.you_have_no_active_subscriptions)
            }
        }
    }

    override fun clearBillingViewModelDelegate() {
        // Cancels every collector and stateIn sharing started in this scope; nothing restarts
        // them, so the delegate is unusable afterwards.
        externalScope.cancel()
    }

    /**
     * Reloads the tariffs from the server and checks the server's subscriptions against the
     * purchases Play last reported. With [tryToFixErr], purchases the server does not match are
     * registered with it again first.
     */
    override fun refreshBilling(tryToFixErr: Boolean) {
        externalScope.launch {
            val account = AppAccount.get()
            // Reads the billing client's purchases directly rather than the shared purchases flow,
            // so the current list is used even when no view is subscribed.
            val devicePurchases = billingClientLifecycle.subscriptionPurchases.value
            if (tryToFixErr && account != null && !devicePurchases.isNullOrEmpty() &&
                subscriptionFetchError.value is SubscriptionFetchException.SubscriptionMismatchException
            ) {
                // Re-registration runs first in the same coroutine, so the tariff reload and
                // processPurchases below start only after it returns.
                billingRepository.registerPurchases(account, devicePurchases)
            }
            // Requests a reload with refresh set to true; with replay this emit does not wait for
            // the collector.
            mLoadTariffsEvent.emit(true)
            billingRepository.processPurchases(devicePurchases)
        }
    }
}
