// Stand-in for Fetch2's configuration (com.tonyodev.fetch2, not served).
package com.tonyodev.fetch2

import android.content.Context
import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2okhttp.OkHttpDownloader

class FetchConfiguration private constructor(
    val appContext: Context,
    val concurrentLimit: Int,
    val httpDownloader: Downloader
) {
    class Builder(context: Context) {
        private val appContext = context.applicationContext ?: context
        private var concurrentLimit = 1
        /**
         * Fetch2's own default is its HttpUrlConnection downloader, not OkHttp.
         */
        private var httpDownloader: Downloader = OkHttpDownloader()

        fun setDownloadConcurrentLimit(limit: Int) = apply { concurrentLimit = maxOf(1, limit) }
        fun setHttpDownloader(downloader: Downloader) = apply { httpDownloader = downloader }
        fun build() = FetchConfiguration(appContext, concurrentLimit, httpDownloader)
    }
}
