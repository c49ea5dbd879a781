/*
 * Keeps the app's view of the user's store subscriptions in step with the server. Collectors
 * started in init react to purchase, cancellation and confirmation events from
 * BillingClientLifecycle. Cancellations and confirmations are sent to the server through
 * BillingDataSource, and each then triggers a fresh purchase query whose result reaches
 * processPurchases. processPurchases loads tariff settings, current tariffs and cluster
 * statistics, checks them against the store purchases, and publishes subscriptions, statistics and
 * errors as StateFlows. Network calls run on ioDispatcher, and the collectors live in
 * externalScope.
 */
package ru.gs.sscclient.arch.data.billing

import android.util.Log
import com.android.billingclient.api.Purchase
import java.net.UnknownHostException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gs.rest.models.multi.billing.subscriptions.JCurrentTariff
import ru.gs.rest.models.multi.billing.subscriptions.ReceiveCurrentTariffInfo
import ru.gs.rest.models.multi.billing.subscriptions.Status
import ru.gs.rest.models.multi.billing.subscriptions.Type
import ru.gs.rest.models.multi.billing.tariffs.settings.JTariffSettings
import ru.gs.rest.models.multi.clusters.tarrifs.statistics.JTariffStatistics
import ru.gs.sscclient.arch.data.billing.subscriptions.SubscriptionStatus
import ru.gs.sscclient.arch.data.billing.tariffs.Tariff
import ru.gs.sscclient.arch.data.billing.tariffs.statistics.TariffStatistic
import ru.gs.sscclient.billing.BillingClientLifecycle
import ru.gs.sscclient.billing.getClusterId
import ru.gs.sscclient.billing.getServerHost
import ru.gs.sscclient.billing.getUserId
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclient.utils.whileViewSubscribed
import ru.gs.sscclinet.shared.result.Result
import timber.log.Timber

/**
 * Building an instance starts all three collectors at once. getInstance keeps one shared instance
 * for callers that don't use injection, so that two sets of collectors don't react to the same
 * events.
 */
