package com.garsarel.sdk.api

import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.path
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.HttpHeaders
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfoImpl
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Base of the Ktor API clients: a request builder on the client's base URL with its bearer token,
 * and the path, header and query parameter helpers that turn an [EndpointInfo] into a request.
 */
abstract class Api {

    /** Scheme, host, port and an optional path prefix that every endpoint path is put under. */
    protected abstract val baseUrl: String

    abstract fun getBearerToken(): String?

    abstract fun setBearerToken(token: String)

    /** Headers sent with every request built after they are added (the nonce and its signature). */
    private val extraHeaders = mutableMapOf<String, String>()

    fun addHeaders(headers: Map<String, String>) {
        extraHeaders.putAll(headers)
    }

    /**
     * A builder holding the base URL's scheme, host and port (its path is left empty: the path
     * helpers below give the whole path), and the bearer token when there is one.
     */
    fun newRequestBuilder(): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.url.takeFrom(baseUrl)
        builder.url.encodedPath = ""
        getBearerToken()?.let { builder.header(HttpHeaders.Authorization, "Bearer $it") }
        extraHeaders.forEach { (key, value) -> builder.header(key, value) }
        return builder
    }

    fun createRequestBuilder(): HttpRequestBuilder = newRequestBuilder()

    fun createBuilder(): HttpRequestBuilder = newRequestBuilder()

    /** The base URL's path prefix followed by the endpoint path, e.g. "/api/v1/logout". */
    fun buildPath(builder: HttpRequestBuilder, info: EndpointInfo): String {
        val prefix = URLBuilder().takeFrom(baseUrl).encodedPath.trimEnd('/')
        return prefix + "/" + info.path.trimStart('/')
    }

    fun resolvePath(builder: HttpRequestBuilder, info: EndpointInfo): String = buildPath(builder, info)

    fun resolveUrl(builder: HttpRequestBuilder, info: EndpointInfo): String = buildPath(builder, info)

    fun requestPath(builder: HttpRequestBuilder, info: EndpointInfo): String = buildPath(builder, info)

    fun endpointPath(builder: HttpRequestBuilder, info: EndpointInfo): String = buildPath(builder, info)

    fun buildUrl(builder: HttpRequestBuilder, info: EndpointInfo): String = buildPath(builder, info)

    @JvmName("headerEntriesOf")
    fun EndpointInfo.headerEntries(): Set<Map.Entry<String, String?>> = headers.entries

    fun EndpointInfo.requestHeaders(): Set<Map.Entry<String, String?>> = headers.entries

    fun EndpointInfo.queryParameterEntries(): Set<Map.Entry<String, Any?>> = queryParams.entries

    fun EndpointInfo.requestQueryParameters(): Set<Map.Entry<String, Any?>> = queryParams.entries

    fun headerEntries(info: EndpointInfo): Set<Map.Entry<String, String?>> = info.headers.entries

    fun parameterEntries(info: EndpointInfo): Set<Map.Entry<String, Any?>> = info.queryParams.entries

    fun headerIterator(info: EndpointInfo): Iterator<Map.Entry<String, String?>> = info.headers.entries.iterator()

    fun parameterIterator(info: EndpointInfo): Iterator<Map.Entry<String, Any?>> = info.queryParams.entries.iterator()

    fun HttpRequestBuilder.addHeader(key: String, value: String?) = header(key, value)

    fun HttpRequestBuilder.addParameter(key: String, value: Any?) = parameter(key, value)

    /** Appends each segment of [path] to the URL's path. */
    fun URLBuilder.appendPath(path: String) {
        appendPathSegments(path.trimStart('/'))
    }

    fun typeInfoOf(reifiedType: Type, kClass: KClass<*>, kType: KType?): TypeInfo =
        typeInfoImpl(reifiedType, kClass, kType)

    /**
     * Sends the request [info] describes on [client]; a status from 200 through 399 is decoded as
     * [T] (or handed back as is when [T] is the response type), any other throws
     * UnexpectedHttpResponseException carrying the response.
     */
    suspend inline fun <reified T> send(client: HttpClient, info: EndpointInfo): T {
        val builder = newRequestBuilder()
        builder.url.path(buildPath(builder, info))
        info.headers.forEach { (key, value) -> builder.header(key, value) }
        info.queryParams.forEach { (key, value) -> builder.parameter(key, value) }
        when (val method = info.method) {
            is EndpointMethod.Post<*> -> {
                builder.method = HttpMethod.Post
                method.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Put<*> -> {
                builder.method = HttpMethod.Put
                method.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
                method.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
        }
        val response = client.request(builder)
        if (response is T) return response
        if (response.status.value !in 200..399) throw UnexpectedHttpResponseException(response)
        return response.body()
    }
}
