package com.garsarel.sdk.api

import com.garsarel.sdk.api.response.BaseDataImpl
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.ResponseLikeDislikeData
import com.garsarel.sdk.api.response.ResponsePracticeServed
import com.garsarel.sdk.api.response.ResponseQuizServed
import com.garsarel.sdk.utils.UnexpectedHttpResponseException

import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.path

import unnamed.newRequestBuilder
import unnamed.resolvePath

/**
 * Each upload posts one list to its own endpoint and decodes the reply as
 * BaseResponse<BaseDataImpl>, throwing UnexpectedHttpResponseException when the status falls
 * outside 200–399.
 */
class GarsaRelApiImpl : Api(), GarsaRelApi {

    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun syncUploadLikeDislikeData(likes: List<ResponseLikeDislikeData>): BaseResponse<BaseDataImpl> {
        // The list is wrapped under the key "lessons"; an empty list still sends a request,
        // because nothing here skips it.
        val endpointInfo = EndpointInfo(
            "/api/v1/likeable",
            EndpointMethod.Post(mapOf("lessons" to likes))
        )
        val builder = newRequestBuilder()
        builder.url.path(resolvePath(builder, endpointInfo))
        for ((key, value) in endpointInfo.queryParams) {
            builder.parameter(key, value)
        }
        for ((key, value) in endpointInfo.headers) {
            builder.header(key, value)
        }
        // Only the Post branch runs for this endpoint; the other branches cover the remaining
        // EndpointMethod kinds.
        when (val endpointBodyOr = endpointInfo.method) {
            is EndpointMethod.Patch -> {
                builder.method = HttpMethod.Patch
                // A null body leaves the request without a body instead of sending an empty one.
                endpointBodyOr.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Post -> {
                builder.method = HttpMethod.Post
                endpointBodyOr.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Put -> {
                builder.method = HttpMethod.Put
                endpointBodyOr.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
        }
        val response = HttpStatement(builder, client).execute()
        val responseValue: Any = response
        // A response object that is already a BaseResponse is returned as is, before the status
        // check below, and the cast cannot verify the type argument at runtime.
        if (responseValue is BaseResponse<*>) {
            @Suppress("UNCHECKED_CAST")
            return responseValue as BaseResponse<BaseDataImpl>
        }
        // Only 2xx and 3xx responses are decoded; anything else is reported to the caller.
        val statusCode = response.status.value
        // For example, 204 or 302 goes on to decoding, while 101, 404 or 500 throws with the whole
        // response attached.
        if (statusCode < 200 || statusCode >= 400) {
            throw UnexpectedHttpResponseException(response)
        }
        // A 3xx reply reaching here is decoded just like a 2xx one, so its body must also parse as
        // BaseResponse<BaseDataImpl>.
        return response.body()
    }


    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun syncUploadPracticeProgress(practices: List<ResponsePracticeServed>): BaseResponse<BaseDataImpl> {
        // Same request and response handling as syncUploadLikeDislikeData, with the list under
        // "practices".
        val endpointInfo = EndpointInfo(
            "/api/v1/progress/practices",
            EndpointMethod.Post(mapOf("practices" to practices))
        )
        val builder = newRequestBuilder()
        builder.url.path(resolvePath(builder, endpointInfo))
        for ((key, value) in endpointInfo.queryParams) {
            builder.parameter(key, value)
        }
        for ((key, value) in endpointInfo.headers) {
            builder.header(key, value)
        }
        when (val endpointBodyOr = endpointInfo.method) {
            is EndpointMethod.Patch -> {
                builder.method = HttpMethod.Patch
                endpointBodyOr.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Post -> {
                builder.method = HttpMethod.Post
                endpointBodyOr.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Put -> {
                builder.method = HttpMethod.Put
                endpointBodyOr.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
        }
        val response = HttpStatement(builder, client).execute()
        val responseValue: Any = response
        if (responseValue is BaseResponse<*>) {
            @Suppress("UNCHECKED_CAST")
            return responseValue as BaseResponse<BaseDataImpl>
        }
        // Only 2xx and 3xx responses are decoded; anything else is reported to the caller.
        val statusCode = response.status.value
        if (statusCode < 200 || statusCode >= 400) {
            throw UnexpectedHttpResponseException(response)
        }
        return response.body()
    }

    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun syncUploadQuizProgress(quizzes: List<ResponseQuizServed>): BaseResponse<BaseDataImpl> {
        // Same request and response handling as syncUploadLikeDislikeData, with the list under
        // "quizzes".
        val endpointInfo = EndpointInfo(
            "/api/v1/progress/quizzes",
            EndpointMethod.Post(mapOf("quizzes" to quizzes))
        )
        val builder = newRequestBuilder()
        builder.url.path(resolvePath(builder, endpointInfo))
        for ((key, value) in endpointInfo.queryParams) {
            builder.parameter(key, value)
        }
        for ((key, value) in endpointInfo.headers) {
            builder.header(key, value)
        }
        when (val endpointBodyOr = endpointInfo.method) {
            is EndpointMethod.Patch -> {
                builder.method = HttpMethod.Patch
                endpointBodyOr.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Post -> {
                builder.method = HttpMethod.Post
                endpointBodyOr.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Put -> {
                builder.method = HttpMethod.Put
                endpointBodyOr.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
        }
        val response = HttpStatement(builder, client).execute()
        val responseValue: Any = response
        if (responseValue is BaseResponse<*>) {
            @Suppress("UNCHECKED_CAST")
            return responseValue as BaseResponse<BaseDataImpl>
        }
        // Only 2xx and 3xx responses are decoded; anything else is reported to the caller.
        val statusCode = response.status.value
        if (statusCode < 200 || statusCode >= 400) {
            throw UnexpectedHttpResponseException(response)
        }
        return response.body()
    }
}