class BillingRepository @Inject constructor(
    internal val billingClientLifecycle: BillingClientLifecycle,
    private val billingDataSource: BillingDataSource,
    private val externalScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
    private val ioDispatcher: CoroutineDispatcher,

    ) {

    /**
     * Loading is true while either source is loading. It also starts as true until the first
     * combined value arrives. It is published on the main thread, where the billing screen's
     * binding reads it: set from worker threads, a value could change between the binding's read
     * and its collector's turn, and the screen kept its progress bar after loading had ended.
     */
    val loading = billingDataSource.loading
        .combine(billingClientLifecycle.loading) { l1, l2 -> l1 || l2 }.stateIn(
            externalScope + Dispatchers.Main,
            whileViewSubscribed,
            true
        )

    /**
     * Passed through unchanged from the data source.
     */
    val subscriptionOperationLoadingState = billingDataSource.subscriptionOperationLoadingState

    /**
     * Starts empty and is replaced as a whole by processPurchases after a successful merge. An
     * earlier list stays in place when a later run fails before the merge.
     */
    private val mSubscriptions = MutableStateFlow<List<SubscriptionStatus>>(emptyList())
    val subscriptions: StateFlow<List<SubscriptionStatus>> = mSubscriptions

    /**
     * Null until a statistics fetch succeeds once. A later statistics error leaves the last value
     * in place.
     */
    private val mTariffStatistic = MutableStateFlow<TariffStatistic?>(null)
    val tariffStatistic: StateFlow<TariffStatistic?> = mTariffStatistic

    /**
     * Null means the tariff list has not been fetched yet. Only fetchTariffList fills it, and only
     * on success.
     */
    private val mTariffs = MutableStateFlow<List<Tariff>?>(null)
    val tariffs: StateFlow<List<Tariff>?> = mTariffs

    /**
     * Cleared at the start of each processPurchases run, so an error stays visible until the next
     * run. When several errors occur in one run, the last one emitted wins.
     */
    private val mSubscriptionFetchError = MutableStateFlow<Throwable?>(null)
    val subscriptionFetchError = mSubscriptionFetchError.asStateFlow()

    /**
     * Cleared only just before a statistics fetch. If current tariffs fail first, the previous
     * statistics error stays.
     */
    private val mStatisticFetchError = MutableStateFlow<Throwable?>(null)
    val statisticFetchError = mStatisticFetchError.asStateFlow()

    init {
        // observe subscription purchases, cancellations and confirmations
        externalScope.launch {
            billingClientLifecycle.subscriptionPurchases.collect { purchases ->
                processPurchases(purchases)
            }
        }
        // Null emissions are skipped. The account is asserted non-null. The result of
        // cancelPurchases is not checked, so the purchase query runs after every attempt, and its
        // answer reruns processPurchases through the first collector.
        externalScope.launch {
            billingClientLifecycle.subscriptionCanceled.collect { purchases ->
                purchases ?: return@collect
                val account = AppAccount.get()
                cancelPurchases(account!!, purchases)
                billingClientLifecycle.querySubscriptionPurchases()
            }
        }
        externalScope.launch {
            // collectLatest means a newer confirmation cancels registration work still running for
            // the previous one, including its follow-up query. The cancellation collector instead
            // handles events one after another.
            billingClientLifecycle.subscriptionConfirmed.collectLatest { purchases ->

                Timber.d("subscriptionConfirmed try to register sub $purchases")
                purchases ?: return@collectLatest
                val account = AppAccount.get()
                registerPurchases(account!!, purchases)
                billingClientLifecycle.querySubscriptionPurchases()

            }
        }

    }

    /**
     * Runs in order: settings, then current tariffs, then statistics, then the integrity check and
     * the merge. Only a failure to get current tariffs ends the run early. Statistics and
     * integrity errors are published, and the run carries on.
     */
    internal suspend fun processPurchases(
        purchaseList: List<Purchase>?
    ) {
        try {
            FileLog.i("subscriptionPurchases collector $purchaseList")

            mSubscriptionFetchError.emit(null)
            FileLog.i("trying to get tariff settings")
            // Not wrapped in a Result, so a failure here skips straight to the catch block below.
            val settings = getTariffSettings()

            FileLog.i("trying to get current tariffs")
            val currentTargets = fetchCurrentTariffs()


            // A Result that is neither Error nor Success ends the run without emitting anything.
            if (currentTargets is Result.Error) {
                FileLog.e(
                    "trying to get current tariffs end with error",
                    currentTargets.exception
                )
                mSubscriptionFetchError.emit(currentTargets.exception)
                return
            } else if (currentTargets !is Result.Success) {
                return
            }
            mStatisticFetchError.emit(null)
            val result = fetchStatistics(currentTargets.data.clusterId)
            if (result is Result.Error) {
                mStatisticFetchError.emit(result.exception)
            } else if (result is Result.Success) {
                val data = result.data
                val tariffStatistic = TariffStatistic(
                    data.tariffId,
                    data.totalUserCount,
                    data.totalMemory,
                    data.totalTaskCount,
                    data.currentUserCount,
                    data.usedMemory,
                    data.currentTaskCount,
                )
                mTariffStatistic.emit(tariffStatistic)
            }


            // A null purchase list is treated as empty, so the integrity check sees zero store
            // purchases.
            val purchases = purchaseList ?: listOf()
            val error = verifySubscriptionIntegrity(settings, currentTargets.data, purchases)
            // An integrity error does not stop the merge, so the subscription list is still shown
            // alongside the error.
            if (error != null) {
                mSubscriptionFetchError.emit(error)
            }
            val tariffsList = currentTargets.data.tariffs ?: listOf()
            val mergedSubscriptions = mergeTariffsWithPurchases(tariffsList, purchases)
            if (mergedSubscriptions is Result.Success) {
                mSubscriptions.emit(mergedSubscriptions.data)
            } else if (mergedSubscriptions is Result.Error) {
                mSubscriptionFetchError.emit(mergedSubscriptions.exception)
            }
        } catch (e: Exception) {
            FileLog.e("subscriptionPurchases collector error", e)
            // A missing DNS host is reported as a network-unavailable error. Any other exception
            // is published as it was thrown.
            if (e is UnknownHostException) {
                mSubscriptionFetchError.emit(SubscriptionFetchException.NetworkUnavailableException())
            } else {
                mSubscriptionFetchError.emit(e)
            }
        }
    }

    /**
     * Produces one SubscriptionStatus per server tariff, in server order. A purchase matches when
     * its first product equals the tariff's productId, and the first matching purchase wins.
     * Purchases with no tariff are dropped. isAcknowledged stays null when no purchase matches,
     * and the dates always come from the server.
     */
    private fun mergeTariffsWithPurchases(
        currentTargets: List<JCurrentTariff>,
        purchases: List<Purchase>
    ): Result<List<SubscriptionStatus>> {
        return try {
            Result.Success(
                currentTargets.map { tariff ->
                    val purchase = purchases.firstOrNull { it.products.firstOrNull() == tariff.productId }
                    SubscriptionStatus(
                        tariffId = tariff.tariffId,
                        type = tariff.type,
                        status = tariff.status,
                        product = tariff.productId,
                        purchaseToken = tariff.purchaseToken,
                        expiryTimeMillis = tariff.prolongationDate,
                        activationTimeMillis = tariff.activationDate,
                        isAcknowledged = purchase?.isAcknowledged
                    )
                }
            )
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Returns the first failing check in a fixed order, or null. The order is: empty tariffs,
     * missing settings, billing disabled, bundle mismatch, then a pending-tariff shortcut, payer
     * checks, a count check and product matching. Each step can only be reached once the earlier
     * ones pass.
     */
    private fun verifySubscriptionIntegrity(
        settings: JTariffSettings?,
        currentTargets: ReceiveCurrentTariffInfo,
        purchases: List<Purchase>
    ): Exception? {
        val account = AppAccount.get()
        // Counts CURRENT entries that are active or canceled and whose productId is not the
        // literal free product id. For example, tariffs [free CURRENT ACTIVATE, other CURRENT
        // ACTIVATE, other PREVIOUS FAIL_TO_RENEW] give a count of 1.
        val currentSubscriptions =
            (currentTargets.tariffs ?: listOf()).filter {
                it.productId != "free_subscription" && it.type == Type.CURRENT && (it.status == Status.ACTIVATE || it.status == Status.CANCELED)
            }
        val tariffs = currentTargets.tariffs ?: listOf()
        val payer = currentTargets.payer
        if (tariffs.isEmpty()) {
            return SubscriptionFetchException.TariffsUnavailableException()
        }
        if (settings == null) {
            return SubscriptionFetchException.TariffsUnavailableException()
        } else if (!settings.isGooglePayment) {
            return SubscriptionFetchException.BillingDisabledException()
        } else if (settings.googleBundleId != "ru.gs.mapmobile") {
            return SubscriptionFetchException.BundleMismatchException()
        }
        // A CURRENT tariff in PENDING state skips the payer, count and product checks, so a
        // purchase still being processed is not reported as a mismatch.
        if (tariffs.any { it.type == Type.CURRENT && it.status == Status.PENDING })
        {
            return null
        }
        // When the server names a payer, that payer is compared with the signed-in account.
        // Without a payer, the account identifiers on the first store purchase are used instead.
        // If there is no payer and no purchase, both branches are skipped.
        if (payer != null) {
            if (payer.paymentSource == "APPLE") {
                return UnmatchedPayerException.WrongBillingException()
            }
            val clusterId = currentTargets.clusterId
            // An account without a clusterId always counts as a cluster mismatch.
            if (account.clusterId == null || clusterId != account.clusterId) {

                return UnmatchedPayerException.WrongClusterException()
            }
            if (payer.userId != account.userId) {

                // Looks up the payer in the local user table only so that their name can go into
                // the exception.
                val user = DB.USERS.getUserById(account.get_Id(), payer.userId)
                return UnmatchedPayerException.WrongUserException(user.fio)
            }
        } else if (purchases.isNotEmpty()) {
            // Only the first purchase is examined. If it carries no account identifiers, this
            // block is skipped.
            val acc = purchases[0].accountIdentifiers

            if (acc != null) {
                val serverHost = getServerHost(acc)
                val clusterId = getClusterId(acc)
                val userId = getUserId(acc)
                // The checks run in this order: server host, then user (only when a user id is
                // present in the identifiers), then cluster.
                if (serverHost != account.serverHost) {
                    return UnmatchedPayerException.WrongServerException()
                } else if (userId != null && userId != account.userId) {


                    val user = DB.USERS.getUserById(account.get_Id(), userId)
                    return UnmatchedPayerException.WrongUserException(user.fio)
                } else if (clusterId != account.clusterId) {
                    return UnmatchedPayerException.WrongClusterException()
                }
            }

        }
        // Decides which exception a count mismatch becomes.
        val failToRenew = tariffs.any {
            it.type == Type.PREVIOUS && it.status == Status.FAIL_TO_RENEW
        }
        // For example, 2 store purchases against 1 counted server subscription give
        // SubscriptionMismatchException. If any PREVIOUS tariff is FAIL_TO_RENEW, they give
        // FailedToRenewException instead.
        if (purchases.size != currentSubscriptions.size) {
            return if (failToRenew) { // это проверка на фейл рнуб
                SubscriptionFetchException.FailedToRenewException()
            } else {
                SubscriptionFetchException.SubscriptionMismatchException()
            }
        }
        for (purchase in purchases) {
            val purchaseProducts = purchase.products
            // Each purchase's first product must appear among all server tariffs, of any type or
            // status. first() throws on an empty product list, and processPurchases catches that.
            if (tariffs.none { it.productId == purchaseProducts.first() }) {
                return SubscriptionFetchException.SubscriptionMismatchException()
            }
        }
        return null
    }

    /**
     * Returns the response's result field. Exceptions from the data source reach the caller,
     * unlike the Result-wrapping fetchers below.
     */
    suspend fun getTariffSettings(): JTariffSettings? {
        return withContext(ioDispatcher) {
            billingDataSource.fetchTariffSettings().result
        }
    }

    /**
     * Failures are wrapped so that processPurchases can branch on Error without a catch.
     */
    private suspend fun fetchCurrentTariffs(): Result<ReceiveCurrentTariffInfo> =
        withContext(ioDispatcher) {
            try {
                val i = billingDataSource.fetchCurrentTariffInfo()
                Result.Success(i)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    /**
     * Runs in externalScope through async rather than in the caller's context. If the caller is
     * cancelled, its await fails, but the fetch and the mTariffs update still finish. Exceptions
     * are caught inside, so they never reach the scope.
     */
    suspend fun fetchTariffList(isRefresh: Boolean): Result<List<Tariff>> {
        return externalScope.async(ioDispatcher) {
            try {
                val i = billingDataSource.fetchTariffList(isRefresh)
                mTariffs.emit(i)
                Result.Success(i)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }.await()
    }


    /**
     * Any exception from the server call becomes Result.Error. Callers inside this class ignore
     * the returned Result.
     */
    internal suspend fun registerSubscription(
        clusterId: Int,
        product: String,
        purchaseToken: String
    ): Result<Unit> {
        return withContext(ioDispatcher) {
            try {
                billingDataSource.registerSubscription(clusterId, product, purchaseToken)
                Result.Success(Unit)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    /**
     * Same wrapping as registerSubscription, for the cancellation call.
     */
    internal suspend fun cancelSubscription(
        clusterId: Int,
        product: String,
        purchaseToken: String
    ): Result<Unit> {
        return withContext(ioDispatcher) {
            try {
                billingDataSource.cancelSubscription(clusterId, product, purchaseToken)
                Result.Success(Unit)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    /**
     * Wrapped so that a statistics failure is published without ending processPurchases.
     */
    private suspend fun fetchStatistics(clusterId: Int): Result<JTariffStatistics> {
        return withContext(ioDispatcher) {
            try {
                val i = billingDataSource.fetchStatistics(clusterId)
                Result.Success(i)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    private suspend fun acknowledgeSubscription(
        product: String,
        purchaseToken: String
    ): List<JCurrentTariff> {
        val list = billingDataSource.postAcknowledgeSubscription(product = product, purchaseToken = purchaseToken)
        return suspendCoroutine { continuation ->
            continuation.resume(list)
        }
    }

    /**
     * The result is not returned here. It arrives through the lifecycle's purchase flow and is
     * handled by the first init collector.
     */
    fun querySubscriptionPurchases() {
        billingClientLifecycle.querySubscriptionPurchases()
    }

    /**
     * Makes one server call per product of each purchase. registerSubscription catches its own
     * exceptions, so a failed registration doesn't stop the loop. The catch here covers the
     * non-null assertion on the account's clusterId.
     */
    internal suspend fun registerPurchases(
        account: AppAccount,
        purchaseList: List<Purchase>
    ): Result<Unit> {
        return withContext(ioDispatcher) {
            try {
                for (purchase in purchaseList) {
                    for (product in purchase.products) {
                        Log.d(TAG, "Registering $product with token ${purchase.purchaseToken}")
                        registerSubscription(account.clusterId!!, product, purchase.purchaseToken)
                    }
                }
                Result.Success(Unit)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    /**
     * Mirrors registerPurchases, with one cancellation call per product. Failures of individual
     * calls are absorbed by cancelSubscription.
     */
    internal suspend fun cancelPurchases(
        account: AppAccount,
        purchaseList: List<Purchase>
    ): Result<Unit> {
        return withContext(ioDispatcher) {
            try {
                for (purchase in purchaseList) {
                    for (product in purchase.products) {
                        Timber.tag(TAG).d("Cancel $product with token ${purchase.purchaseToken}")
                        cancelSubscription(account.clusterId!!, product, purchase.purchaseToken)
                    }
                }
                Result.Success(Unit)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }


    companion object {
        private const val TAG = "BillingRepository"

        /**
         * Volatile so that the unlocked first read in getInstance sees a fully built instance.
         * This makes the double-checked creation below work across threads.
         */
        @Volatile
        private var INSTANCE: BillingRepository? = null

        fun getInstance(
            billingRemoteDataSource: BillingDataSource,
            billingClientLifecycle: BillingClientLifecycle,
            externalScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
            ioDispatcher: CoroutineDispatcher
        ): BillingRepository {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a repository.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingRepository(
                    billingClientLifecycle,
                    billingRemoteDataSource,
                    externalScope,
                    ioDispatcher
                ).also {
                    INSTANCE = it
                }
            }
        }

        /**
         * Clearing only drops the cached reference. The next getInstance call builds a fresh
         * repository with its own collectors.
         */
        fun close() {
            synchronized(this) {
                INSTANCE = null
            }
        }
    }
}
