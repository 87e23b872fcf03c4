// Stand-in for Cronet's fallback provider (cronet-fallback is not served; Play Services' Cronet loads from the Play Store app): an engine whose requests go over java.net.HttpURLConnection.
package org.chromium.net.impl

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandlerFactory
import java.nio.ByteBuffer
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import org.chromium.net.ApiVersion
import org.chromium.net.BidirectionalStream
import org.chromium.net.CronetEngine
import org.chromium.net.CronetException
import org.chromium.net.CronetProvider
import org.chromium.net.ExperimentalBidirectionalStream
import org.chromium.net.ExperimentalCronetEngine
import org.chromium.net.ExperimentalUrlRequest
import org.chromium.net.ICronetEngineBuilder
import org.chromium.net.UploadDataProvider
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo

/** Found by CronetProvider.getAllProviders under this name, as the fallback provider is. */
class JavaCronetProvider(context: Context) : CronetProvider(context) {
    override fun createBuilder(): CronetEngine.Builder = ExperimentalCronetEngine.Builder(EngineBuilder())
    override fun getName(): String = PROVIDER_NAME_FALLBACK
    override fun getVersion(): String = ApiVersion.getCronetVersion()
    override fun isEnabled() = true
}

/** The engine's settings: only the user agent changes what is sent; HTTP/2, QUIC, caches and pins are the platform's. */
private class EngineBuilder : ICronetEngineBuilder() {
    var userAgent = System.getProperty("http.agent") ?: "Cronet"
    override fun addPublicKeyPins(host: String?, pins: MutableSet<ByteArray>?, subdomains: Boolean, expiration: Date?) = this
    override fun addQuicHint(host: String?, port: Int, alternatePort: Int) = this
    override fun enableHttp2(value: Boolean) = this
    override fun enableHttpCache(cacheMode: Int, maxSize: Long) = this
    override fun enablePublicKeyPinningBypassForLocalTrustAnchors(value: Boolean) = this
    override fun enableQuic(value: Boolean) = this
    override fun enableSdch(value: Boolean) = this
    override fun setExperimentalOptions(options: String?) = this
    override fun setLibraryLoader(loader: CronetEngine.Builder.LibraryLoader?) = this
    override fun setStoragePath(value: String?) = this
    override fun setUserAgent(userAgent: String) = apply { this.userAgent = userAgent }
    override fun getDefaultUserAgent(): String = userAgent
    override fun build(): ExperimentalCronetEngine = Engine(userAgent)
}

private class Engine(val userAgent: String) : ExperimentalCronetEngine() {
    /** Connections and reads block: they run here, and the callbacks go to the request's executor. */
    val network = Executors.newCachedThreadPool { Thread(it, "cronet-stand-in").apply { isDaemon = true } }
    override fun getVersionString() = "Cronet/" + ApiVersion.getCronetVersion()
    override fun shutdown() = network.shutdown()
    override fun startNetLogToFile(fileName: String?, logAll: Boolean) {}
    override fun stopNetLog() {}
    override fun getGlobalMetricsDeltas() = ByteArray(0)
    override fun openConnection(url: URL): URLConnection = url.openConnection()
    override fun createURLStreamHandlerFactory() = URLStreamHandlerFactory { null }
    override fun newUrlRequestBuilder(url: String, callback: UrlRequest.Callback, executor: Executor): ExperimentalUrlRequest.Builder =
        RequestBuilder(this, url, callback, executor)
    override fun newBidirectionalStreamBuilder(url: String?, callback: BidirectionalStream.Callback?, executor: Executor?): ExperimentalBidirectionalStream.Builder =
        throw UnsupportedOperationException("no bidirectional streams over HttpURLConnection")
}

