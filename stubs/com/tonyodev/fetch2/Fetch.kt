// Stand-in for Fetch2 (com.tonyodev.fetch2, not served): a small downloader that really writes each request's url to its file over OkHttp.
package com.tonyodev.fetch2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import com.tonyodev.fetch2.exception.FetchException
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Extras
import com.tonyodev.fetch2core.Func
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

interface Fetch {
    val isClosed: Boolean
    fun addListener(listener: FetchListener): Fetch
    fun removeListener(listener: FetchListener): Fetch
    fun enqueue(request: Request, func: Func<Request>? = null, func2: Func<Error>? = null): Fetch
    fun enqueue(requests: List<Request>, func: Func<List<Request>>? = null): Fetch
    fun pause(id: Int): Fetch
    fun pauseGroup(id: Int): Fetch
    fun resume(id: Int): Fetch
    fun resumeGroup(id: Int): Fetch
    fun delete(id: Int): Fetch
    fun delete(ids: List<Int>, func: Func<List<Download>>? = null, func2: Func<Error>? = null): Fetch
    fun deleteGroup(id: Int, func: Func<List<Download>>? = null, func2: Func<Error>? = null): Fetch
    fun deleteAll(func: Func<List<Download>>? = null, func2: Func<Error>? = null): Fetch
    fun close()

    object Impl {
        @JvmStatic
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch = FetchImpl(fetchConfiguration)
    }
}

private class DownloadInfo(override val request: Request) : Download {
    override val id get() = request.id
    override val url get() = request.url
    override val file get() = request.file
    override val group get() = request.groupId
    override val tag get() = request.tag
    override val identifier get() = request.identifier
    override val extras: Extras get() = request.extras
    @Volatile override var status = Status.NONE
    @Volatile override var error = Error.NONE
    @Volatile override var downloaded = 0L
    @Volatile override var total = -1L
    override val progress get() = if (total > 0) ((downloaded * 100) / total).toInt() else if (status == Status.COMPLETED) 100 else -1
    @Volatile var stop = false
    /** Bumped on every (re)queue, so a job of an earlier run stops. */
    @Volatile var run = 0

    fun copy(): DownloadInfo = DownloadInfo(request).also {
        it.status = status; it.error = error; it.downloaded = downloaded; it.total = total
    }
}

private class Group(override val id: Int, override val downloads: List<Download>) : FetchGroup

private class Block(d: Download) : DownloadBlock {
    override val downloadId = d.id
    override val blockPosition = 0
    override val startByte = 0L
    override val endByte = d.total
    override val downloadedBytes = d.downloaded
}

private class FetchImpl(private val config: FetchConfiguration) : Fetch {
    private val lock = Any()
    /**
     * Downloads live only in this in-memory map, so every record is gone once this instance or the
     * process ends, unlike Fetch2, which keeps its downloads in a database and offers them again
     * after a restart.
     */
    private val downloads = LinkedHashMap<Int, DownloadInfo>()
    private val listeners = mutableListOf<FetchListener>()
    private val main = Handler(Looper.getMainLooper())
    private val executor: ExecutorService = Executors.newFixedThreadPool(config.concurrentLimit)
    /**
     * A downloader that is not an OkHttpDownloader is dropped for a fresh OkHttpDownloader,
     * whereas Fetch2 uses whichever Downloader the configuration names.
     */
    private val downloader = config.httpDownloader as? OkHttpDownloader ?: OkHttpDownloader()
    @Volatile override var isClosed = false

    private fun check() { if (isClosed) throw FetchException("Fetch is closed") }

    override fun addListener(listener: FetchListener): Fetch = apply { check(); synchronized(lock) { listeners.add(listener) } }
    override fun removeListener(listener: FetchListener): Fetch = apply { synchronized(lock) { listeners.remove(listener) } }

    /** Hands a snapshot of [d] to every listener on the main thread, group listeners also with the group. */
    private fun notify(d: DownloadInfo, plain: (FetchListener, Download) -> Unit, grouped: (FetchGroupListener, Download, FetchGroup) -> Unit) {
        val snap = d.copy()
        val group = synchronized(lock) { Group(d.group, downloads.values.filter { it.group == d.group }.map { it.copy() }) }
        val targets = synchronized(lock) { listeners.toList() }
        main.post {
            for (l in targets) {
                plain(l, snap)
                if (l is FetchGroupListener) grouped(l, snap, group)
            }
        }
    }

