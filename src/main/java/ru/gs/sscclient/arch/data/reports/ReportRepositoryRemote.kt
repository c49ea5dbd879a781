/*
 * Asks the server for the values one report parameter may take, returned as remote records.
 */
package ru.gs.sscclient.arch.data.reports

import io.reactivex.Single
import ru.gs.sscclient.arch.remote.reports.AvailableReportValuesRemote

interface ReportRepositoryRemote {
    fun getAvailableReportValuesRemote(reportId: Long, parameterId: Long): Single<List<AvailableReportValuesRemote>>
}
