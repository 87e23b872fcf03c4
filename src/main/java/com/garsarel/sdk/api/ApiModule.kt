/*
 * Builds a Koin module that wires the SDK's networking singletons. The Ktor HttpClient and
 * VideoPlayerService both resolve the shared Json instance, so encoding rules stay the same across
 * them. The API implementations each get that client plus a base URL looked up by qualifier.
 * Context and the qualified URL strings are resolved from the Koin graph at first use.
 * PreloadingApi is the one factory binding and needs its URL passed as a parameter.
 */
package com.garsarel.sdk.api

import android.content.Context
import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.chromium.net.CronetEngine
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.PreloadingApi

fun apiModule() =
    module {
        single<HttpClient> {
            HttpClient {

                install(HttpTimeout) {
                    // Long.MAX_VALUE is Ktor's infinite timeout, so none of the three limits ever
                    // fires.
                    requestTimeoutMillis = Long.MAX_VALUE
                    connectTimeoutMillis = Long.MAX_VALUE
                    socketTimeoutMillis = Long.MAX_VALUE
                }

                install(ContentNegotiation) {
                    json(get<Json>())
                }

                // 3xx responses are returned to the caller as they are instead of being followed.
                followRedirects = false

                install(Logging) {
                    logger = object : Logger {
                        override fun log(message: String) {
                            // Split long messages into chunks of at most 1000 characters per log line
                            message.chunked(1000).forEach {
                                // A 2500-character message is logged as three lines of 1000, 1000
                                // and 500.
                                Log.d("GarsaRelApi", it)
                            }
                        }
                    }
                    // Logs request and response lines with their headers but no bodies.
                    level = LogLevel.HEADERS
                }

                defaultRequest {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                }
            }
        }

        single<CronetEngine> {
            CronetEngine.Builder(get<Context>())
                .enableHttp2(true)
                .enableQuic(true)
                .enableBrotli(true)
                .setUserAgent("ua")
                .enableHttpCache(CronetEngine.Builder.HTTP_CACHE_IN_MEMORY, 100 * 1024L)
                .build()
        }

        single<Json> {
            Json {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = true
            }
        }

        single<GarsaRelApi> {
            GarsaRelApiImpl(get(), get(named("API_BASE_URL")))
        }

        single<TutorApi> {
            TutorApiImpl(get(), get(named("TUTOR_BASE_URL")))
        }

        single<MockExamApi> {
            MockExamApiImpl(get(), get(named("MOCK_EXAM_BASE_URL")))
        }

        single<VideoPlayerService> {
            VideoPlayerServiceImpl(get<CronetEngine>(), get<Json>())
        }

        // A new instance is built on every lookup, and callers must supply the URL, for example
        // with parametersOf.
        factory<PreloadingApi> { (preloadingUrl: String) ->
            PreloadingApiImpl(preloadingUrl, get())
        }
    }
