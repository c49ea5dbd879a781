/*
 * Turns a dictionary download into a cold flow of Result updates. execute builds and prepares a
 * REST server for the account straight away, when it is called. It then hands the server, the
 * account and the use case itself to DownloadDictionariesExecute, which becomes the flow's body.
 * The body can reach the repositories, the string provider and emitLoading through that use-case
 * reference.
 */
package ru.gs.sscclient.domain.welcome

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import ru.gs.layerobjectslib.domain.datatables.repository.DataTableRepository
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.arch.data.billing.BillingRepository
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.utils.StringProvider
import ru.gs.sscclinet.shared.result.Result

class DownloadDictionariesUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
    internal val dataTableRepository: DataTableRepository,
    internal val billingRepository: BillingRepository,
    internal val stringProvider: StringProvider
): FlowUseCase<DownloadDictionariesParameters, DownloadDictionariesResult>(dispatcher) {

    override fun execute(parameters: DownloadDictionariesParameters): Flow<Result<DownloadDictionariesResult>> {

        val appAccount = parameters.appAccount
        // The server is made before anything collects the flow, so each collection of the returned
        // flow shares this one prepared server.
        val server = SscRestServer(appAccount)
        server.makeAppServer()

        // flow is cold: DownloadDictionariesExecute runs again on each collection, not when
        // execute returns.
        return flow(
            DownloadDictionariesExecute(
                server, appAccount, this
            )
        )
    }

    /**
     * Progress updates are always sent as Success with downloadIsOver left false; for example,
     * emitLoading(10, 3) emits DownloadProgress(10, 3). The maximum comes before the current
     * value.
     */
    internal suspend fun FlowCollector<Result<DownloadDictionariesResult>>.emitLoading(
        progressBarMax: Int,
        progressBarCurrent: Int
    ) {
        emit(
            Result.Success(
                DownloadDictionariesResult(
                    DownloadProgress(progressBarMax, progressBarCurrent)
                )
            )
        )
    }

}
