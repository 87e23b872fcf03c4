// Stand-in for Fetch2's core types (com.tonyodev.fetch2core, not served): only the members the app calls.
package com.tonyodev.fetch2core

/** Key/value strings carried with a request and its download. */
class Extras(map: Map<String, String>) {
    val map: Map<String, String> = HashMap(map)
    fun isEmpty(): Boolean = map.isEmpty()
    fun isNotEmpty(): Boolean = map.isNotEmpty()

    companion object {
        val emptyExtras = Extras(emptyMap())
    }
}

/** A byte range of one download (the stand-in fetches each file as one block). */
interface DownloadBlock {
    val downloadId: Int
    val blockPosition: Int
    val startByte: Long
    val endByte: Long
    val downloadedBytes: Long
}

/** Callback of an asynchronous Fetch call. */
fun interface Func<R> {
    fun call(result: R)
}

/** The HTTP client that moves the bytes of a download. */
interface Downloader {
    enum class FileDownloaderType { SEQUENTIAL, PARALLEL }

    /** Copies [url] from byte [from] on into [sink]; [onBytes] gets the total so far and the length, or -1. */
    fun download(url: String, from: Long, sink: java.io.OutputStream, isCancelled: () -> Boolean, onBytes: (Long, Long) -> Unit): Boolean
}
