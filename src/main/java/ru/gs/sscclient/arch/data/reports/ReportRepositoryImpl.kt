/*
 * Fetches the values a report parameter may take from the remote repository and turns each remote
 * item into an AvailableReportValuesData with the same id and name. The secondary constructor
 * builds the remote side as ReportRepositoryRemoteImpl for the given User.
 */
package ru.gs.sscclient.arch.data.reports

import io.reactivex.Single

import ru.gs.sscclient.arch.data.commonexternal.User
import ru.gs.sscclient.arch.remote.reports.ReportRepositoryRemoteImpl

class ReportRepositoryImpl(
    val reportRepositoryRemote: ReportRepositoryRemote
) : ReportRepository {

    constructor(
        user: User
    ) : this(
        ReportRepositoryRemoteImpl(user)
    )

    override fun getAvailableReportValues(
        reportId: Long,
        parameterId: Long
    ): Single<List<AvailableReportValuesData>> {
        return reportRepositoryRemote.getAvailableReportValuesRemote(
            reportId, parameterId
        ).map {
            // The outer map changes the Single's list, and this inner map changes each item; an
            // empty list gives an empty result.
            return@map it.map {
               AvailableReportValuesData(it.id, it.name)
            }
        }
    }

}