    /**
     * func2 is never called here, while Fetch2 hands the error to func2 when an enqueue fails.
     */
    override fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?): Fetch = apply {
        check()
        add(request)
        func?.let { main.post { it.call(request) } }
    }

    override fun enqueue(requests: List<Request>, func: Func<List<Request>>?): Fetch = apply {
        check()
        requests.forEach { add(it) }
        func?.let { main.post { it.call(requests) } }
    }

    private fun add(request: Request) {
        val d = synchronized(lock) {
            downloads[request.id]?.takeIf { it.status == Status.COMPLETED || it.status == Status.DOWNLOADING || it.status == Status.QUEUED }
                ?.let { return }
            DownloadInfo(request).also { downloads[request.id] = it }
        }
        d.status = Status.ADDED
        notify(d, { l, s -> l.onAdded(s) }, { l, s, g -> l.onAdded(g.id, s, g) })
        queue(d)
    }

    private fun queue(d: DownloadInfo) {
        d.stop = false
        d.run++
        d.status = Status.QUEUED
        if (d.request.networkType == NetworkType.WIFI_ONLY && !onWifi()) {
            // Waits until resume() is called again on Wi-Fi.
            notify(d, { l, s -> l.onQueued(s, true); l.onWaitingNetwork(s) },
                { l, s, g -> l.onQueued(g.id, s, true, g); l.onWaitingNetwork(g.id, s, g) })
            return
        }
        notify(d, { l, s -> l.onQueued(s, false) }, { l, s, g -> l.onQueued(g.id, s, false, g) })
        val gen = d.run
        executor.execute { run(d, gen) }
    }

    private fun onWifi(): Boolean {
        val cm = config.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    private fun run(d: DownloadInfo, gen: Int) {
        val cancelled = { d.stop || d.run != gen }
        if (cancelled() || d.status != Status.QUEUED) return
        val file = File(d.file)
        d.downloaded = if (file.exists()) file.length() else 0L
        d.status = Status.DOWNLOADING
        notify(d, { l, s -> l.onStarted(s, listOf(Block(s)), 1) }, { l, s, g -> l.onStarted(g.id, s, listOf(Block(s)), 1, g) })
        val started = System.currentTimeMillis()
        val startBytes = d.downloaded
        var lastReport = 0L
        try {
            file.parentFile?.mkdirs()
            val finished = try {
                FileOutputStream(file, d.downloaded > 0).use { out ->
                    downloader.download(d.url, d.downloaded, out, cancelled) { done, length ->
                        d.downloaded = done; d.total = length
                        val now = System.currentTimeMillis()
                        // Progress goes out at most once a second, a fixed interval here, whereas
                        // Fetch2 lets the configuration set how often progress is reported.
                        if (now - lastReport >= 1000) {
                            lastReport = now
                            val bps = (done - startBytes) * 1000 / maxOf(1L, now - started)
                            val eta = if (length > 0 && bps > 0) (length - done) * 1000 / bps else -1L
                            notify(d, { l, s -> l.onProgress(s, eta, bps) }, { l, s, g -> l.onProgress(g.id, s, eta, bps, g) })
                        }
                    }
                }
            } catch (e: OkHttpDownloader.RangeIgnoredException) {
                d.downloaded = 0L
                FileOutputStream(file, false).use { out ->
                    downloader.download(d.url, 0L, out, cancelled) { done, length -> d.downloaded = done; d.total = length }
                }
            }
            if (!finished) return // paused or deleted: that call has reported it
            if (d.total < 0) d.total = d.downloaded
            d.status = Status.COMPLETED
            notify(d, { l, s -> l.onCompleted(s) }, { l, s, g -> l.onCompleted(g.id, s, g) })
        } catch (t: Throwable) {
            if (cancelled()) return
            d.status = Status.FAILED
            d.error = if (t is java.io.IOException && t.message?.startsWith("HTTP") == true) Error.REQUEST_NOT_SUCCESSFUL else Error.UNKNOWN_IO_ERROR
            notify(d, { l, s -> l.onError(s, s.error, t) }, { l, s, g -> l.onError(g.id, s, s.error, t, g) })
        }
    }

    private fun byIds(ids: Collection<Int>) = synchronized(lock) { ids.mapNotNull { downloads[it] } }
    private fun byGroup(id: Int) = synchronized(lock) { downloads.values.filter { it.group == id } }

    private fun pause(list: List<DownloadInfo>) {
        check()
        list.filter { it.status == Status.QUEUED || it.status == Status.DOWNLOADING || it.status == Status.ADDED }.forEach { d ->
            d.stop = true
            d.status = Status.PAUSED
            notify(d, { l, s -> l.onPaused(s) }, { l, s, g -> l.onPaused(g.id, s, g) })
        }
    }

    private fun resume(list: List<DownloadInfo>) {
        check()
        list.filter { it.status == Status.PAUSED || (it.status == Status.QUEUED && !it.stop) || it.status == Status.FAILED }.forEach { d ->
            d.error = Error.NONE
            notify(d, { l, s -> l.onResumed(s) }, { l, s, g -> l.onResumed(g.id, s, g) })
            queue(d)
        }
    }

    private fun delete(list: List<DownloadInfo>, func: Func<List<Download>>?) {
        check()
        val done = list.map { d ->
            d.stop = true
            synchronized(lock) { downloads.remove(d.id) }
            File(d.file).delete()
            d.status = Status.DELETED
            notify(d, { l, s -> l.onDeleted(s) }, { l, s, g -> l.onDeleted(g.id, s, g) })
            d.copy()
        }
        func?.let { main.post { it.call(done) } }
    }

    override fun pause(id: Int): Fetch = apply { pause(byIds(listOf(id))) }
    override fun pauseGroup(id: Int): Fetch = apply { pause(byGroup(id)) }
    override fun resume(id: Int): Fetch = apply { resume(byIds(listOf(id))) }
    override fun resumeGroup(id: Int): Fetch = apply { resume(byGroup(id)) }
    override fun delete(id: Int): Fetch = apply { delete(byIds(listOf(id)), null) }
    /**
     * As with enqueue, func2 is never called here; Fetch2 reports a failed delete through it.
     */
    override fun delete(ids: List<Int>, func: Func<List<Download>>?, func2: Func<Error>?): Fetch = apply { delete(byIds(ids), func) }
    override fun deleteGroup(id: Int, func: Func<List<Download>>?, func2: Func<Error>?): Fetch = apply { delete(byGroup(id), func) }
    override fun deleteAll(func: Func<List<Download>>?, func2: Func<Error>?): Fetch =
        apply { delete(synchronized(lock) { downloads.values.toList() }, func) }

    override fun close() {
        if (isClosed) return
        isClosed = true
        synchronized(lock) { downloads.values.forEach { it.stop = true }; listeners.clear() }
        executor.shutdownNow()
    }
}
