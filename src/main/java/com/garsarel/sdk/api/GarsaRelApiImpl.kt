package com.garsarel.sdk.api

import com.garsarel.sdk.api.response.content.questions.ConfirmAnswerApiResponse
import com.garsarel.sdk.api.response.content.questions.ConfirmChapterTestOrSubjectPracticeResponse
import com.garsarel.sdk.db.ConfirmAnswerBody
import com.garsarel.sdk.db.ConfirmMultipleAnswersBody
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.path

// Each call builds a request from an EndpointInfo, checks the HTTP status, and decodes the response body.
internal class GarsaRelApiImpl(config: ApiConfig, private val client: HttpClient): Api(), GarsaRelApi {
    /**
     * Read once from config when the instance is built; after that only setBearerToken changes it.
     */
    private var bearerToken: String? = config.getAccessToken()

    /**
     * Replaces the token held by this instance; the config it came from is not updated.
     */
    override fun setBearerToken(token: String) {
        bearerToken = token
    }

    override fun getBearerToken(): String? {
        return bearerToken
    }


    override suspend fun confirmAnswer(
        endpoint: String,
        body: ConfirmAnswerBody,
    ): ConfirmAnswerApiResponse {
        // replace inserts endpoint verbatim, so "lessons/check-answer" adds two path segments and
        // an empty string leaves the path as "/api/v2/content/".
        val info = EndpointInfo(
            "/api/v2/content/{endpoint}".replace("{endpoint}", endpoint),
            EndpointMethod.Post(body)
        )

        val builder = newRequestBuilder()
        builder.url.path(buildPath(builder, info))
        for ((key, value) in info.headers) {
            builder.header(key, value)
        }
        for ((key, value) in info.queryParameters) {
            builder.parameter(key, value)
        }
        // Only Patch, Post and Put carry a body, and a null body sends the request without one.
        // Get and Delete never set a body.
        when (val method = info.method) {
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
        }

        val resp = client.request(builder)

        // The response is handed back as is when it already has the requested type
        val result: Any = resp
        if (result is ConfirmAnswerApiResponse) {
            return result
        }

        val statusCode = resp.status.value

        // Any status from 200 through 399 counts as success, so a 3xx reply that reaches this
        // point is still decoded. A 1xx, 4xx or 5xx status throws, and the exception carries the
        // response.
        if (statusCode !in 200..399) {
            throw UnexpectedHttpResponseException(resp)
        }

        // The body is deserialized into the declared return type, so a body that does not match
        // fails here rather than at the caller.
        return resp.body()
    }

    /**
     * Sends several answers in one POST to the chapter test check-answer path. The build, status
     * check and decode steps are the same as in confirmAnswer.
     */
    override suspend fun confirmChapterTestAnswers(body: ConfirmMultipleAnswersBody): ConfirmChapterTestOrSubjectPracticeResponse {
        val info = EndpointInfo(
            "/api/v2/content/chapters/test/check-answer",
            EndpointMethod.Post(body)
        )

        val builder = newRequestBuilder()
        builder.url.path(buildPath(builder, info))
        for ((key, value) in info.headers) {
            builder.header(key, value)
        }
        for ((key, value) in info.queryParameters) {
            builder.parameter(key, value)
        }
        when (val method = info.method) {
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
        }

        val resp = client.request(builder)

        // The response is handed back as is when it already has the requested type
        val result: Any = resp
        if (result is ConfirmChapterTestOrSubjectPracticeResponse) {
            return result
        }

        val statusCode = resp.status.value

        if (statusCode !in 200..399) {
            throw UnexpectedHttpResponseException(resp)
        }

        return resp.body()
    }

    /**
     * Identical to confirmChapterTestAnswers except for the subject practice-exam path. Both share
     * the same body and response types.
     */
    override suspend fun confirmSubjectPracticeAnswers(body: ConfirmMultipleAnswersBody): ConfirmChapterTestOrSubjectPracticeResponse {
        val info = EndpointInfo(
            "/api/v2/content/subjects/practice-exams/check-answer",
            EndpointMethod.Post(body)
        )

        val builder = newRequestBuilder()
        builder.url.path(buildPath(builder, info))
        for ((key, value) in info.headers) {
            builder.header(key, value)
        }
        for ((key, value) in info.queryParameters) {
            builder.parameter(key, value)
        }
        when (val method = info.method) {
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
        }

        val resp = client.request(builder)

        // The response is handed back as is when it already has the requested type
        val result: Any = resp
        if (result is ConfirmChapterTestOrSubjectPracticeResponse) {
            return result
        }

        val statusCode = resp.status.value

        if (statusCode !in 200..399) {
            throw UnexpectedHttpResponseException(resp)
        }

        return resp.body()
    }

}
