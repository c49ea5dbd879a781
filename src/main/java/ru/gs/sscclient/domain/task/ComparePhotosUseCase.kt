/*
 * Uploads two local image files to a server endpoint and turns the returned probability into a
 * percentage. The flow emits Loading, then one Success with a Float or one Error. Building the
 * request, the network call and JSON parsing all run inside one try. Any failure there, including
 * a missing probability key, becomes Error.
 */
package ru.gs.sscclient.domain.task

import java.io.File
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import ru.gs.sscclient.arch.remote.RestFactory
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class ComparePhotosUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher
) : FlowUseCase<ComparePhotoDownloadParameters, Float>(dispatcher) {

    override fun execute(parameters: ComparePhotoDownloadParameters): Flow<Result<Float>> {
        return flow {
            emit(Result.Loading)
            try {
                val list = mutableListOf<MultipartBody.Part>()

                // Both parts use the form name images, with the output photo first and the pattern
                // second. The file name is the text after the last slash, or empty if the path has
                // no slash.
                list.add(MultipartBody.Part.createFormData("images", parameters.outputPath.substringAfterLast("/", ""), File(parameters.outputPath).asRequestBody("image/*".toMediaTypeOrNull())))
                list.add(MultipartBody.Part.createFormData("images", parameters.patternPath.substringAfterLast("/", ""), File(parameters.patternPath).asRequestBody("image/*".toMediaTypeOrNull())))
                val body = RestFactory.apiServiceWithToken.compareForeshortening(parameters.url, list)

                val result: String = body.string()

                // For example, 0.87 gives 87.0, and a negative value such as -0.2 becomes 0.0.
                // Values above 1 are not capped, so 1.5 gives 150.0.
                val probability = max(0.0, JSONObject(result).getDouble("probability") * 100)
                emit(Result.Success(probability.toFloat()))
            } catch (e: Throwable) {
                FileLog.e(e)
                emit(Result.Error(e))
                e.printStackTrace()
            }
        }
    }
}
