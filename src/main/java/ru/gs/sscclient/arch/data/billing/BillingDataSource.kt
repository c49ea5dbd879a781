/*
 * Wraps billing REST requests and tariff storage, and reports their progress through state flows.
 * Each fetch runs inside the execute extension, which raises one of three Boolean flags while the
 * call runs. The loading flow ORs those flags so that observers see a single busy signal.
 * Subscription register and cancel calls go through makeSubscriptionOperation, which publishes a
 * per-product busy state, checks the server reply and then polls the resulting task until it
 * finishes, fails or runs out of time. Tariff lists come either from the server, and are then
 * saved to the database, or from the database alone.
 */
package ru.gs.sscclient.arch.data.billing

import java.util.concurrent.TimeoutException

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

import ru.gs.rest.exceptions.RestException
import ru.gs.rest.models.multi.billing.subscriptions.JCurrentTariff
import ru.gs.rest.models.multi.billing.subscriptions.ReceiveCurrentTariffInfo
import ru.gs.rest.models.multi.billing.tariffs.settings.ReceiveTariffSettings
import ru.gs.rest.models.multi.clusters.tarrifs.statistics.JTariffStatistics
import ru.gs.rest.models.multi.clusters.tarrifs.statistics.ReceiveTariffLimitStatistics
import ru.gs.rest.models.transmit.billing.JSubscriptionOperationResult
import ru.gs.rest.models.transmit.billing.SendCancelSubscription
import ru.gs.rest.models.transmit.billing.SendRegisterSubscription
import ru.gs.rest.models.transmit.billing.task.ReceiveSubscriptionTask
import ru.gs.rest.models.transmit.billing.task.TaskStatus
import ru.gs.sscclient.arch.data.billing.tariffs.Tariff
import ru.gs.sscclient.arch.data.billing.tariffs.TariffList
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.mymodels.AppAccount

import timber.log.Timber

class BillingDataSource @Inject constructor() {

    private val mTariffLoadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val mStatisticsLoadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val mCurrentTariffLoadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Null until the first subscription operation starts. After that it holds the product of the
     * latest operation and whether that operation is still running.
     */
    private val mSubscriptionOperationLoadingState: MutableStateFlow<SubscriptionOperationLoadingState?> =
        MutableStateFlow(null)

    val subscriptionOperationLoadingState: StateFlow<SubscriptionOperationLoadingState?> =
        mSubscriptionOperationLoadingState

    /**
     * True whenever at least one of the tariff, current-tariff or statistics flags is true. For
     * example, tariff=false, current=true and statistics=false gives true.
     */
    val loading: Flow<Boolean> = combine(
        combine(
            mTariffLoadingState,
            mCurrentTariffLoadingState
        ) { a, b -> a || b },
        mStatisticsLoadingState
    ) { a, b -> a || b }

    /**
     * Unlike the other fetches, this one does not touch any loading flag.
     */
    fun fetchTariffSettings(): ReceiveTariffSettings =
        ReceiveTariffSettings().also {
            it.fillDataFromServer()
        }

    suspend fun fetchStatistics(clusterId: Int): JTariffStatistics =
        mStatisticsLoadingState.execute {
            ReceiveTariffLimitStatistics(clusterId).also {
                it.fillDataFromServer()
            }.response
        }

    fun getSubscriptionInfo(): Flow<ReceiveCurrentTariffInfo> {
        // Created once per call, so every collection of the returned flow refills and re-emits
        // this same instance.
        val info = ReceiveCurrentTariffInfo()
        return flow {
            emit(mCurrentTariffLoadingState.execute {
                info.fillDataFromServer()
                info
            })
        }
    }

    fun getTariffs(isRefresh: Boolean): Flow<List<Tariff>> {
        // Logged when getTariffs is called, not when the flow is collected; the fetch itself runs
        // on each collection.
        Timber.d("getting all tariffs from ${if (isRefresh) "network" else "db"}")
        return flow {
            emit(fetchTariffList(isRefresh))
        }
    }

    private suspend fun makeSubscriptionOperation(
        product: String,
        operation: () -> JSubscriptionOperationResult?
    ) {
        // The product is carried in the state so that observers can tell which purchase is busy.
        mSubscriptionOperationLoadingState.emit(
            SubscriptionOperationLoadingState(product, true)
        )

        try {
            // A null result or a non-200 status fails before any task polling starts.
            val result = operation() ?: throw IllegalStateException("result is null")
            if (result.status != 200) {
                throw RestException(result.exception)
            }
            receiveSubscriptionTask(result.taskId)
        } catch (throwable: Throwable) {
            mSubscriptionOperationLoadingState.emit(
                SubscriptionOperationLoadingState(product, false)
            )
            throw throwable
        }

        mSubscriptionOperationLoadingState.emit(
            SubscriptionOperationLoadingState(product, false)
        )
    }

