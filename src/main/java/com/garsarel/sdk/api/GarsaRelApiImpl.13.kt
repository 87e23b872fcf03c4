package com.garsarel.sdk.api

import com.garsarel.sdk.api.response.ActivationBoardResponse
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.LoginResponse
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import kotlin.collections.f
import unnamed.headerEntries
import unnamed.n32
import unnamed.newRequestBuilder
import unnamed.parameterEntries
import unnamed.resolvePath
import unnamed.t94
import unnamed.tw1
import unnamed.w3b

/**
 * Each endpoint describes itself as an EndpointInfo and decodes into its declared return type.
 */
class GarsaRelApiImpl : Api(), GarsaRelApi {

    override suspend fun verifyOtp(
        mobileNumber: String,
        dialingCode: String,
        otp: String
    ): BaseResponse<LoginResponse> {
        val form = t94(
            w3b.c().apply {
                d("mobile", mobileNumber)
                d("dialing_code", dialingCode)
                d("otp", otp)
            }.k()
        )
        // The form carries mobile, dialing_code and otp, sent with the content type tw1.c.
        val info = EndpointInfo(
            "/api/v1/verify_otp",
            EndpointMethod.Post(form),
            contentType = tw1.c,
        )
        return performRequest(info)
    }

    override suspend fun verifySchoolEmail(email: String, boardId: String): ActivationBoardResponse {
        // Email and board id go through parameters, and Post(null) sends no body.
        val info = EndpointInfo(
            "/api/smartboard/registration/link_device",
            EndpointMethod.Post(null),
            parameters = f.V1("email" to email, "board_id" to boardId),
        )
        return performRequest(info)
    }

    override suspend fun verifyTransaction(body: Map<String, String>): BaseResponse<Unit> {
        val info = EndpointInfo(
            "/api/v2/checkout/transaction/response",
            EndpointMethod.Post(body),
        )
        return performRequest(info)
    }

    /** Builds the request described by [info], sends it and decodes the response as [T]. */
    private suspend inline fun <reified T> performRequest(info: EndpointInfo): T {
        val builder = newRequestBuilder()
        n32.j0(builder.url, resolvePath(builder, info))

        for ((key, value) in headerEntries(info)) {
            n32.g0(builder, key, value)
        }
        for ((key, value) in parameterEntries(info)) {
            n32.L(builder, key, value)
        }

        when (info.method) {
            is EndpointMethod.Patch -> {
                builder.method = HttpMethod.Patch
                info.method.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Post -> {
                builder.method = HttpMethod.Post
                // A null body leaves the request without one. Get and Delete never set a body.
                info.method.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Put -> {
                builder.method = HttpMethod.Put
                info.method.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
        }

        val response = client.request(builder)
        // When T is the raw response type itself, it is returned here before the status check, so
        // the caller receives any status, errors included.
        if (response is T) {
            return response
        }

        // Both ends are inclusive, so 3xx statuses up to 399 count as success. Any other status
        // throws instead of being decoded.
        if (response.status.value !in 200.rangeTo(399)) {
            throw UnexpectedHttpResponseException(response)
        }

        return response.body()
    }
}
