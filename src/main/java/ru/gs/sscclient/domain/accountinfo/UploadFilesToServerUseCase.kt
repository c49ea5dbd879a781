/*
 * Wraps uploads, one request per file, in a flow: Loading first, then a single Success once every
 * file is sent, or Error at the first failure with no list of what already went up.
 */
package ru.gs.sscclient.domain.accountinfo

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

import java.io.File

import ru.gs.sscclient.arch.remote.RestFactory
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclinet.shared.result.Result

// Загружает список файлов на сервер. Возвращает после загрузки список загруженных файлов в виде List<FileName>:
// внутреннее имя файла на сервере и базовое имя файла
open class UploadFilesToServerUseCase @Inject constructor (dispatcher: CoroutineDispatcher) : FlowUseCase<List<String>, List<FileName>>(dispatcher) {
    override fun execute(parameters: List<String>): Flow<Result<List<FileName>>> {
        val fileNamesFromServer = mutableListOf<FileName>()
        return flow {
            try {
                emit(Result.Loading)
                // Files go up in the given order; an empty list yields Success with an empty list.
                for (fileName in parameters) {
                    val file = File(fileName)
                    // The account is read again for each file, so URL and token are whatever the
                    // current account holds at that moment.
                    val mAccount = AppAccount.get()
                    // Plain concatenation: no slash is added or removed between serverUrl and the
                    // upload path.
                    val fullUrl =
                        String.format(
                            "%s%s",
                            mAccount.serverUrl,
                            "/rest/files/upload")
                    // Text after the last slash, e.g. /sdcard/a/photo.jpg gives photo.jpg; a path
                    // with no slash gives an empty string.
                    val baseFileName = fileName.substringAfterLast("/","")
                    val image: MultipartBody.Part =
                        MultipartBody.Part.createFormData(
                            "images",
                            baseFileName,
                            RequestBody.create(
                                "image/*".toMediaTypeOrNull(),
                                file
                            )
                        )

                    // Отправляем запрос
                    val retrofit = RestFactory.apiServiceWithToken
                    val result = retrofit.uploadFile(
                        fullUrl,
                        image,
                        mAccount.token
                    )
                    // The response body must be JSON with a string field name; otherwise
                    // JSONObject throws and the run ends in Error.
                    val name = JSONObject(result.string()).getString("name")

                    fileNamesFromServer.add(
                        FileName(
                            serverFileName = name,
                            originalName = baseFileName
                        )
                    )
                }
                emit(Result.Success(fileNamesFromServer))
            } catch (e: Exception) {
                emit(Result.Error(e))
            }
        }
    }
}