    suspend fun registerSubscription(
        clusterId: Int,
        product: String,
        purchaseToken: String
    ) = makeSubscriptionOperation(product) {
        SendRegisterSubscription(clusterId, product, purchaseToken).also {
            it.fillDataFromServer()
        }.result
    }

    suspend fun cancelSubscription(
        clusterId: Int,
        product: String,
        purchaseToken: String
    ) = makeSubscriptionOperation(product) {
        SendCancelSubscription(clusterId, product, purchaseToken).also {
            it.fillDataFromServer()
        }.result
    }

    /**
     * Polls the server-side task, pausing 3 seconds between polls. With the defaults, polls at
     * roughly 0, 3, 6 and 9 s that see PROGRESS bring attempts to 4. A fifth poll at about 12 s is
     * past the 10000 ms limit and throws TimeoutException, so the time limit is reached before
     * attempts gets to 10.
     */
    private suspend fun receiveSubscriptionTask(
        taskId: String,
        maxAttempts: Int = 10,
        timeoutMs: Long = 10000
    ) {
        val startTime = System.currentTimeMillis()
        var attempts = 0

        while (true) {
            Timber.d("receiveSubscriptionTask getting task info by: $taskId")
            val task = ReceiveSubscriptionTask(taskId).also {
                it.fillDataFromServer()
            }
            val result = task.result
            Timber.d("receiveSubscriptionTask got task info with result: ${task.result}")
            // A null result, or any status other than the four listed, ends in the else branch,
            // which throws.
            when {
                result?.status == TaskStatus.FINISH -> {
                    Timber.d("receiveSubscriptionTask finish")
                    break
                }
                result?.status == TaskStatus.ERROR -> throw RestException(result.exception)
                result?.status == TaskStatus.NOTFOUND ->
                    throw IllegalArgumentException("Task result not found")
                result?.status == TaskStatus.PROGRESS -> {
                    Timber.d("receiveSubscriptionTask in progress")
                    if (System.currentTimeMillis() - startTime > timeoutMs) {
                        throw TimeoutException("Timed out waiting for task to complete")
                    }
                    attempts++
                    if (attempts >= maxAttempts) {
                        throw Exception("Maximum number of attempts reached")
                    }
                    Timber.d("receiveSubscriptionTask delay 1 sec")
                    // Pause before the next attempt
                    delay(3000)
                }
                else -> throw IllegalStateException("Task did not reach a final state")
            }
        }
    }

    suspend fun fetchCurrentTariffInfo(): ReceiveCurrentTariffInfo =
        mCurrentTariffLoadingState.execute {
            ReceiveCurrentTariffInfo().also {
                it.fillDataFromServer()
            }
        }

    /**
     * Returns an empty list without raising the loading flag when no account is available.
     */
    suspend fun fetchTariffList(isRefresh: Boolean): List<Tariff> =
        AppAccount.get()?.let { account ->
            val accId = account.get_Id()
            mTariffLoadingState.execute {
                TariffList(accId).also {
                    // On refresh, server data is fetched and then saved to the database. A
                    // non-refresh call reads only the database.
                    if (isRefresh) {
                        it.fillDataFromServer()
                        it.saveAllToDb()
                    } else {
                        it.fillFromDb()
                    }
                }.items
            }
        } ?: listOf()

    /**
     * Shares the tariff flag with fetchTariffList, so loading also turns true during this database
     * lookup. Returns null when there is no account.
     */
    suspend fun fetchTariffById(id: Int): Tariff? =
        AppAccount.get()?.let { account ->
            val accId = account.get_Id()
            mTariffLoadingState.execute {
                DB.TARIFFS.getTariffById(accId, id)
            }
        }

    fun postAcknowledgeSubscription(
        product: String,
        purchaseToken: String
    ): List<JCurrentTariff> {
        return listOf()
    }

    /**
     * Sets the flag to true, runs block, and sets it back to false whether block returns or
     * throws. This way a failed request never leaves the flag, and so loading, stuck on true.
     */
    suspend fun <T> MutableStateFlow<Boolean>.execute(
        block: () -> T
    ): T {
        emit(true)
        val result = try {
            block()
        } catch (e: Throwable) {
            emit(false)
            throw e
        }
        emit(false)
        return result
    }

}
