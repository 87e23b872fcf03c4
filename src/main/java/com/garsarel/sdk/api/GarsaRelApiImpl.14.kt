package com.garsarel.sdk.api

import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.LearnerResponse
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.InputProvider
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentDisposition
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.path
import io.ktor.utils.io.core.ByteReadPacket
import unnamed.UploadAuth
import unnamed.UserAuth
import unnamed.buildPath
import unnamed.newRequestBuilder

/**
 * Every method turns an EndpointInfo into a Ktor request on the shared client and decodes the
 * reply as BaseResponse.
 */
internal class GarsaRelApiImpl(
    private val client: HttpClient,
) : Api(), GarsaRelApi {

    override suspend fun updateLearner(
        id: Long,
        deviceData: Map<String, String>
    ): BaseResponse<LearnerResponse> {
        val endpointInfo = EndpointInfo(
            path = "/api/v1/learners/{id}".replace("{id}", id.toString()),
            method = EndpointMethod.Post(
                FormDataContent(
                    Parameters.build {
                        // Each map entry becomes one url-encoded form field; an empty map sends an
                        // empty form.
                        deviceData.forEach { (key, value) -> append(key, value) }
                    }
                )
            ),
            auth = UserAuth
        )

        val builder = newRequestBuilder()
        builder.url.path(buildPath(builder, endpointInfo))

        endpointInfo.headers.forEach { (key, value) -> builder.header(key, value) }
        endpointInfo.query.forEach { builder.parameter(it.key, it.value) }

        // All branches are kept so the mapping stays exhaustive, though only Post is built in this
        // method.
        when (val endpointMethod = endpointInfo.method) {
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Post -> {
                builder.method = HttpMethod.Post
                // The body is set only when present; with a null body the POST goes out empty.
                endpointMethod.body?.let { builder.setBody(it) }
            }

            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
            is EndpointMethod.Patch -> {
                builder.method = HttpMethod.Patch
                endpointMethod.body?.let { builder.setBody(it) }
            }

            is EndpointMethod.Put -> {
                builder.method = HttpMethod.Put
                endpointMethod.body?.let { builder.setBody(it) }
            }
        }

        val response = HttpStatement(builder, client).execute()

        // A response that already is the expected type is handed back as is.
        val rawResponse: Any = response
        if (rawResponse is BaseResponse<*>) {
            return rawResponse as BaseResponse<LearnerResponse>
        }

        // Only 200 to 399 counts as success, so a 3xx reply still goes on to body decoding while
        // 404 or 500 throws before any decoding.
        if (response.status.value !in 200..399) {
            throw UnexpectedHttpResponseException(response)
        }

        return response.body<BaseResponse<LearnerResponse>>()
    }

    override suspend fun updateLearner(
        id: Long,
        queryMap: Map<String, String>,
        bytes: ByteArray,
        filename: String,
        mimeType: String
    ): BaseResponse<LearnerResponse> {
        val endpointInfo = EndpointInfo(
            query = queryMap,
            path = "/api/v1/learners/{id}".replace("{id}", id.toString()),
            method = EndpointMethod.Post(
                body = MultiPartFormDataContent(
                    formData {
                        // The file part goes under key "c", and its own headers carry the content
                        // type and file name separately from the request's headers.
                        append(
                            key = "c",
                            value = InputProvider { ByteReadPacket(bytes) },
                            headers = Headers.build {
                                append(HttpHeaders.ContentType, mimeType)
                                // Gives a part header like "file; filename=a.png", with Ktor
                                // quoting the name when it holds special characters.
                                append(
                                    HttpHeaders.ContentDisposition,
                                    ContentDisposition.File.withParameter(
                                        ContentDisposition.Parameters.FileName,
                                        filename
                                    ).toString()
                                )
                            })
                    }
                )
            ),
            auth = UploadAuth
        )

        val builder = newRequestBuilder()
        builder.url.path(buildPath(builder, endpointInfo))

        endpointInfo.headers.forEach { (key, value) ->
            builder.header(key, value)
        }

        endpointInfo.query.forEach { builder.parameter(it.key, it.value) }

        when (val endpointMethod = endpointInfo.method) {
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Post -> {
                builder.method = HttpMethod.Post
                endpointMethod.body?.let { builder.setBody(it) }
            }

            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
            is EndpointMethod.Patch -> {
                builder.method = HttpMethod.Patch
                endpointMethod.body?.let { builder.setBody(it) }
            }

            is EndpointMethod.Put -> {
                builder.method = HttpMethod.Put
                endpointMethod.body?.let { builder.setBody(it) }
            }
        }

        val response = HttpStatement(builder, client).execute()

        // A response that already is the expected type is handed back as is.
        val rawResponse: Any = response
        if (rawResponse is BaseResponse<*>) {
            return rawResponse as BaseResponse<LearnerResponse>
        }

        if (response.status.value !in 200..399) {
            throw UnexpectedHttpResponseException(response)
        }

        return response.body<BaseResponse<LearnerResponse>>()
    }

    /**
     * Declares the exception for non-Kotlin callers; the other overloads throw it too but do not
     * declare it.
     */
    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun updateLearner(
        queryMap: Map<String, String>,
        id: Long,
        headerValue: String
    ): BaseResponse<LearnerResponse> {
        val endpointInfo = EndpointInfo(
            query = queryMap,
            path = "/api/v1/learners/{id}".replace("{id}", id.toString()),
            method = EndpointMethod.Post(null),
            headers = mapOf(
                "c" to headerValue
            )
        )

        val builder = newRequestBuilder()
        builder.url.path(buildPath(builder, endpointInfo))

        endpointInfo.headers.forEach { (key, value) ->
            builder.header(key, value)
        }

        endpointInfo.query.forEach { builder.parameter(it.key, it.value) }

        when (val endpointMethod = endpointInfo.method) {
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Post -> {
                builder.method = HttpMethod.Post

                endpointMethod.body?.let { builder.setBody(it) }
            }

            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
            is EndpointMethod.Patch -> {
                builder.method = HttpMethod.Patch
                endpointMethod.body?.let { builder.setBody(it) }
            }

            is EndpointMethod.Put -> {
                builder.method = HttpMethod.Put
                endpointMethod.body?.let { builder.setBody(it) }
            }
        }

        val response = HttpStatement(builder, client).execute()

        // A response that already is the expected type is handed back as is.
        val rawResponse: Any = response
        if (rawResponse is BaseResponse<*>) {
            return rawResponse as BaseResponse<LearnerResponse>
        }

        if (response.status.value !in 200..399) {
            throw UnexpectedHttpResponseException(response)
        }

        return response.body<BaseResponse<LearnerResponse>>()
    }
}
