package com.garsarel.sdk.api

import com.garsarel.sdk.api.response.BaseDataImpl
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.HomeVisitResponse
import com.garsarel.sdk.api.response.OtpResponse
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.path
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import unnamed.JsonBody
import unnamed.RequestContentTypes
import unnamed.headerEntries
import unnamed.newRequestBuilder
import unnamed.queryParameterEntries
import unnamed.resolveUrl

/**
 * Provides various URL/Paths for accessing garsaRel services
 */
internal class GarsaRelApiImpl : GarsaRelApi, Api() {

    /**
     * The header name comes from the annotation, and the field value is what gets sent under it.
     */
    @HeaderKey("Private-Token")
    private val token = "YOUR_PRIVATE_TOKEN"

    /**
     * Signs up for module id through a POST. It throws UnexpectedHttpResponseException when the
     * status is outside 200–399.
     */
    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun registerForModule(id: Long): BaseDataImpl {
        // The module id travels only in the query string. The POST carries no body, so the Post
        // branch below skips setBody.
        val info = EndpointInfo(
            "/api/v1/live/module_registrations/signup",
            EndpointMethod.Post(null),
            queryParams = mapOf("module_id" to id.toString())
        )
        val builder = newRequestBuilder()
        builder.url.path(resolveUrl(builder, info))
        for ((key, value) in info.queryParameterEntries()) {
            builder.parameter(key, value)
        }
        for ((key, value) in info.headerEntries()) {
            builder.header(key, value)
        }
        // Only Patch, Post and Put may attach a body, and only when it is non-null. Get and Delete
        // never send one.
        when (info.method) {
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
                val body = (info.method as EndpointMethod.Patch<*>).body
                if (body != null) builder.setBody(body)
            }
            is EndpointMethod.Post<*> -> {
                builder.method = HttpMethod.Post
                val body = (info.method as EndpointMethod.Post<*>).body
                if (body != null) builder.setBody(body)
            }
            is EndpointMethod.Put<*> -> {
                builder.method = HttpMethod.Put
                val body = (info.method as EndpointMethod.Put<*>).body
                if (body != null) builder.setBody(body)
            }
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
        }
        val response = HttpStatement(builder, client).execute()
        val result: Any = response
        if (result is BaseDataImpl) return result
        // Only 2xx and 3xx responses are accepted
        val status = response.status.value
        // Worked bounds: 199 and 400 throw, while 200, 302 and 399 go on to body decoding.
        if (200 > status || status >= 400) {
            throw UnexpectedHttpResponseException(response)
        }
        // A null body fails this cast and throws instead of returning null.
        return response.call.bodyNullable(typeInfo<BaseDataImpl>()) as BaseDataImpl
    }

    /**
     * Sends the mobile number and dialing code as a JSON body to the OTP endpoint, with nonce and
     * signature passed through the endpoint's parameter map. It throws
     * UnexpectedHttpResponseException for any status outside 200–399.
     */
    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun requestOtp(
        nonce: String?,
        signature: String?,
        mobileNumber: String?,
        dialingCode: String?
    ): BaseResponse<OtpResponse> {
        val post = EndpointMethod.Post(
            JsonBody(
                buildJsonObject {
                    // put with a null String? writes a JSON null, so a null mobile is sent as
                    // "mobile": null rather than being omitted.
                    put("mobile", mobileNumber)
                    put("dialing_code", dialingCode)
                }
            )
        )
        val info = EndpointInfo(
            "/api/v1/send_otp",
            post,
            mapOf(
                "nonce" to nonce,
                "signature" to signature,
            ),
            contentType = RequestContentTypes.json
        )
        val builder = newRequestBuilder()
        builder.url.path(resolveUrl(builder, info))
        for ((key, value) in info.queryParameterEntries()) {
            builder.parameter(key, value)
        }
        for ((key, value) in info.headerEntries()) {
            builder.header(key, value)
        }
        when (info.method) {
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
                val body = (info.method as EndpointMethod.Patch<*>).body
                if (body != null) builder.setBody(body)
            }
            is EndpointMethod.Post<*> -> {
                builder.method = HttpMethod.Post
                val body = (info.method as EndpointMethod.Post<*>).body
                if (body != null) builder.setBody(body)
            }
            is EndpointMethod.Put<*> -> {
                builder.method = HttpMethod.Put
                val body = (info.method as EndpointMethod.Put<*>).body
                if (body != null) builder.setBody(body)
            }
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
        }
        val response = HttpStatement(builder, client).execute()
        val result: Any = response
        if (result is BaseResponse<*>) return result as BaseResponse<OtpResponse>
        // Only 2xx and 3xx responses are accepted
        val status = response.status.value
        if (200 > status || status >= 400) {
            throw UnexpectedHttpResponseException(response)
        }
        // typeInfo keeps the OtpResponse type argument, so the nested data is decoded as
        // OtpResponse and not left as a raw map.
        return response.call.bodyNullable(typeInfo<BaseResponse<OtpResponse>>()) as BaseResponse<OtpResponse>
    }

    /**
     * Files a home visit request for a subscription and learner. Every field goes in as a query
     * parameter, and ids are written in decimal via toString.
     */
    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun requestHomeVisit(
        subscriptionId: Long,
        learnerId: Long,
        addressLine1: String?,
        addressLine2: String?,
        landmark: String?,
        cityId: Long,
        stateId: Long,
        countryId: Long,
        zipCode: String?,
        phone: String?,
        fullName: String?
    ): BaseResponse<HomeVisitResponse> {
        // Null strings become "" so every key is always sent. A missing address line arrives as an
        // empty parameter rather than being left out. All data goes in the query string of a
        // body-less POST.
        val info = EndpointInfo(
            "/api/v1/checkout/home_visit_request",
            EndpointMethod.Post(null),
            queryParams = mapOf(
                "subscription_id" to subscriptionId.toString(),
                "learner_id" to learnerId.toString(),
                "address_line_1" to (addressLine1 ?: ""),
                "address_line_2" to (addressLine2 ?: ""),
                "landmark" to (landmark ?: ""),
                "city_id" to cityId.toString(),
                "state_id" to stateId.toString(),
                "country_id" to countryId.toString(),
                "zipcode" to (zipCode ?: ""),
                "phone" to (phone ?: ""),
                "fullname" to (fullName ?: ""),

            )
        )
        val builder = newRequestBuilder()
        builder.url.path(resolveUrl(builder, info))
        for ((key, value) in info.queryParameterEntries()) {
            builder.parameter(key, value)
        }
        for ((key, value) in info.headerEntries()) {
            builder.header(key, value)
        }
        when (info.method) {
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
                val body = (info.method as EndpointMethod.Patch<*>).body
                if (body != null) builder.setBody(body)
            }
            is EndpointMethod.Post<*> -> {
                builder.method = HttpMethod.Post
                val body = (info.method as EndpointMethod.Post<*>).body
                if (body != null) builder.setBody(body)
            }
            is EndpointMethod.Put<*> -> {
                builder.method = HttpMethod.Put
                val body = (info.method as EndpointMethod.Put<*>).body
                if (body != null) builder.setBody(body)
            }
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
        }
        val response = HttpStatement(builder, client).execute()
        val result: Any = response
        if (result is BaseResponse<*>) return result as BaseResponse<HomeVisitResponse>
        // Only 2xx and 3xx responses are accepted
        val status = response.status.value
        if (200 > status || status >= 400) {
            throw UnexpectedHttpResponseException(response)
        }
        return response.call.bodyNullable(typeInfo<BaseResponse<HomeVisitResponse>>()) as BaseResponse<HomeVisitResponse>
    }

}
