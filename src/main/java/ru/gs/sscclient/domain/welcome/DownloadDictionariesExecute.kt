package ru.gs.sscclient.domain.welcome

import kotlinx.coroutines.flow.FlowCollector
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.autoupdatecatalogs.CatalogsUpdater
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.layerobjectsearch.createGlobalLibConfiguration
import ru.gs.sscclinet.shared.result.Result

/**
 * The whole catalog download after sign-in, step by step, reporting the progress after each step:
 * versions and the common catalogs, organisations, tags and user types, users, task types, custom
 * fields, data tables and tariffs. Any failure ends the flow with Result.Error; the last result
 * has downloadIsOver set.
 */
internal class DownloadDictionariesExecute(
    private val server: SscRestServer,
    private val appAccount: AppAccount,
    private val useCase: DownloadDictionariesUseCase
) : suspend (FlowCollector<Result<DownloadDictionariesResult>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<DownloadDictionariesResult>>) {
        with(useCase) {
            try {
                val accountId = appAccount._Id
                var step = 0
                collector.emitLoading(STEPS, step)
                CatalogsUpdater.updateOthers(accountId, appAccount.isUser, MyApp.getAppContext()) {
                    createGlobalLibConfiguration(stringProvider, it)
                }
                collector.emitLoading(STEPS, ++step)
                CatalogsUpdater.updateOrganizations(accountId)
                collector.emitLoading(STEPS, ++step)
                CatalogsUpdater.updateTagsAndTypes(accountId)
                collector.emitLoading(STEPS, ++step)
                CatalogsUpdater.updateUsers(accountId, appAccount.departmentId)
                collector.emitLoading(STEPS, ++step)
                CatalogsUpdater.updateNewsType(accountId)
                collector.emitLoading(STEPS, ++step)
                CatalogsUpdater.updateCustomFields(accountId)
                collector.emitLoading(STEPS, ++step)
                dataTableRepository.loadDataTables()
                collector.emitLoading(STEPS, ++step)
                // Tariffs are kept by the repository; a server without them is no failure here.
                billingRepository.fetchTariffList(true)
                collector.emit(
                    Result.Success(DownloadDictionariesResult(DownloadProgress(STEPS, STEPS), true))
                )
            } catch (e: Exception) {
                collector.emit(Result.Error(e))
            }
        }
    }

    private companion object {
        const val STEPS = 8
    }
}
