package com.garsarel.sdk.api

import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.InitiateBuyBundleResponse
import com.garsarel.sdk.api.response.OkraResponse
import com.garsarel.sdk.api.response.TransactionResponse
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.path
import unnamed.headerEntries
import unnamed.newRequestBuilder
import unnamed.queryParameterEntries
import unnamed.resolvePath
import unnamed.toJsonElement

/**
 * Each call describes its endpoint as an EndpointInfo, builds the request from it in the same
 * steps, sends it with the client from Api and decodes the body into the declared return type.
 */
class GarsaRelApiImpl : Api(), GarsaRelApi {
    /**
     * Posts body, converted to JSON, to the v2 bundle checkout initiate path.
     */
    override suspend fun initiateBuyBundle(body: Map<String, Any>): InitiateBuyBundleResponse {
        val info = EndpointInfo(path = "/api/v2/checkout/bundles/transaction/initiate", method = EndpointMethod.Post(body.toJsonElement()),)
        val builder = newRequestBuilder()
        builder.url.path(resolvePath(builder, info))
        for ((key, value) in info.queryParameterEntries()) {
            builder.parameter(key, value)
        }
        for ((key, value) in info.headerEntries()) {
            builder.header(key, value)
        }
        // Only Patch, Post and Put attach a body, and only when it is non-null; Get and Delete
        // never send one.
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
        val response = HttpStatement(builder, client).execute()
        // The raw response is returned as is when it already has the expected type
        val raw: Any = response
        if (raw is InitiateBuyBundleResponse) {
            return raw
        }
        // Any status from 200 to 399 counts as success, so a 302 goes on to decoding while a 404
        // throws with the response attached.
        if (response.status.value !in 200..399) {
            throw UnexpectedHttpResponseException(response)
        }
        // This runs only after the status check, so an error payload is never decoded as this
        // type.
        return response.body()
    }

    /**
     * Same request flow as initiateBuyBundle, posting to the v1 Okra transaction path.
     */
    override suspend fun initiateOkraTransaction(body: Map<String, Any>): BaseResponse<OkraResponse> {
        val info = EndpointInfo(path = "/api/v1/checkout/transaction/okra", method = EndpointMethod.Post(body.toJsonElement()),)
        val builder = newRequestBuilder()
        builder.url.path(resolvePath(builder, info))
        for ((key, value) in info.queryParameterEntries()) {
            builder.parameter(key, value)
        }
        for ((key, value) in info.headerEntries()) {
            builder.header(key, value)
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
        val response = HttpStatement(builder, client).execute()
        // The raw response is returned as is when it already has the expected type
        val raw: Any = response
        // Only BaseResponse itself is tested here, not its type argument, so the cast below is
        // unchecked.
        if (raw is BaseResponse<*>) {
            @Suppress("UNCHECKED_CAST")
            return raw as BaseResponse<OkraResponse>
        }
        if (response.status.value !in 200..399) {
            throw UnexpectedHttpResponseException(response)
        }
        return response.body()
    }

    /**
     * Same request flow, posting to the v2 transaction initiate path; the body is decoded as a
     * BaseResponse that wraps another BaseResponse.
     */
    override suspend fun initiateTransaction(body: Map<String, Any>): BaseResponse<BaseResponse<TransactionResponse>> {
        val info = EndpointInfo(path = "/api/v2/checkout/transaction/initiate", method = EndpointMethod.Post(body.toJsonElement()),)
        val builder = newRequestBuilder()
        builder.url.path(resolvePath(builder, info))
        for ((key, value) in info.queryParameterEntries()) {
            builder.parameter(key, value)
        }
        for ((key, value) in info.headerEntries()) {
            builder.header(key, value)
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
        val response = HttpStatement(builder, client).execute()
        // The raw response is returned as is when it already has the expected type
        val raw: Any = response
        if (raw is BaseResponse<*>) {
            @Suppress("UNCHECKED_CAST")
            return raw as BaseResponse<BaseResponse<TransactionResponse>>
        }
        if (response.status.value !in 200..399) {
            throw UnexpectedHttpResponseException(response)
        }
        return response.body()
    }

}
