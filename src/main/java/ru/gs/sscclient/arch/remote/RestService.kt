/*
 * Declares the Retrofit HTTP API that the client calls to get configuration, log in, read map,
 * report and track data, work with ratings and upload files. Every method takes its full target
 * through @Url, so the Retrofit instance's base URL is overridden on each call. Most methods add
 * apiVersion "1.4" and the device language as query parameters through Kotlin default arguments. A
 * call returns in one of three ways: it suspends for coroutine callers, it gives an RxJava 2
 * Observable or Single, or it gives a raw Call.
 */
package ru.gs.sscclient.arch.remote

import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url
import ru.gs.sscclient.arch.data.dto.CheckLoginDTO
import ru.gs.sscclient.arch.data.receive.AvailableDepartmentsAnswer
import ru.gs.sscclient.arch.data.receive.CheckingLoginAnswer
import ru.gs.sscclient.arch.data.receive.ConfigurationAnswer
import ru.gs.sscclient.arch.data.receive.Rating
import ru.gs.sscclient.arch.remote.map.layers.BoundingBoxResponse
import ru.gs.sscclient.arch.remote.map.users.gauges.lastgauges.LastGaugesResponse
import ru.gs.sscclient.arch.remote.map.users.points.lastlocations.LastUsersLocation
import ru.gs.sscclient.arch.remote.map.users.styles.UsersListStyle
import ru.gs.sscclient.arch.remote.reports.AvailableReportValuesRemote
import ru.gs.sscclient.arch.remote.userTrack.GaugeHistoryResponse
import ru.gs.sscclient.rating.models.SendableRating
import ru.gs.sscclient.ui.trackmap.point.PointTrack
import java.util.Locale

interface RestService {

  /**
   * Observable counterpart of getConfigurationFlow, with the same URL and query defaults; the Rx
   * return types here need an RxJava 2 call adapter registered on the Retrofit instance.
   */
  @GET
  fun getConfiguration(@Url url: String,
                       @Query("apiVersion") apiVersion: String = "1.4",
                       @Query("lang") code: String = Locale.getDefault().language)
    : Observable<ConfigurationAnswer>

  /**
   * Suspending form: the answer is parsed into ConfigurationAnswer, and an HTTP error or failed
   * conversion is thrown to the coroutine instead of being returned.
   */
  @GET
  suspend fun getConfigurationFlow(@Url url: String,
                       @Query("apiVersion") apiVersion: String = "1.4",
                       @Query("lang") code: String = Locale.getDefault().language)
    : ConfigurationAnswer

  /**
   * Sends no apiVersion, only the token and the language, and expects a JSON array that is parsed
   * into the list.
   */
  @GET
  fun getAvailableReportValues(@Url url: String,
                               @Query("token") token: String,
                               @Query("lang") code: String = Locale.getDefault().language)
          : Single<List<AvailableReportValuesRemote>>

  /**
   * The systemcode value comes from the caller and has no default; only lang is filled in when
   * omitted.
   */
  @GET
  suspend fun getUsersListStyle(@Url url: String,
                                @Query("systemcode") code: String,
                                @Query("token") token: String,
                                @Query("lang") lang: String = Locale.getDefault().language)
          : UsersListStyle

  /**
   * Kotlin default arguments are evaluated at each call, so lang follows the current default
   * Locale rather than the one at startup.
   */
  @GET
  suspend fun getLayersBoundingBox(@Url url: String,
                              @Query("token") token: String,
                              @Query("apiVersion") apiVersion: String = "1.4",
                              @Query("lang") code: String = Locale.getDefault().language)
          : BoundingBoxResponse

  @GET
  suspend fun getLastUsersLocation(@Url url: String,
                                       @Query("token") token: String,
                                       @Query("apiVersion") apiVersion: String = "1.4",
                                       @Query("lang") code: String = Locale.getDefault().language)
          : LastUsersLocation

  @GET
  suspend fun getLastUsersGauges(@Url url: String,
                                       @Query("token") token: String,
                                       @Query("apiVersion") apiVersion: String = "1.4",
                                       @Query("lang") code: String = Locale.getDefault().language)
          : LastGaugesResponse

  /**
   * The DTO is serialized as the request body, and the language is the only query parameter; no
   * token or apiVersion is sent.
   */
  @POST
  suspend fun checkLogin(@Url url: String,
                         @Body loginData: CheckLoginDTO,
                         @Query("lang") code: String = Locale.getDefault().language): CheckingLoginAnswer
  @Multipart
  @POST
  suspend fun compareForeshortening(@Url url: String,
                                    @Part images: List<MultipartBody.Part>,
                                    @Query("lang") code: String = Locale.getDefault().language
  ): ResponseBody


