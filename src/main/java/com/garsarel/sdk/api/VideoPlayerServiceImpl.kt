/*
 * Checks whether the given URL answers a GET with a success status, using a Ktor client that runs
 * on OkHttp with Cronet doing the transport. The client is built on the first checkCCUrl call, so
 * the constructor's Cronet engine and Json are only used from then on.
 */
package com.garsarel.sdk.api

import com.google.net.cronet.okhttptransport.CronetInterceptor
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.chromium.net.CronetEngine

class VideoPlayerServiceImpl(
    cronetEngine: CronetEngine,
    json: Json
) : VideoPlayerService {

    /**
     * Built once on first use, then shared by every later checkCCUrl call.
     */
    private val clientWithCronet: HttpClient by lazy {
        // OkHttp engine whose requests are carried out by Cronet
        HttpClient(
            OkHttpEngine(
                OkHttpConfig().apply {
                    addInterceptor(CronetInterceptor.newBuilder(cronetEngine).build())
                }
            )
        ) {
            install(ContentNegotiation) {
                // The constructor's Json settings govern how bodies are encoded and decoded.
                json(json)
            }
            // Error statuses return normally instead of throwing, so a 404 becomes false, not an
            // exception.
            expectSuccess = false

            // Each request is marked as JSON unless it sets its own content type.
            defaultRequest {
                contentType(ContentType.Application.Json)
            }
        }
    }

    // True when a GET on the caption URL answers with a success status
    override suspend fun checkCCUrl(url: String): Boolean {
        val builder = HttpRequestBuilder()
        builder.url(url)
        builder.header(HttpHeaders.Referrer, "https://app.tutor.example")
        builder.method = HttpMethod.Get
        // Only the response status decides the result, so a 404, for example, yields false.
        return HttpStatement(builder, clientWithCronet).execute().status.isSuccess()
    }
}
