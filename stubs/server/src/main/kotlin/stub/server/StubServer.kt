// Stand-in for the app's backend servers (main API, tutor, ask, IP location, sdk Ktor calls): one HTTP server on 127.0.0.1.
package stub.server

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.LocalTime
import java.util.concurrent.Executors

class StubServer private constructor(val content: Content) {
    val store = Store()
    private val router = Router()
    private lateinit var http: HttpServer
    lateinit var baseUrl: String
        private set

    /** Test-only switch: marks a learner id or a phone number (mobile, or +dialing code and mobile) as paid. */
    fun setPaid(learnerIdOrPhone: String, paid: Boolean) = synchronized(store) {
        if (paid) store.paid += learnerIdOrPhone else store.paid -= learnerIdOrPhone
    }
    fun setPaid(learnerId: Long, paid: Boolean) = setPaid(learnerId.toString(), paid)

    fun stop() {
        http.stop(0)
        (http.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
    }

    fun log(msg: String) = println("[stub ${LocalTime.now().withNano(0)}] $msg")

    /** Sends a text message: it goes to the log and to the phone's outbox (what the phone would show). */
    fun text(channel: String, phone: String, message: String) {
        store.outbox.getOrPut(phone.filter { it.isDigit() }) { ArrayList() } += message
        log("[$channel to $phone] $message")
    }

    /** The text messages sent to [phone] (any format: +234..., 234..., digits), oldest first. */
    fun messagesTo(phone: String): List<String> = synchronized(store) {
        val digits = phone.filter { it.isDigit() }
        store.outbox.entries.filter { (k, _) -> k == digits || k.endsWith(digits.trimStart('0')) }.flatMap { it.value }
    }

    private fun listen(port: Int) {
        fileRoutes(router)
        accountRoutes(router)
        contentRoutes(router)
        progressRoutes(router)
        liveRoutes(router)
        paymentRoutes(router)
        tutorRoutes(router)
        askRoutes(router)
        sdkRoutes(router)
        mockExamRoutes(router)
        webRoutes(router)
        examWebRoutes(router)
        http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.executor = Executors.newFixedThreadPool(4)
        http.createContext("/") { ex ->
            val res = try {
                if (ex.requestURI.path.startsWith("/files/")) router.dispatch(ex)
                else synchronized(store) { router.dispatch(ex) }
            } catch (e: ApiError) {
                // the app reads the message at the top and under data (sdk: data.message; "The Auth token has expired." logs out)
                Res(e.code, o("status" to "error", "message" to e.message, "description" to e.message, "should_subscribe" to null,
                    "data" to o("status" to "error", "message" to e.message, "description" to e.message)))
            } catch (e: Exception) {
                e.printStackTrace()
                Res(500, o("status" to "error", "message" to "Server error: $e", "data" to null))
            }
            log("${ex.requestMethod} ${ex.requestURI} -> ${res.code}")
            val bytes = res.bytes ?: gson.toJson(absolute(gson.toJsonTree(res.body))).toByteArray()
            ex.responseHeaders.add("Content-Type", if (res.bytes == null) "application/json; charset=utf-8" else res.contentType)
            res.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
            if (ex.requestMethod == "HEAD" || res.code == 304) { ex.sendResponseHeaders(res.code, -1) } else {
                ex.sendResponseHeaders(res.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
            ex.close()
        }
        http.start()
        baseUrl = "http://127.0.0.1:${http.address.port}"
        log("listening on $baseUrl (content: ${content.source})")
    }

    /** Content paths "/files/..." and "/web/..." go out as URLs on this server. */
    private fun absolute(e: JsonElement): JsonElement {
        when {
            e.isJsonObject -> for (en in e.asJsonObject.entrySet()) en.setValue(absolute(en.value))
            e.isJsonArray -> e.asJsonArray.let { a -> for (i in 0 until a.size()) a.set(i, absolute(a[i])) }
            e.isJsonPrimitive && e.asJsonPrimitive.isString && (e.asString.startsWith("/files/") || e.asString.startsWith("/web/")) ->
                return JsonPrimitive(baseUrl + e.asString)
        }
        return e
    }

    // --- replies in the app's envelopes ---

    /** BaseResponse<X>: message, status, should_subscribe, data. */
    fun ok(data: Any?, message: String = "Success", shouldSubscribe: Boolean? = null) =
        o("message" to message, "status" to "success", "should_subscribe" to shouldSubscribe, "data" to data)

    /**
     * [data] in a BaseResponse inside the envelope that is both a BaseResponse (sdk) and the app's
     * util.Response (data, description, state) that some Retrofit calls declare.
     */
    fun wrapped(data: Any?, message: String) = ok(ok(data, message), message).apply { put("description", message); put("state", "SUCCESS") }

    /** A refused payment: both the envelope and its BaseData say "error". */
    fun declined(message: String, vararg fields: Pair<String, Any?>) =
        o("message" to message, "status" to "error", "should_subscribe" to true, "data" to base(message, *fields).apply { put("status", "error") })

    /** A BaseData body: status, message, description, then [fields]. */
    fun base(message: String, vararg fields: Pair<String, Any?>) =
        o("status" to "success", "message" to message, "description" to message).apply { putAll(fields) }

    /** The v2 envelope: data, message, status. */
    fun v2(data: Any?, message: String = "Success") = o("data" to data, "message" to message, "status" to "success")

    /**
     * A reply the app caches by a content token: the token (a hash of the reply) goes out in header
     * [header]; a request whose [queryName] already carries it gets 304 with no body.
     */
    fun versioned(req: Req, queryName: String, header: String, body: Any?): Res {
        // signed URLs change with their expiry; the token follows the content only
        val text = gson.toJson(body).replace(Regex("/files/s/\\d+/[0-9a-f]+/"), "/files/s/")
        val token = Store.hex(java.security.MessageDigest.getInstance("SHA-256").digest(text.toByteArray())).take(32)
        if (req.query[queryName] == token) return Res(304, null, headers = mapOf(header to token))
        return Res(200, body, headers = mapOf(header to token))
    }

    /** The session of the request's token (auth-token header, or Authorization: Bearer); 401 without one. */
    fun auth(req: Req): Session {
        val t = req.header("auth-token")?.takeIf { it.isNotBlank() }
            ?: req.header("Authorization")?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotBlank() }
            ?: throw ApiError(401, "Unauthenticated.")
        return store.sessions[t] ?: throw ApiError(401, "The Auth token has expired.")
    }

    /** The learner the session acts for: the selected one, else the account's first. */
    fun learnerOf(s: Session): J {
        val id = s.learnerId ?: s.account.learnerIds.firstOrNull() ?: throw ApiError(403, "No learner on this account.")
        return store.learners[id] ?: throw ApiError(404, "Learner not found.")
    }
    fun learnerId(req: Req): Long = (learnerOf(auth(req))["id"] as Long)

    companion object {
        /** Starts a server on [port] (0 = a free port) with the bundled content, or the JSON file named by -Dstub.content. */
        @JvmStatic @JvmOverloads
        fun start(port: Int = 0, contentFile: String? = System.getProperty("stub.content")): StubServer =
            StubServer(Content.load(contentFile)).also { it.listen(port) }
    }
}

object Main {
    @JvmStatic
    fun main(args: Array<String>) {
        val port = args.firstOrNull()?.toIntOrNull() ?: 8080
        val s = StubServer.start(port, args.getOrNull(1) ?: System.getProperty("stub.content"))
        s.log("base URLs: main API, tutor, sdk, mock exams, preloading ${s.baseUrl}; ask and IP location ${s.baseUrl}/; files from ${Files.dir}")
    }
}