  /**
   * Declared to return Unit, so any response body is discarded and only a failure status reaches
   * the caller as an exception.
   */
  @PATCH
  suspend fun changeUserInfo (@Url url: String,
                              @Query("token") token: String,
                              @Query("apiVersion") apiVersion: String = "1.4",
                              @Query("lang") code: String = Locale.getDefault().language): kotlin.Unit

  /**
   * The body comes first in the parameter list, so positional callers must pass the rating before
   * the URL; a Kotlin caller can also use named arguments.
   */
  @POST
  fun sendRating (@Body sendableRating: SendableRating,
                 @Url url: String,
                 @Query("token") token: String,
                 @Query("apiVersion") apiVersion: String = "1.4",
                 @Query("lang") code: String = Locale.getDefault().language
  ): Observable<Rating>

  /**
   * Same parameters and return type as sendRating, but the request goes out as PATCH.
   */
  @PATCH
  fun changeRating (@Body sendableRating: SendableRating,
                    @Url url: String,
                    @Query("token") token: String,
                    @Query("apiVersion") apiVersion: String = "1.4",
                    @Query("lang") code: String = Locale.getDefault().language
  ): Observable<Rating>

  @GET
  fun getRating (@Url url: String,
                 @Query("token") token: String,
                 @Query("apiVersion") apiVersion: String = "1.4",
                 @Query("lang") code: String = Locale.getDefault().language
  ): Observable<Rating>
  /**
   * Sends no photo query parameter at all.
   */
  @Multipart
  @POST
  suspend fun uploadFile(@Url url: String,
                 @Part file: MultipartBody.Part,
                 @Query("token") token: String,
                 @Query("apiVersion") apiVersion: String = "1.4",
                 @Query("lang") code: String = Locale.getDefault().language
  ): ResponseBody
  /**
   * This overload adds the photo flag, which the caller passes. The overload above sends no photo
   * parameter at all.
   */
  @Multipart
  @POST
  suspend fun uploadFile(@Url url: String,
                         @Part file: MultipartBody.Part,
                         @Query("token") token: String,
                         @Query("photo") isPhoto: Boolean,
                         @Query("apiVersion") apiVersion: String = "1.4",
                         @Query("lang") code: String = Locale.getDefault().language
  ): ResponseBody

  /**
   * apiVersion has a default but precedes token, which has none, so a Kotlin caller must either
   * name token or pass apiVersion explicitly as well.
   */
  @GET
  suspend fun getRequestSuspend(@Url url: String,
                                    @Query("apiVersion") apiVersion: String = "1.4",
                                    @Query("token") token: String,
                                    @Query("lang") lang: String = Locale.getDefault().language
  ): ResponseBody
  /**
   * Gives back the unparsed body wrapped in a Single, leaving parsing to the caller.
   */
  @GET
  fun getRequestRxSingle(@Url url: String,
                         @Query("apiVersion") apiVersion: String = "1.4",
                         @Query("token") token: String,
                         @Query("lang") lang: String = Locale.getDefault().language
  ): Single<ResponseBody>
  /**
   * Returns an unstarted Call that the caller must execute or enqueue itself. Unless the caller
   * overrides it, limit is sent as well, for example
   * "?apiVersion=1.4&token=…&lang=en&limit=100000".
   */
  @GET
  fun getRequest (@Url url: String,
                  @Query("apiVersion") apiVersion: String = "1.4",
                  @Query("token") token: String,
                  @Query("lang") lang: String = Locale.getDefault().language,
                  @Query("limit") limit: Int = 100000
  ): Call<ResponseBody>

  /**
   * Needs no token, unlike most calls here.
   */
  @GET
  fun getAvailablePublicDepartments(@Url url: String,
                                    @Query("apiVersion") apiVersion: String = "1.4",
                                    @Query("lang") code: String = Locale.getDefault().language)
          : Observable<AvailableDepartmentsAnswer>

  /**
   * The range goes out as dateFrom and dateTo. lang precedes the required token, so omitting lang
   * requires token to be named.
   */
  @GET
  fun getPointsForTrack(@Url url: String,
                        @Query("dateFrom") dateFrom: Long,
                        @Query("dateTo") dateTo: Long,
                        @Query("lang") code: String = Locale.getDefault().language,
                        @Query("token") token: String,
                        @Query("apiVersion") apiVersion: String = "1.4"
  ): Single<PointTrack>

  /**
   * The same kind of Long range is sent here under the query names from and till, not dateFrom and
   * dateTo as in getPointsForTrack.
   */
  @GET
  fun getGaugesHistoryForTrack(@Url url: String,
                               @Query("from") dateFrom: Long,
                               @Query("till") dateTo: Long,
                               @Query("token") token: String,
                               @Query("apiVersion") apiVersion: String = "1.4",
                               @Query("lang") code: String = Locale.getDefault().language
  ): Single<GaugeHistoryResponse>
}
