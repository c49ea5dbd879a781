package ru.gs.rest.server.okhttp

import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * Sends a file and tells its listener the size of each piece written.
 */
class CountingFileRequestBody(
    private val file: File,
    private val contentType: String?,
    private val listener: ProgressListener
) : RequestBody() {

    interface ProgressListener {
        fun transferred(num: Long)
    }

    override fun contentType(): MediaType? = contentType?.toMediaTypeOrNull()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        file.source().use { source ->
            while (true) {
                val read = source.read(sink.buffer, SEGMENT_SIZE)
                if (read == -1L) break
                sink.flush()
                listener.transferred(read)
            }
        }
    }

    private companion object {
        const val SEGMENT_SIZE = 2048L
    }
}