private class RequestBuilder(val engine: Engine, val url: String, val callback: UrlRequest.Callback, val executor: Executor) : ExperimentalUrlRequest.Builder() {
    var method = "GET"
    val headers = ArrayList<Pair<String, String>>()
    override fun setHttpMethod(method: String) = apply { this.method = method }
    override fun addHeader(header: String, value: String) = apply { headers += header to value }
    override fun disableCache() = this
    override fun setPriority(priority: Int) = this
    override fun allowDirectExecutor() = this
    /** Nothing here sends a body (the player only reads). */
    override fun setUploadDataProvider(provider: UploadDataProvider?, executor: Executor?): ExperimentalUrlRequest.Builder =
        throw UnsupportedOperationException("no request bodies")
    override fun build(): ExperimentalUrlRequest = Request(this)
}

private class Request(val spec: RequestBuilder) : ExperimentalUrlRequest() {
    @Volatile private var done = false
    private var connection: HttpURLConnection? = null
    private var info: Info? = null

    private fun network(block: () -> Unit) = spec.engine.network.execute {
        try { block() } catch (e: Exception) { finish { spec.callback.onFailed(this, info, Failure(e)) } }
    }

    /**
     * Cronet catches an exception thrown by a callback method and reports it through onFailed as a
     * CallbackException; here such an exception escapes into the request's executor instead.
     */
    private fun callback(block: () -> Unit) = spec.executor.execute { if (!done) block() }

    private fun finish(block: () -> Unit) {
        if (done) return
        done = true
        connection?.disconnect()
        spec.executor.execute(block)
    }

    /**
     * Cronet throws IllegalStateException when start is called twice or read is called out of
     * turn. Here a second start opens another connection, and a read before any response fails
     * through onFailed because connection or info is still null.
     */
    override fun start() = network {
        val c = URL(spec.url).openConnection() as HttpURLConnection
        connection = c
        c.requestMethod = spec.method
        c.setRequestProperty("User-Agent", spec.engine.userAgent)
        spec.headers.forEach { (k, v) -> c.addRequestProperty(k, v) }
        val code = c.responseCode
        val headers = c.headerFields.filterKeys { it != null }.flatMap { (k, vs) -> vs.map { java.util.AbstractMap.SimpleImmutableEntry(k, it) } }
        info = Info(listOf(spec.url, c.url.toString()).distinct(), code, c.responseMessage ?: "", headers)
        callback { spec.callback.onResponseStarted(this, info) }
    }

    override fun read(buffer: ByteBuffer) = network {
        val c = connection!!
        val stream = if (info!!.httpStatusCode >= 400) c.errorStream else c.inputStream
        val bytes = ByteArray(buffer.remaining())
        val n = stream?.read(bytes) ?: -1
        if (n < 0) finish { spec.callback.onSucceeded(this, info) }
        else {
            buffer.put(bytes, 0, n)
            info!!.received += n
            callback { spec.callback.onReadCompleted(this, info, buffer) }
        }
    }

    /** HttpURLConnection follows redirects itself, so none is reported. */
    override fun followRedirect() {}
    override fun cancel() = finish { spec.callback.onCanceled(this, info) }
    override fun isDone() = done
    override fun getStatus(listener: UrlRequest.StatusListener) =
        listener.onStatus(if (done) UrlRequest.Status.INVALID else if (info == null) UrlRequest.Status.CONNECTING else UrlRequest.Status.READING_RESPONSE)
}

/**
 * Cronet's URL chain lists each redirect hop. This one holds at most the requested and final URLs,
 * and distinct drops the second when no redirect changed the URL.
 */
private class Info(val chain: List<String>, val code: Int, val text: String, val headers: List<Map.Entry<String, String>>) : UrlResponseInfo() {
    @Volatile var received = 0L
    override fun getUrl() = chain.last()
    override fun getUrlChain() = chain
    override fun getHttpStatusCode() = code
    override fun getHttpStatusText() = text
    override fun getAllHeadersAsList() = headers
    override fun getAllHeaders() = headers.groupBy({ it.key }, { it.value })
    override fun wasCached() = false
    override fun getNegotiatedProtocol() = "http/1.1"
    override fun getProxyServer() = ""
    override fun getReceivedByteCount() = received
}

private class Failure(e: Exception) : CronetException(e.toString(), e)
