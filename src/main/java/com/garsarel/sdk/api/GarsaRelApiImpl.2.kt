package com.garsarel.sdk.api

import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.InAppMessage
import com.garsarel.sdk.api.response.LearnerJoiningInfoResponse
import com.garsarel.sdk.api.response.LearnerResponse
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.path
import io.ktor.util.reflect.typeInfo
import unnamed.newRequestBuilder
import unnamed.resolvePath

/**
 * Each call builds an EndpointInfo, copies its path, headers, query parameters and method onto a
 * Ktor request, and decodes the reply as a BaseResponse.
 */
public class GarsaRelApiImpl : Api(),
    GarsaRelApi {

    override public suspend fun getHdSignedUrl(id: Long): BaseResponse<String> {
        // The id replaces the {id} placeholder in the path. For example, id 42 gives
        // /api/v3/content/highResVideo/42.
        val _endpoint = EndpointInfo(
            "/api/v3/content/highResVideo/{id}".replace("{id}", id.toString()),
            EndpointMethod.Get
        )
        val localVarResponse = client.request(newRequestBuilder().apply {
            url.path(resolvePath(this, _endpoint))
            apply {
                for ((key, value) in _endpoint.headers) {
                    header(key, value)
                }
            }
            apply {
                for ((key, value) in _endpoint.parameters) {
                    parameter(key, value)
                }
            }
            apply {
                // Only Put, Post and Patch can attach a body, and only when it is non-null. Get
                // and Delete never send one.
                when (val _method = _endpoint.method) {
                    is EndpointMethod.Get -> {
                        this.method = HttpMethod.Get
                    }
                    is EndpointMethod.Put<*> -> {
                        this.method = HttpMethod.Put
                        val _body = _method.body
                        if (_body != null) {
                            setBody(_body)
                        }
                    }
                    is EndpointMethod.Post<*> -> {
                        this.method = HttpMethod.Post
                        val _body = _method.body
                        if (_body != null) {
                            setBody(_body)
                        }
                    }
                    is EndpointMethod.Patch<*> -> {
                        this.method = HttpMethod.Patch
                        val _body = _method.body
                        if (_body != null) {
                            setBody(_body)
                        }
                    }
                    is EndpointMethod.Delete -> {
                        this.method = HttpMethod.Delete
                    }
                }
            }
        })
        // A value that is already a BaseResponse is returned as it is. Generic types are erased at
        // runtime, so this cast does not check the payload type, and a mismatch only shows up
        // where the payload is read.
        return when (localVarResponse as Any) {
            is BaseResponse<*> -> localVarResponse as BaseResponse<String>
            else -> {
                val _statusCode = localVarResponse.status.value
                // Every status from 200 to 399 is accepted, so a 3xx response goes on to decoding.
                // Any other status throws, carrying the whole response.
                if (_statusCode !in 200..399) {
                    throw UnexpectedHttpResponseException(localVarResponse)
                }
                val c = localVarResponse.call
                // typeInfo keeps the generic argument (String) so the body is decoded into the
                // right payload type. If the decoded body is null, the cast to a non-null type
                // throws.
                c.bodyNullable(typeInfo<BaseResponse<String>>()) as BaseResponse<String>
            }
        }
    }

    override public suspend fun getInAppNotification(): BaseResponse<List<InAppMessage>> {
        // The path is fixed, with no path or query values, so the request is the same on every
        // call.
        val _endpoint = EndpointInfo("/api/v1/app_messages", EndpointMethod.Get)
        val localVarResponse = client.request(newRequestBuilder().apply {
            url.path(resolvePath(this, _endpoint))
            apply {
                for ((key, value) in _endpoint.headers) {
                    header(key, value)
                }
            }
            apply {
                for ((key, value) in _endpoint.parameters) {
                    parameter(key, value)
                }
            }
            apply {
                when (val _method = _endpoint.method) {
                    is EndpointMethod.Get -> {
                        this.method = HttpMethod.Get
                    }
                    is EndpointMethod.Put<*> -> {
                        this.method = HttpMethod.Put
                        val _body = _method.body
                        if (_body != null) {
                            setBody(_body)
                        }
                    }
                    is EndpointMethod.Post<*> -> {
                        this.method = HttpMethod.Post
                        val _body = _method.body
                        if (_body != null) {
                            setBody(_body)
                        }
                    }
                    is EndpointMethod.Patch<*> -> {
                        this.method = HttpMethod.Patch
                        val _body = _method.body
                        if (_body != null) {
                            setBody(_body)
                        }
                    }
                    is EndpointMethod.Delete -> {
                        this.method = HttpMethod.Delete
                    }
                }
            }
        })
        // The cast is unchecked because of erasure. Any response other than a BaseResponse follows
        // the same 200..399 rule as getHdSignedUrl.
        return when (localVarResponse as Any) {
            is BaseResponse<*> -> localVarResponse as BaseResponse<List<InAppMessage>>
            else -> {
                val _statusCode = localVarResponse.status.value
                if (_statusCode !in 200..399) {
                    throw UnexpectedHttpResponseException(localVarResponse)
                }
                val c = localVarResponse.call
                c.bodyNullable(typeInfo<BaseResponse<List<InAppMessage>>>()) as BaseResponse<List<InAppMessage>>
            }
        }
    }

    override public suspend fun getLearnerById(id: Long): BaseResponse<LearnerResponse> {
        // The id replaces {id} in the path. For example, id 5 gives /api/v1/learners/5/select.
        val _endpoint = EndpointInfo(
            "/api/v1/learners/{id}/select".replace("{id}", id.toString()),
            EndpointMethod.Get
        )
        val localVarResponse = client.request(newRequestBuilder().apply {
            url.path(resolvePath(this, _endpoint))
            apply {
                for ((key, value) in _endpoint.headers) {
                    header(key, value)
                }
            }
            apply {
                for ((key, value) in _endpoint.parameters) {
                    parameter(key, value)
                }
            }
            apply {
                when (val _method = _endpoint.method) {
                    is EndpointMethod.Get -> {
                        this.method = HttpMethod.Get
                    }
                    is EndpointMethod.Put<*> -> {
                        this.method = HttpMethod.Put
                        val _body = _method.body
                        if (_body != null) {
                            setBody(_body)
                        }
                    }
                    is EndpointMethod.Post<*> -> {
                        this.method = HttpMethod.Post
                        val _body = _method.body
                        if (_body != null) {
                            setBody(_body)
                        }
                    }
                    is EndpointMethod.Patch<*> -> {
                        this.method = HttpMethod.Patch
                        val _body = _method.body
                        if (_body != null) {
                            setBody(_body)
                        }
                    }
                    is EndpointMethod.Delete -> {
                        this.method = HttpMethod.Delete
                    }
                }
            }
        })
        // The cast is unchecked because of erasure. Any response other than a BaseResponse follows
        // the same 200..399 rule as getHdSignedUrl.
        return when (localVarResponse as Any) {
            is BaseResponse<*> -> localVarResponse as BaseResponse<LearnerResponse>
            else -> {
                val _statusCode = localVarResponse.status.value
                if (_statusCode !in 200..399) {
                    throw UnexpectedHttpResponseException(localVarResponse)
                }
                val c = localVarResponse.call
                c.bodyNullable(typeInfo<BaseResponse<LearnerResponse>>()) as BaseResponse<LearnerResponse>
            }
        }
    }

    override public suspend fun getLearnerJoiningInfo(id: Long, liveToken: String?):
            BaseResponse<LearnerJoiningInfoResponse> {
        // The body is null, so the Post branch below sets the method but never calls setBody.
        val post = EndpointMethod.Post(null)
        // The lesson id travels as a query parameter, not in the path. For example, id 7 gives
        // ?live_lesson_id=7.
        val queryParams = mapOf("live_lesson_id" to id.toString())
        // liveToken may be null. Ktor's header() skips null values, so a null token sends no
        // live-token header.
        val headers = mapOf("live-token" to liveToken)
        val _endpoint = EndpointInfo("/3p/api/live/broadcasts/learners/joining_info", post, headers, queryParams)
        val localVarResponse = client.request(newRequestBuilder().apply {
            url.path(resolvePath(this, _endpoint))
            apply {
                for ((key, value) in _endpoint.headers) {
                    header(key, value)
                }
            }
            apply {
                for ((key, value) in _endpoint.parameters) {
                    parameter(key, value)
                }
            }
            apply {
                when (val _method = _endpoint.method) {
                    is EndpointMethod.Get -> {
                        this.method = HttpMethod.Get
                    }
                    is EndpointMethod.Put<*> -> {
                        this.method = HttpMethod.Put
                        val _body = _method.body
                        if (_body != null) {
                            setBody(_body)
                        }
                    }
                    is EndpointMethod.Post<*> -> {
                        this.method = HttpMethod.Post
                        val _body = _method.body
                        if (_body != null) {
                            setBody(_body)
                        }
                    }
                    is EndpointMethod.Patch<*> -> {
                        this.method = HttpMethod.Patch
                        val _body = _method.body
                        if (_body != null) {
                            setBody(_body)
                        }
                    }
                    is EndpointMethod.Delete -> {
                        this.method = HttpMethod.Delete
                    }
                }
            }
        })
        // The cast is unchecked because of erasure. Any response other than a BaseResponse follows
        // the same 200..399 rule as getHdSignedUrl.
        return when (localVarResponse as Any) {
            is BaseResponse<*> -> localVarResponse as BaseResponse<LearnerJoiningInfoResponse>
            else -> {
                val _statusCode = localVarResponse.status.value
                if (_statusCode !in 200..399) {
                    throw UnexpectedHttpResponseException(localVarResponse)
                }
                val c = localVarResponse.call
                c.bodyNullable(typeInfo<BaseResponse<LearnerJoiningInfoResponse>>()) as BaseResponse<LearnerJoiningInfoResponse>
            }
        }
    }
}
