package com.garsarel.sdk.api

import com.garsarel.sdk.api.payload.LoginWithPasswordPayload
import com.garsarel.sdk.api.payload.VerifyPhoneNumberPayload
import com.garsarel.sdk.api.response.BaseDataImpl
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.IsVirtualNumberResponse
import com.garsarel.sdk.api.response.LoginResponse
import com.garsarel.sdk.utils.UnexpectedHttpResponseException

import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.path

/**
 * Implements each GarsaRelApi call on top of Api: build an EndpointInfo, copy its path, headers,
 * query and method onto a fresh request, send it, then check the status and decode the body.
 */
class GarsaRelApiImpl : Api(), GarsaRelApi {

    override suspend fun isVirtualNumber(req: VerifyPhoneNumberPayload): IsVirtualNumberResponse {
        val _endpointInfo = EndpointInfo("/api/v1/is_virtual_number", EndpointMethod.Post(
                body = req,
            )
        )
        val httpClient = client
        val builder = createRequestBuilder()
        // The path is set on a fresh builder before headers and parameters, so no call reuses
        // another call's URL state.
        builder.url.path(resolvePath(builder, _endpointInfo))
        for ((key, value) in _endpointInfo.headers) {
            builder.header(key, value)
        }
        for ((key, value) in _endpointInfo.queryParams) {
            builder.parameter(key, value)
        }
        // Any other EndpointMethod leaves the builder's default method and sends no body.
        when (val method = _endpointInfo.method) {
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
                val body = method.body
                // A null body skips setBody, so the request goes out with no content.
                if (body != null) {
                    builder.setBody(body)
                }
            }
            is EndpointMethod.Post<*> -> {
                builder.method = HttpMethod.Post
                val body = method.body
                if (body != null) {
                    builder.setBody(body)
                }
            }
            is EndpointMethod.Put<*> -> {
                builder.method = HttpMethod.Put
                val body = method.body
                if (body != null) {
                    builder.setBody(body)
                }
            }
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
            else -> {}
        }
        val _response = HttpStatement(builder, httpClient).execute()
        // A response that already has the requested type is returned as is
        val result: Any = _response
        if (result is IsVirtualNumberResponse) {
            return result
        }
        val _responseStatusCode = _response.status.value
        // Statuses from 200 to 399 are decoded; anything else throws with the response attached,
        // so callers can inspect it. Redirect codes still reach body decoding.
        if (_responseStatusCode !in (200..399)) {
            throw UnexpectedHttpResponseException(_response)
        }
        // The body is decoded as IsVirtualNumberResponse; if it cannot be read as that type, the
        // call throws instead of returning.
        return _response.body<IsVirtualNumberResponse>()
    }


    override suspend fun loginWithPassword(
        payload: com.garsarel.sdk.api.payload.LoginWithPasswordPayload,
        nonce: String,
        signature: String): BaseResponse<LoginResponse> {
        // Credentials go in a URL-encoded form body, while nonce and signature go in the query
        // string through the queryParams loop. JSON is asked for in the reply.
        val _endpointInfo = EndpointInfo("/api/v1/login", EndpointMethod.Post(
                body = FormDataContent(Parameters.build {
                    // These keys are the wire names of the form fields, so renaming one changes
                    // what is sent.
                    append("mobile", payload.mobile)
                    append("dialing_code", payload.dialingCode)
                    append("password", payload.password)
                }),
            ),
            queryParams = mapOf(
                "nonce" to nonce,
                "signature" to signature,
            ), accept = ContentType.Application.Json
        )
        val httpClient = client
        val builder = createRequestBuilder()
        builder.url.path(resolvePath(builder, _endpointInfo))
        for ((key, value) in _endpointInfo.headers) {
            builder.header(key, value)
        }
        for ((key, value) in _endpointInfo.queryParams) {
            builder.parameter(key, value)
        }
        when (val method = _endpointInfo.method) {
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
                val body = method.body
                if (body != null) {
                    builder.setBody(body)
                }
            }
            is EndpointMethod.Post<*> -> {
                builder.method = HttpMethod.Post
                val body = method.body
                if (body != null) {
                    builder.setBody(body)
                }
            }
            is EndpointMethod.Put<*> -> {
                builder.method = HttpMethod.Put
                val body = method.body
                if (body != null) {
                    builder.setBody(body)
                }
            }
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
            else -> {}
        }
        val _response = HttpStatement(builder, httpClient).execute()
        // A response that already has the requested type is returned as is
        val result: Any = _response
        if (result is BaseResponse<*>) {
            @Suppress("UNCHECKED_CAST")
            return result as BaseResponse<LoginResponse>
        }
        val _responseStatusCode = _response.status.value
        if (_responseStatusCode !in (200..399)) {
            throw UnexpectedHttpResponseException(_response)
        }
        // The reified call keeps the LoginResponse type argument, so the data field is decoded as
        // LoginResponse rather than an untyped value.
        return _response.body<BaseResponse<LoginResponse>>()
    }


    override suspend fun logout(
        ): BaseResponse<BaseDataImpl> {
        // Delete has no body case, so logout only sets the method and path.
        val _endpointInfo = EndpointInfo("/api/v1/logout", EndpointMethod.Delete)
        val httpClient = client
        val builder = createRequestBuilder()
        builder.url.path(resolvePath(builder, _endpointInfo))
        for ((key, value) in _endpointInfo.headers) {
            builder.header(key, value)
        }
        for ((key, value) in _endpointInfo.queryParams) {
            builder.parameter(key, value)
        }
        when (val method = _endpointInfo.method) {
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
                val body = method.body
                if (body != null) {
                    builder.setBody(body)
                }
            }
            is EndpointMethod.Post<*> -> {
                builder.method = HttpMethod.Post
                val body = method.body
                if (body != null) {
                    builder.setBody(body)
                }
            }
            is EndpointMethod.Put<*> -> {
                builder.method = HttpMethod.Put
                val body = method.body
                if (body != null) {
                    builder.setBody(body)
                }
            }
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
            else -> {}
        }
        val _response = HttpStatement(builder, httpClient).execute()
        // A response that already has the requested type is returned as is
        val result: Any = _response
        if (result is BaseResponse<*>) {
            @Suppress("UNCHECKED_CAST")
            return result as BaseResponse<BaseDataImpl>
        }
        val _responseStatusCode = _response.status.value
        if (_responseStatusCode !in (200..399)) {
            throw UnexpectedHttpResponseException(_response)
        }
        return _response.body<BaseResponse<BaseDataImpl>>()
    }



}
