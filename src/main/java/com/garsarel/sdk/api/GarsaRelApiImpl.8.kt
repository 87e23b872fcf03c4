package com.garsarel.sdk.api

import com.garsarel.sdk.api.response.ActivationBoardResponse
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.MobileMoneyPaymentResponse
import com.garsarel.sdk.api.response.MobileMoneyTransferResponse
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments

// This part of the class holds the mobile money payment and transfer requests,
// the LeadSquared activity post, and the license reactivation request.
// It uses the client, the request helpers and the endpoint types declared elsewhere.
public class GarsaRelApiImpl : Api(), GarsaRelApi {

    @Suppress("UNCHECKED_CAST")
    override suspend fun mobileMoneyPayment(transaction: Map<String, Any>): BaseResponse<MobileMoneyPaymentResponse> {
        // The transaction map is turned into a JSON element up front and sent as the POST body; it
        // adds no query parameters.
        val info = EndpointInfo(
            "/api/v1/checkout/mobile_payments/charge",
            EndpointMethod.Post(body = transaction.toJsonElement())
        )
        val builder = newRequestBuilder()
        // The endpoint path is appended to whatever URL the fresh builder already holds, so the
        // path is relative and has no host.
        builder.url.appendPathSegments(resolvePath(builder, info))
        for ((key, value) in info.queryParameterEntries()) {
            builder.parameter(key, value)
        }
        for ((key, value) in info.headerEntries()) {
            builder.header(key, value)
        }
        // Only Patch, Post and Put carry a body, and only when it is non-null; Get and Delete
        // never send one.
        when (val method = info.method) {
            is EndpointMethod.Patch -> {
                builder.method = HttpMethod.Patch
                val body = method.body
                if (body != null) {
                    builder.setBody(body)
                }
            }
            is EndpointMethod.Post -> {
                builder.method = HttpMethod.Post
                val body = method.body
                if (body != null) {
                    builder.setBody(body)
                }
            }
            is EndpointMethod.Put -> {
                builder.method = HttpMethod.Put
                val body = method.body
                if (body != null) {
                    builder.setBody(body)
                }
            }
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
        }
        val response = HttpStatement(builder, client).execute()
        // A response that already has the requested type is returned as is.
        val responseObject: Any = response
        if (responseObject is BaseResponse<*>) {
            return responseObject as BaseResponse<MobileMoneyPaymentResponse>
        }
        val statusCode = response.status.value
        // Only statuses 200 to 399 are accepted; a 404 or 500 throws with the response attached,
        // while a 302 falls through to body decoding.
        if (statusCode < 200 || statusCode >= 400) {
            throw UnexpectedHttpResponseException(response)
        }
        // The body is decoded into the declared return type, so a 2xx or 3xx response whose JSON
        // does not fit that shape fails here rather than at the status check.
        return response.body()
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun mobileMoneyTransferPayment(transaction: Map<String, Any>): BaseResponse<MobileMoneyTransferResponse> {
        // Same request flow as the payment charge, aimed at the transfer path and decoded as a
        // transfer response.
        val info = EndpointInfo(
            "/api/v1/checkout/mobile_money_transfer",
            EndpointMethod.Post(body = transaction.toJsonElement())
        )
        val builder = newRequestBuilder()
        builder.url.appendPathSegments(resolvePath(builder, info))
        for ((key, value) in info.queryParameterEntries()) {
            builder.parameter(key, value)
        }
        for ((key, value) in info.headerEntries()) {
            builder.header(key, value)
        }
        when (val method = info.method) {
            is EndpointMethod.Patch -> {
                builder.method = HttpMethod.Patch
                val body = method.body
                if (body != null) {
                    builder.setBody(body)
                }
            }
            is EndpointMethod.Post -> {
                builder.method = HttpMethod.Post
                val body = method.body
                if (body != null) {
                    builder.setBody(body)
                }
            }
            is EndpointMethod.Put -> {
                builder.method = HttpMethod.Put
                val body = method.body
                if (body != null) {
                    builder.setBody(body)
                }
            }
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
        }
        val response = HttpStatement(builder, client).execute()
        // A response that already has the requested type is returned as is.
        val responseObject: Any = response
        if (responseObject is BaseResponse<*>) {
            return responseObject as BaseResponse<MobileMoneyTransferResponse>
        }
        val statusCode = response.status.value
        if (statusCode < 200 || statusCode >= 400) {
            throw UnexpectedHttpResponseException(response)
        }
        return response.body()
    }

    override suspend fun postLeadsquaredActivity(
        accessKey: String,
        secretKey: String,
        body: Map<String, Any>
    ) {
        // A plain builder is used, so the request holds only the absolute URL, the two key
        // parameters, the body and the method set here.
        val builder = HttpRequestBuilder()
        builder.url("https://api-ir31.leadsquared.com/v2/ProspectActivity.svc/Create")
        // Both keys go into the query string, not into headers or the body.
        builder.parameter("accessKey", accessKey)
        builder.parameter("secretKey", secretKey)
        builder.setBody(body.toJsonElement())
        builder.method = HttpMethod.Post
        // The response is neither checked nor read, so any HTTP status returns normally; only a
        // failure inside execute reaches the caller.
        HttpStatement(builder, client).execute()
    }

    override suspend fun reactivateLicense(
        email: String,
        boardId: String,
        reactivationCode: String,
    ): ActivationBoardResponse {
        // Post(null) means no request body is set; email, board and code all travel as query
        // parameters.
        val info = EndpointInfo(
            "/api/smartboard/licenses/reactivate_license",
            EndpointMethod.Post(null),
            queryParams = mapOf(
                "email" to email,
                "board_id" to boardId,
                "reactivation_code" to reactivationCode
            )
        )
        val builder = newRequestBuilder()
        builder.url.appendPathSegments(resolvePath(builder, info))
        for ((key, value) in info.queryParameterEntries()) {
            builder.parameter(key, value)
        }
        for ((key, value) in info.headerEntries()) {
            builder.header(key, value)
        }
        when (val method = info.method) {
            is EndpointMethod.Patch -> {
                builder.method = HttpMethod.Patch
                val body = method.body
                if (body != null) {
                    builder.setBody(body)
                }
            }
            is EndpointMethod.Post -> {
                builder.method = HttpMethod.Post
                val body = method.body
                if (body != null) {
                    builder.setBody(body)
                }
            }
            is EndpointMethod.Put -> {
                builder.method = HttpMethod.Put
                val body = method.body
                if (body != null) {
                    builder.setBody(body)
                }
            }
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
        }
        // A 2xx or 3xx reply is decoded as ActivationBoardResponse, and any other status throws
        // before decoding.
        val response = HttpStatement(builder, client).execute()
        // A response that already has the requested type is returned as is.
        val responseObject: Any = response
        if (responseObject is ActivationBoardResponse) {
            return responseObject
        }
        val statusCode = response.status.value
        if (statusCode < 200 || statusCode >= 400) {
            throw UnexpectedHttpResponseException(response)
        }
        return response.body()
    }
}
