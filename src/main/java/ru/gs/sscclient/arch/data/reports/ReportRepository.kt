/*
 * Loads the values that one report parameter may take, as a single Rx result.
 */
package ru.gs.sscclient.arch.data.reports

import io.reactivex.Single

interface ReportRepository {
    fun getAvailableReportValues(reportId: Long, parameterId: Long): Single<List<AvailableReportValuesData>>
}
