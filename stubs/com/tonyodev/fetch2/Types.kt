// Stand-in for Fetch2's request/download types (com.tonyodev.fetch2, not served): only the members the app calls.
package com.tonyodev.fetch2

import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Extras

/**
 * Only a handful of Fetch2's error values are defined here; the library has many more, such as a
 * timed-out connection.
 */
enum class Error(val value: Int) {
    UNKNOWN(-1), NONE(0), REQUEST_NOT_SUCCESSFUL(1), UNKNOWN_IO_ERROR(2), FILE_NOT_CREATED(3), REQUEST_DOES_NOT_EXIST(4), FETCH_CLOSED(5);
}

enum class NetworkType { ALL, WIFI_ONLY }

enum class Priority(val value: Int) { LOW(-1), NORMAL(0), HIGH(1) }

/** What to download ([url]) and where to ([file]); the id follows from both. */
open class Request(val url: String, val file: String) {
    val id: Int = (url.hashCode() * 31) + file.hashCode()
    /**
     * Priority is never read by this stub, which starts jobs in the order they are queued, while
     * Fetch2 starts higher-priority requests first.
     */
    var priority: Priority = Priority.NORMAL
    var networkType: NetworkType = NetworkType.ALL
    var groupId: Int = 0
    var tag: String? = null
    var identifier: Long = 0L
    var extras: Extras = Extras.emptyExtras
}

interface Download {
    val id: Int
    val url: String
    val file: String
    val group: Int
    val status: Status
    val error: Error
    val tag: String?
    val identifier: Long
    val extras: Extras
    val downloaded: Long
    val total: Long
    /** Percent done, or -1 while the length is unknown. */
    val progress: Int
    val request: Request
}

interface FetchGroup {
    val id: Int
    val downloads: List<Download>
    /** Percent done over all the group's downloads, or -1 while any length is unknown. */
    val groupDownloadProgress: Int
        get() {
            if (downloads.isEmpty() || downloads.any { it.total < 1 }) return -1
            return (downloads.sumOf { it.downloaded } * 100 / downloads.sumOf { it.total }).toInt()
        }
}

interface FetchListener {
    fun onAdded(download: Download)
    fun onQueued(download: Download, waitingOnNetwork: Boolean)
    fun onWaitingNetwork(download: Download)
    fun onCompleted(download: Download)
    fun onError(download: Download, error: Error, throwable: Throwable?)
    fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int)
    fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int)
    fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long)
    fun onPaused(download: Download)
    fun onResumed(download: Download)
    fun onCancelled(download: Download)
    fun onRemoved(download: Download)
    fun onDeleted(download: Download)
}

interface FetchGroupListener : FetchListener {
    fun onAdded(groupId: Int, download: Download, fetchGroup: FetchGroup)
    fun onQueued(groupId: Int, download: Download, waitingNetwork: Boolean, fetchGroup: FetchGroup)
    fun onWaitingNetwork(groupId: Int, download: Download, fetchGroup: FetchGroup)
    fun onCompleted(groupId: Int, download: Download, fetchGroup: FetchGroup)
    fun onError(groupId: Int, download: Download, error: Error, throwable: Throwable?, fetchGroup: FetchGroup)
    fun onDownloadBlockUpdated(groupId: Int, download: Download, downloadBlock: DownloadBlock, totalBlocks: Int, fetchGroup: FetchGroup)
    fun onStarted(groupId: Int, download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int, fetchGroup: FetchGroup)
    fun onProgress(groupId: Int, download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long, fetchGroup: FetchGroup)
    fun onPaused(groupId: Int, download: Download, fetchGroup: FetchGroup)
    fun onResumed(groupId: Int, download: Download, fetchGroup: FetchGroup)
    fun onCancelled(groupId: Int, download: Download, fetchGroup: FetchGroup)
    fun onRemoved(groupId: Int, download: Download, fetchGroup: FetchGroup)
    fun onDeleted(groupId: Int, download: Download, fetchGroup: FetchGroup)
}

/** A group listener whose every callback does nothing until overridden. */
abstract class AbstractFetchGroupListener : FetchGroupListener {
    override fun onAdded(download: Download) {}
    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {}
    override fun onWaitingNetwork(download: Download) {}
    override fun onCompleted(download: Download) {}
    override fun onError(download: Download, error: Error, throwable: Throwable?) {}
    override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {}
    override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {}
    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {}
    override fun onPaused(download: Download) {}
    override fun onResumed(download: Download) {}
    override fun onCancelled(download: Download) {}
    override fun onRemoved(download: Download) {}
    override fun onDeleted(download: Download) {}
    override fun onAdded(groupId: Int, download: Download, fetchGroup: FetchGroup) {}
    override fun onQueued(groupId: Int, download: Download, waitingNetwork: Boolean, fetchGroup: FetchGroup) {}
    override fun onWaitingNetwork(groupId: Int, download: Download, fetchGroup: FetchGroup) {}
    override fun onCompleted(groupId: Int, download: Download, fetchGroup: FetchGroup) {}
    override fun onError(groupId: Int, download: Download, error: Error, throwable: Throwable?, fetchGroup: FetchGroup) {}
    override fun onDownloadBlockUpdated(groupId: Int, download: Download, downloadBlock: DownloadBlock, totalBlocks: Int, fetchGroup: FetchGroup) {}
    override fun onStarted(groupId: Int, download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int, fetchGroup: FetchGroup) {}
    override fun onProgress(groupId: Int, download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long, fetchGroup: FetchGroup) {}
    override fun onPaused(groupId: Int, download: Download, fetchGroup: FetchGroup) {}
    override fun onResumed(groupId: Int, download: Download, fetchGroup: FetchGroup) {}
    override fun onCancelled(groupId: Int, download: Download, fetchGroup: FetchGroup) {}
    override fun onRemoved(groupId: Int, download: Download, fetchGroup: FetchGroup) {}
    override fun onDeleted(groupId: Int, download: Download, fetchGroup: FetchGroup) {}
}
