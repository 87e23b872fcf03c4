package com.garsarel.sdk.api

import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.VerifyResponse
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo

/**
 * Each call builds a request from an EndpointInfo, executes it once, and either decodes the body
 * or throws UnexpectedHttpResponseException.
 */
class GarsaRelApiImpl : Api(), GarsaRelApi {

    /**
     * This declares the exception to callers outside Kotlin, which otherwise have no record that
     * the call can throw.
     */
    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun verifyCard(cards: List<String>): BaseResponse<VerifyResponse> {

    // The cards are sent under the single key "sdcards"; an empty list is still posted as an empty
    // array.
    val info = EndpointInfo("/api/v1/sd_cards/verify", EndpointMethod.Post(mapOf("sdcards" to cards)))
    val httpClient = client

    val builder = createBuilder()
    // The path from buildUrl is appended to whatever URL createBuilder already holds, so the base
    // URL must come from the builder.
    builder.url.appendPath(buildUrl(builder, info))
    for ((key, value) in info.headers) {
        builder.header(key, value)
    }
    // Parameters are added to the URL query string, not to the body, and this happens even for
    // Post.
    for ((key, value) in info.parameters) {
        builder.parameter(key, value)
    }
    // Get and Delete never attach a body; only Post, Put and Patch copy a non-null body into the
    // request.
    when (val method = info.method) {
        is EndpointMethod.Post -> {
            builder.method = HttpMethod.Post
            val requestBody = method.body
            if (requestBody != null) {
                // A plain object gets a runtime type of Any so Ktor's content negotiation picks a
                // serializer; OutgoingContent is already encoded and is sent as is, with no type.
                if (requestBody !is OutgoingContent) {
                    builder.body = requestBody
                    builder.bodyType = typeInfo<Any>()
                } else {
                    builder.body = requestBody
                    builder.bodyType = null
                }
            }
        }
        is EndpointMethod.Get -> builder.method = HttpMethod.Get
        is EndpointMethod.Put -> {
            builder.method = HttpMethod.Put
            val requestBody = method.body
            if (requestBody != null) {
                if (requestBody !is OutgoingContent) {
                    builder.body = requestBody
                    builder.bodyType = typeInfo<Any>()
                } else {
                    builder.body = requestBody
                    builder.bodyType = null
                }
            }
        }
        is EndpointMethod.Patch -> {
            builder.method = HttpMethod.Patch
            val requestBody = method.body
            if (requestBody != null) {
                if (requestBody !is OutgoingContent) {
                    builder.body = requestBody
                    builder.bodyType = typeInfo<Any>()
                } else {
                    builder.body = requestBody
                    builder.bodyType = null
                }
            }
        }
        is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
    }
    // The statement is bound to this builder and client; executing it sends the request exactly
    // once.
    val statement = HttpStatement(builder, httpClient)
    val response = statement.execute()
    if ((response as Any) is BaseResponse<*>) {
        return (response as Any) as BaseResponse<VerifyResponse>
    }
    val statusCode = response.status.value
    // Only statuses 200 to 399 are decoded as the response body, so a 302 is still parsed while a
    // 404 or 500 throws with the raw response attached.
    if (statusCode in 200..399) {
        return response.body<BaseResponse<VerifyResponse>>()
    }
    throw UnexpectedHttpResponseException(response)
}

    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun verifyLicense(): BaseResponse<String> {

    // The Post carries a null body, so the null check below leaves the request without a body.
    val info = EndpointInfo("api/smartboard/verify_license", EndpointMethod.Post(null))
    val httpClient = client

    val builder = createBuilder()
    builder.url.appendPath(buildUrl(builder, info))
    for ((key, value) in info.headers) {
        builder.header(key, value)
    }
    for ((key, value) in info.parameters) {
        builder.parameter(key, value)
    }
    when (val method = info.method) {
        is EndpointMethod.Post -> {
            builder.method = HttpMethod.Post
            val requestBody = method.body
            if (requestBody != null) {
                if (requestBody !is OutgoingContent) {
                    builder.body = requestBody
                    builder.bodyType = typeInfo<Any>()
                } else {
                    builder.body = requestBody
                    builder.bodyType = null
                }
            }
        }
        is EndpointMethod.Get -> builder.method = HttpMethod.Get
        is EndpointMethod.Put -> {
            builder.method = HttpMethod.Put
            val requestBody = method.body
            if (requestBody != null) {
                if (requestBody !is OutgoingContent) {
                    builder.body = requestBody
                    builder.bodyType = typeInfo<Any>()
                } else {
                    builder.body = requestBody
                    builder.bodyType = null
                }
            }
        }
        is EndpointMethod.Patch -> {
            builder.method = HttpMethod.Patch
            val requestBody = method.body
            if (requestBody != null) {
                if (requestBody !is OutgoingContent) {
                    builder.body = requestBody
                    builder.bodyType = typeInfo<Any>()
                } else {
                    builder.body = requestBody
                    builder.bodyType = null
                }
            }
        }
        is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
    }
    val statement = HttpStatement(builder, httpClient)
    val response = statement.execute()
    if ((response as Any) is BaseResponse<*>) {
        return (response as Any) as BaseResponse<String>
    }
    val statusCode = response.status.value
    if (statusCode in 200..399) {
        return response.body<BaseResponse<String>>()
    }
    throw UnexpectedHttpResponseException(response)
}

    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun verifyOkraTransaction(body: Map<String, Any>) {

    val info = EndpointInfo("/api/v1/checkout/transaction/okra/complete", EndpointMethod.Post(body.toJson()))
    val httpClient = client

    val builder = createBuilder()
    builder.url.appendPath(buildUrl(builder, info))
    for ((key, value) in info.headers) {
        builder.header(key, value)
    }
    for ((key, value) in info.parameters) {
        builder.parameter(key, value)
    }
    when (val method = info.method) {
        is EndpointMethod.Post -> {
            builder.method = HttpMethod.Post
            val requestBody = method.body
            if (requestBody != null) {
                if (requestBody !is OutgoingContent) {
                    builder.body = requestBody
                    builder.bodyType = typeInfo<Any>()
                } else {
                    builder.body = requestBody
                    builder.bodyType = null
                }
            }
        }
        is EndpointMethod.Get -> builder.method = HttpMethod.Get
        is EndpointMethod.Put -> {
            builder.method = HttpMethod.Put
            val requestBody = method.body
            if (requestBody != null) {
                if (requestBody !is OutgoingContent) {
                    builder.body = requestBody
                    builder.bodyType = typeInfo<Any>()
                } else {
                    builder.body = requestBody
                    builder.bodyType = null
                }
            }
        }
        is EndpointMethod.Patch -> {
            builder.method = HttpMethod.Patch
            val requestBody = method.body
            if (requestBody != null) {
                if (requestBody !is OutgoingContent) {
                    builder.body = requestBody
                    builder.bodyType = typeInfo<Any>()
                } else {
                    builder.body = requestBody
                    builder.bodyType = null
                }
            }
        }
        is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
    }
    val statement = HttpStatement(builder, httpClient)
    val response = statement.execute()
    // This method returns nothing, so a success only needs the status check; any status outside
    // 200 to 399 still throws.
    if ((response as Any) is Unit) {
        return
    } else {
        val statusCode = response.status.value
        if (statusCode in 200..399) {
            // Reading the body as Unit consumes the response without decoding any content.
            return response.body<Unit>()
        }
        throw UnexpectedHttpResponseException(response)
    }
}
}
