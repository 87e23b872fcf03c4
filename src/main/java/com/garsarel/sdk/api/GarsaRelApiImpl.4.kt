package com.garsarel.sdk.api

import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.LiveLesson
import com.garsarel.sdk.api.response.PlansResponse
import com.garsarel.sdk.api.response.payment2.Payment2Response
import com.garsarel.sdk.utils.UnexpectedHttpResponseException

import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.path

import unnamed.createRequestBuilder
import unnamed.resolvePath
import unnamed.toJsonElement

internal class GarsaRelApiImpl: GarsaRelApi, Api() {

    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun getMyLiveLessons(
        queries: Map<String, Any>
    ): BaseResponse<List<LiveLesson>> {
        return request(
            EndpointInfo(
                "/api/v2/live/lessons/registrations",
                EndpointMethod.Get,
                queries = queries.mapValues { it.value.toString() },
            )
        )
    }

    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun getNonce(): BaseResponse<String> {
        return request(
            EndpointInfo(
                "/api/v1/nonce",
                EndpointMethod.Get,
            )
        )
    }

    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun getPaymentWebviewUrl(body: Map<String, Any>): BaseResponse<Payment2Response> {
        return request(
            EndpointInfo(
                "/api/v2/checkout/transaction/url",
                EndpointMethod.Post(body.toJsonElement()),
            )
        )
    }

    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun getPlans(): BaseResponse<PlansResponse> {
        return request(
            EndpointInfo(
                "/api/v1/all_plans",
                EndpointMethod.Get,
            )
        )
    }

    // Builds the request described by the endpoint, sends it and decodes the body as T;
    // any status outside 200..399 is rejected.
    private suspend inline fun <reified T> request(info: EndpointInfo): T {
        val builder = createRequestBuilder()
        builder.url.path(resolvePath(builder, info))
        info.headers.forEach { (key, value) -> builder.header(key, value) }
        info.queries.forEach { (key, value) -> builder.parameter(key, value) }
        when (val method = info.method) {
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
                // A null body sends the request with no body rather than an empty JSON value.
                method.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Post<*> -> {
                builder.method = HttpMethod.Post
                method.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Put<*> -> {
                builder.method = HttpMethod.Put
                method.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
            else -> {}
        }
        val response = HttpStatement(builder, client).execute()
        // When T is the response type itself, the raw response is returned before any status
        // check, so callers asking for it get 4xx and 5xx replies too.
        if (response is T) return response
        val status = response.status.value
        // Redirect codes pass as well. For example, 399 is decoded as T, while 400 throws with the
        // response attached.
        if (status < 200 || status >= 400) {
            throw UnexpectedHttpResponseException(response)
        }
        return response.body()
    }
}
