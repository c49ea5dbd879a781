package ru.gs.rest.server.okhttp

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * A response body that tells its listener how many bytes have been read so far.
 */
class ProgressResponseBody(
    private val responseBody: ResponseBody?,
    private val listener: ProgressListener?
) : ResponseBody() {

    interface ProgressListener {
        /**
         * contentLength is -1 when unknown; done is true once the body has been read to its end.
         */
        fun update(bytesRead: Long, contentLength: Long, done: Boolean)
    }

    private val bufferedSource: BufferedSource by lazy {
        object : ForwardingSource(responseBody!!.source()) {
            var totalBytesRead = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                if (bytesRead != -1L) totalBytesRead += bytesRead
                listener?.update(totalBytesRead, contentLength(), bytesRead == -1L)
                return bytesRead
            }
        }.buffer()
    }

    override fun contentType(): MediaType? = responseBody?.contentType()

    override fun contentLength(): Long = responseBody?.contentLength() ?: -1L

    override fun source(): BufferedSource = bufferedSource
}
