// Stand-in for Fetch2's OkHttp downloader (com.tonyodev.fetch2okhttp, not served): a plain ranged GET over OkHttp.
package com.tonyodev.fetch2okhttp

import com.tonyodev.fetch2core.Downloader
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.io.OutputStream

/**
 * fileDownloaderType is stored but never read, so each file comes as one sequential GET, while
 * Fetch2 splits a file into byte ranges fetched in parallel under PARALLEL.
 */
class OkHttpDownloader @JvmOverloads constructor(
    private val client: OkHttpClient = OkHttpClient(),
    val fileDownloaderType: Downloader.FileDownloaderType = Downloader.FileDownloaderType.SEQUENTIAL
) : Downloader {

    override fun download(url: String, from: Long, sink: OutputStream, isCancelled: () -> Boolean, onBytes: (Long, Long) -> Unit): Boolean {
        val builder = Request.Builder().url(url)
        if (from > 0) builder.header("Range", "bytes=$from-")
        client.newCall(builder.build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val body = response.body ?: throw IOException("empty body")
            // A server that ignores the range sends the whole file again: start over.
            var done = if (response.code == 206) from else 0L
            if (done == 0L && from > 0) throw RangeIgnoredException()
            val length = body.contentLength().let { if (it >= 0) it + done else -1L }
            val input = body.byteStream()
            val buffer = ByteArray(16 * 1024)
            while (true) {
                if (isCancelled()) return false
                val n = input.read(buffer)
                if (n < 0) break
                sink.write(buffer, 0, n)
                done += n
                onBytes(done, length)
            }
            return true
        }
    }

    class RangeIgnoredException : IOException("range ignored")
}
