package ru.gs.sscclient.arch.data.smsDiagnostics

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import ru.gs.sscclient.ui.signin.reportAboutProblem.PutAnswer
import ru.gs.sscclient.ui.signin.reportAboutProblem.TimeLogPost
import ru.gs.sscclient.ui.signin.reportAboutProblem.TimeLogPostAnswer
import ru.gs.sscclient.ui.signin.reportAboutProblem.TimeLogPutInputData
import ru.gs.sscclient.ui.signin.reportAboutProblem.TimeLogVerifications

/**
 * The SMS diagnostics service (Geo4meRest.BASE_URL): the time log of a sign-in by SMS, the person's
 * details, and the verification of a sign-in that succeeded.
 */
interface Geo4MeApiService {

    @POST("timelog")
    fun sendTimeLog(@Body timeLogPost: TimeLogPost): Observable<TimeLogPostAnswer>

    @PUT("timelog")
    fun putPersonData(@Body timeLogPutInputData: TimeLogPutInputData): Observable<PutAnswer>

    @POST("timelog/verifications")
    fun timeLogVerifications(@Body timeLogVerifications: TimeLogVerifications): Observable<TimeLogVerifications>
}
