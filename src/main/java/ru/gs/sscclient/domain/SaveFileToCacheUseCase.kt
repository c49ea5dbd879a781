/*
 * Gives a local path for a file, downloading it only when no local copy is found. execute checks
 * CacheFiles first, then the app's external files directory under cachePath, and on a hit emits
 * Success with that path and ends. Otherwise it emits Loading, streams the GET response body into
 * externalCacheDir/cachePath/fileName, and emits Success with that path, or Error when the status
 * is not a success. Exceptions thrown here reach FlowUseCase.invoke, which turns them into Error.
 */
package ru.gs.sscclient.domain

import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.contentLength
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.mngrs.task.CacheFiles
import ru.gs.sscclinet.shared.result.Result

class SaveFileToCacheUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
) :
    FlowUseCase<SaveFileToCacheParameters, String>(
        coroutineDispatcher
    ) {

    override fun execute(parameters: SaveFileToCacheParameters): Flow<Result<String>> = flow {
        val localFile = CacheFiles.getFile(parameters.cachePath, parameters.fileName)
        val localExternalFile = getFileFromExternal(parameters.cachePath, parameters.fileName)

        if (localFile == null && localExternalFile == null) {
            emit(Result.Loading)
        } else if (localFile != null) {
            emit(Result.Success(localFile.path))
            return@flow
        } else if (localExternalFile != null) {
            emit(Result.Success(localExternalFile.path))
            return@flow
        }

        val dir = File(MyApp.getAppContext().externalCacheDir, parameters.cachePath)
        // mkdirs creates missing parents so FileOutputStream can open the file; its false result
        // for an existing directory is ignored.
        dir.mkdirs()

        val outFile = "$dir" + "/" + parameters.fileName

        HttpClient().use { client ->
        val response = client.request<HttpResponse> {
            url(parameters.url)
            method = HttpMethod.Get
        }
        if (response.status.isSuccess()) {
            FileOutputStream(outFile).use { output ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                do {
                    // Each pass copies at most buffer.size bytes, and the loop stops at the first
                    // read that returns 0 or less.
                    val currentRead = response.content.readAvailable(buffer, 0, buffer.size)
                    if (currentRead > 0) {
                        output.write(buffer, 0, currentRead)
                    }
                } while (currentRead > 0)
            }
            emit(Result.Success(outFile))
        } else {
            emit(Result.Error(Exception("File not downloaded")))
        }
        }

    }

    private fun getDirectoryFromExternal(relativePath: String): File {
        val folder = File(MyApp.getAppContext().getExternalFilesDir(null), relativePath)
        folder.mkdirs()
        return folder
    }

    /**
     * Returns the file only if it already exists; getDirectoryFromExternal creates the folder as a
     * side effect, even on a miss.
     */
    private fun getFileFromExternal(relativePath: String, fileName: String): File? {
        val file = File(getDirectoryFromExternal(relativePath), fileName)
        return if (file.exists()) {
            file
        } else {
            return null
        }

    }
}
