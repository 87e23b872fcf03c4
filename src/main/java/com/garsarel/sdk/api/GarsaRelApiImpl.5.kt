package com.garsarel.sdk.api

import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.SyncDownloadData
import com.garsarel.sdk.api.response.ValidateTokenResponse
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import unnamed.newRequestBuilder
import unnamed.requestHeaders
import unnamed.requestPath
import unnamed.requestQueryParameters

class GarsaRelApiImpl : Api(), GarsaRelApi {
    /**
     * Declares the exception to Java and Swift callers; Kotlin callers aren't forced to catch it.
     */
    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun getTestPrepModules(
        test_prep_id: Long,
        contentToken: String?,
    ): HttpResponse {
        // The Long id is sent as decimal text; contentToken may be null.
        val endpointInfo =
            EndpointInfo(
                url = "/api/v1/live/modules",
                method = EndpointMethod.Get,
                queryString =
                    mapOf(
                        "test_prep_id" to "$test_prep_id",
                        "token" to contentToken,
                    ),
            )
        val builder = newRequestBuilder()
        // The endpoint path is appended to whatever base the new builder already holds, not put in
        // its place.
        builder.url.appendPathSegments(requestPath(builder, endpointInfo))
        for ((key, value) in endpointInfo.requestHeaders()) {
            builder.header(key, value)
        }
        for ((key, value) in endpointInfo.requestQueryParameters()) {
            builder.parameter(key, value)
        }
        // Map the endpoint's method onto the request, attaching a body where the method carries one
        when (val method = endpointInfo.method) {
            is EndpointMethod.Patch -> {
                builder.method = HttpMethod.Patch
                method.body?.let { builder.setBody(it) }
            }

            is EndpointMethod.Post -> {
                builder.method = HttpMethod.Post
                method.body?.let { builder.setBody(it) }
            }

            is EndpointMethod.Put -> {
                builder.method = HttpMethod.Put
                method.body?.let { builder.setBody(it) }
            }

            is EndpointMethod.Get -> builder.method = HttpMethod.Get

            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete

            else -> Unit
        }
        val response = HttpStatement(builder, client).execute()
        return when (response) {
            is HttpResponse -> {
                // The response is returned without a status check, so callers see error statuses
                // too and must inspect them.
                response
            }

            else -> {
                // Any 2xx or 3xx status counts as success and the body is decoded; for example 304
                // is decoded, while 404 or 500 throws.
                if (response.status.value in 200..399) {
                    response.body<HttpResponse>()
                } else {
                    // The exception carries the whole response so callers can read the status and
                    // body themselves.
                    throw UnexpectedHttpResponseException(httpResponse = response)
                }
            }
        }
    }

    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun homeSyncDownloadProgress(
        grade: Long,
        learnerId: Long,
    ): BaseResponse<SyncDownloadData> {
        // Both ids go out as decimal text, for example grade 12 becomes "12". The key "l" is sent
        // exactly as written.
        val endpointInfo =
            EndpointInfo(
                url = "/api/v1/progress/data",
                method = EndpointMethod.Get,
                queryString =
                    mapOf(
                        "grade_id" to "$grade",
                        "l" to "$learnerId",
                    ),
            )
        val builder = newRequestBuilder()
        builder.url.appendPathSegments(requestPath(builder, endpointInfo))
        for ((key, value) in endpointInfo.requestHeaders()) {
            builder.header(key, value)
        }
        for ((key, value) in endpointInfo.requestQueryParameters()) {
            builder.parameter(key, value)
        }
        // Map the endpoint's method onto the request, attaching a body where the method carries one
        when (val method = endpointInfo.method) {
            is EndpointMethod.Patch -> {
                builder.method = HttpMethod.Patch
                method.body?.let { builder.setBody(it) }
            }

            is EndpointMethod.Post -> {
                builder.method = HttpMethod.Post
                method.body?.let { builder.setBody(it) }
            }

            is EndpointMethod.Put -> {
                builder.method = HttpMethod.Put
                method.body?.let { builder.setBody(it) }
            }

            is EndpointMethod.Get -> builder.method = HttpMethod.Get

            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete

            else -> Unit
        }
        val response = HttpStatement(builder, client).execute()
        // Widening to Any lets the check against BaseResponse compile even though the static type
        // is HttpResponse; a match is cast unchecked, since the type argument can't be verified at
        // runtime.
        return when (val result: Any = response) {
            is BaseResponse<*> -> {
                @Suppress("UNCHECKED_CAST")
                result as BaseResponse<SyncDownloadData>
            }

            else -> {
                // The range check mirrors the one in getTestPrepModules; keep the two in step.
                if (response.status.value in 200..399) {
                    response.body<BaseResponse<SyncDownloadData>>()
                } else {
                    throw UnexpectedHttpResponseException(httpResponse = response)
                }
            }
        }
    }

    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun homeValidateToken(): BaseResponse<ValidateTokenResponse> {
        // POST with a null body, so the Post branch below sets no body and the request is sent
        // without one.
        val endpointInfo =
            EndpointInfo(
                url = "/api/v1/login/validate",
                method = EndpointMethod.Post(null),
            )
        val builder = newRequestBuilder()
        builder.url.appendPathSegments(requestPath(builder, endpointInfo))
        for ((key, value) in endpointInfo.requestHeaders()) {
            builder.header(key, value)
        }
        for ((key, value) in endpointInfo.requestQueryParameters()) {
            builder.parameter(key, value)
        }
        // Map the endpoint's method onto the request, attaching a body where the method carries one
        when (val method = endpointInfo.method) {
            is EndpointMethod.Patch -> {
                builder.method = HttpMethod.Patch
                method.body?.let { builder.setBody(it) }
            }

            is EndpointMethod.Post -> {
                builder.method = HttpMethod.Post
                method.body?.let { builder.setBody(it) }
            }

            is EndpointMethod.Put -> {
                builder.method = HttpMethod.Put
                method.body?.let { builder.setBody(it) }
            }

            is EndpointMethod.Get -> builder.method = HttpMethod.Get

            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete

            else -> Unit
        }
        val response = HttpStatement(builder, client).execute()
        return when (val result: Any = response) {
            is BaseResponse<*> -> {
                @Suppress("UNCHECKED_CAST")
                result as BaseResponse<ValidateTokenResponse>
            }

            else -> {
                if (response.status.value in 200..399) {
                    response.body<BaseResponse<ValidateTokenResponse>>()
                } else {
                    throw UnexpectedHttpResponseException(httpResponse = response)
                }
            }
        }
    }
}
