// Stand-in for the app's backend hosts: request parsing, path routing and JSON replies on the JDK's HttpServer.
package stub.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/** An error that answers with [code] and the app's error envelope. */
class ApiError(val code: Int, override val message: String) : RuntimeException(message)

/** A reply: JSON of [body], or raw [bytes]. */
class Res(val code: Int, val body: Any?, val bytes: ByteArray? = null, val contentType: String = "application/json",
          val headers: Map<String, String> = emptyMap())

val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

/** An ordered JSON object from pairs (maps and lists go out through Gson). */
fun o(vararg p: Pair<String, Any?>): LinkedHashMap<String, Any?> = linkedMapOf(*p)

class Req(val ex: HttpExchange, val method: String, val path: String, val vars: Map<String, String>) {
    val query: Map<String, String> = parsePairs(ex.requestURI.rawQuery)
    val raw: ByteArray = ex.requestBody.readBytes()
    private val contentType = ex.requestHeaders.getFirst("Content-Type") ?: ""
    val form: Map<String, String>
    val files = HashMap<String, ByteArray>()
    val json: JsonElement?

    init {
        val text = String(raw, StandardCharsets.UTF_8)
        var f: Map<String, String> = emptyMap()
        var j: JsonElement? = null
        when {
            contentType.startsWith("application/x-www-form-urlencoded") -> f = parsePairs(text)
            contentType.startsWith("multipart/") -> f = parseMultipart()
            text.isNotBlank() -> j = runCatching { JsonParser.parseString(text) }.getOrNull()
        }
        form = f
        json = j
    }

    val body: JsonObject get() = json?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

    fun header(name: String): String? = ex.requestHeaders.getFirst(name)

    /** A parameter from the form, the JSON body or the query (the app sends each kind). */
    fun p(name: String): String? {
        form[name]?.let { return it }
        val e = body.get(name)
        if (e != null && !e.isJsonNull) return if (e.isJsonPrimitive) e.asString else e.toString()
        return query[name]
    }

    fun need(name: String): String = p(name)?.takeIf { it.isNotBlank() } ?: throw ApiError(422, "The $name field is required.")

    fun long(name: String): Long? = p(name)?.toDoubleOrNull()?.toLong()

    /** All scalar parameters, form, query and JSON together. */
    fun all(): Map<String, String> {
        val m = LinkedHashMap<String, String>(query)
        for ((k, v) in body.entrySet()) if (!v.isJsonNull) m[k] = if (v.isJsonPrimitive) v.asString else v.toString()
        m.putAll(form)
        return m
    }

    private fun parseMultipart(): Map<String, String> {
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return emptyMap()
        val out = LinkedHashMap<String, String>()
        val s = String(raw, StandardCharsets.ISO_8859_1)
        for (part in s.split("--$boundary")) {
            val headEnd = part.indexOf("\r\n\r\n")
            if (headEnd < 0) continue
            val head = part.substring(0, headEnd)
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val value = part.substring(headEnd + 4).removeSuffix("\r\n")
            if (head.contains("filename=")) files[name] = value.toByteArray(StandardCharsets.ISO_8859_1)
            else out[name] = String(value.toByteArray(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)
        }
        return out
    }

    companion object {
        fun parsePairs(s: String?): Map<String, String> {
            if (s.isNullOrEmpty()) return emptyMap()
            val m = LinkedHashMap<String, String>()
            for (kv in s.split('&')) {
                if (kv.isEmpty()) continue
                val k = URLDecoder.decode(kv.substringBefore('='), StandardCharsets.UTF_8)
                m[k] = URLDecoder.decode(kv.substringAfter('=', ""), StandardCharsets.UTF_8)
            }
            return m
        }
    }
}

/** Method + path-pattern routing. */
class Router {
    private class Route(val method: String, val regex: Regex, val names: List<String>, val handler: (Req) -> Any?)
    private val routes = ArrayList<Route>()

    fun add(method: String, pattern: String, handler: (Req) -> Any?) {
        // `{name}` is one segment; a last `{name*}` takes the rest of the path
        val names = Regex("\\{(\\w+)\\*?}").findAll(pattern).map { it.groupValues[1] }.toList()
        val rx = Regex("^" + pattern.trimEnd('/').replace(Regex("\\{\\w+\\*}"), "(.+)").replace(Regex("\\{\\w+}"), "([^/]+)") + "/?$")
        routes += Route(method, rx, names, handler)
    }
    fun get(p: String, h: (Req) -> Any?) = add("GET", p, h)
    fun post(p: String, h: (Req) -> Any?) = add("POST", p, h)
    fun delete(p: String, h: (Req) -> Any?) = add("DELETE", p, h)

    /** Finds the route; the request is built only once one matches. */
    fun dispatch(ex: HttpExchange): Res {
        val path = ex.requestURI.rawPath.replace(Regex("/+"), "/")
        var methodSeen = false
        for (r in routes) {
            val m = r.regex.find(path) ?: continue
            methodSeen = true
            if (r.method != ex.requestMethod && !(r.method == "GET" && ex.requestMethod == "HEAD")) continue
            val vars = r.names.zip(m.groupValues.drop(1).map { URLDecoder.decode(it, StandardCharsets.UTF_8) }).toMap()
            val out = r.handler(Req(ex, ex.requestMethod, path, vars))
            return out as? Res ?: Res(200, out)
        }
        throw ApiError(if (methodSeen) 405 else 404, if (methodSeen) "Method not allowed" else "Not found: $path")
    }
}
