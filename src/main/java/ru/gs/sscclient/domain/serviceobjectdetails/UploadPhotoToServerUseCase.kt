/*
 * Uploads local image files one at a time to the account server's /upload/cache endpoint and
 * reports the result as a flow: Loading, then Success with one pair per file, or Error. Each file
 * goes as a multipart part named images, and the stored name is read from the data array of the
 * JSON reply. Pairs are gathered in input order and emitted only after every upload succeeds; the
 * first exception ends the loop and emits just the Error.
 */
package ru.gs.sscclient.domain.serviceobjectdetails

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import ru.gs.sscclient.arch.remote.RestFactory
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclinet.shared.result.Result

open class UploadPhotoToServerUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher
) : FlowUseCase<List<String>, List<UploadPhotoToServerUseCaseResult>>(dispatcher) {

    override fun execute(parameters: List<String>): Flow<Result<List<UploadPhotoToServerUseCaseResult>>> {

        val fileNamesFromServer = arrayListOf<UploadPhotoToServerUseCaseResult>()

        return flow {

            try {

                emit(Result.Loading)

                parameters.forEach {

                    val file = File(it)

                    val account = AppAccount.get()

                    val url = String.format("%s%s", account.serverUrl, "/upload/cache")

                    // For /data/img/a.jpg the last slash is at index 9, so fileName is a.jpg; a
                    // path with no slash gets an empty name.
                    val startIndex = it.indexOfLast { it == '/' }

                    val fileName = if (startIndex != -1) {
                        it.substring(startIndex + 1)
                    } else {
                        ""
                    }

                    val body = MultipartBody.Part.createFormData(
                        "images",
                        fileName,
                        RequestBody.create("image/*".toMediaTypeOrNull(), file)
                    )

                    val response = RestFactory.apiServiceWithToken.uploadFile(
                        url,
                        body,
                        account.token
                    )

                    val responseText = response.string()

                    // A reply without a data array, or with an empty one, throws JSONException
                    // here and becomes Result.Error.
                    val filenameFromServer = JSONObject(responseText).getJSONArray("data")

                    val filenameFromServerResult = filenameFromServer.getString(0)

                    fileNamesFromServer += UploadPhotoToServerUseCaseResult(fileName, filenameFromServerResult)

                }

                emit(
                    Result.Success(fileNamesFromServer)
                )

            } catch (e: Exception) {
                emit(Result.Error(e))
            }

        }

    }

}
