/*
 * Fetches the values that can be chosen for one parameter of one report, using the server address
 * and token of the user given at construction.
 */
package ru.gs.sscclient.arch.remote.reports

import io.reactivex.Single
import ru.gs.sscclient.arch.data.commonexternal.User
import ru.gs.sscclient.arch.data.reports.ReportRepositoryRemote
import ru.gs.sscclient.arch.remote.RestFactory

class ReportRepositoryRemoteImpl (
    val user: User
)
    : ReportRepositoryRemote {

    override fun getAvailableReportValuesRemote(
        reportId: Long
        , parameterId: Long
    ): Single<List<AvailableReportValuesRemote>> {
        // The path is built with String.format and appended to the user's server URL, so report 5
        // and parameter 3 give "/jreports/5/parameters/3/values".
        return RestFactory.apiServiceWithToken.getAvailableReportValues(
            user.serverUrl + String.format("/jreports/%d/parameters/%d/values", reportId, parameterId)
            ,user.token
        )
    }

}
