package com.garsarel.sdk.api

import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.LearnerResponse
import com.garsarel.sdk.api.response.LessonPass
import com.garsarel.sdk.api.response.LiveLessonPass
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

/**
 * Each method builds one request from an EndpointInfo, sends it with the inherited client and
 * decodes the reply as a BaseResponse of the wanted type.
 */
class GarsaRelApiImpl : Api(), GarsaRelApi {

	override suspend fun updateLearnerAddress(
		id: Long,
		address: Map<String, String>?
	): BaseResponse<LearnerResponse> {
		// The address is sent as query parameters, not as a body, and a null address sends none.
		// The id fills the path, so id 42 gives "/api/v1/learners/42".
		val info = EndpointInfo(
			"/api/v1/learners/{id}".replace("{id}", id.toString()),
			EndpointMethod.Post<Any>(null),
			queryParams = address ?: emptyMap()
		)
		val builder = createRequestBuilder()
		builder.url.path(resolvePath(builder, info))
		for ((key, value) in info.queryParams) {
			builder.parameter(key, value)
		}
		for ((key, value) in info.headers) {
			builder.header(key, value)
		}
		// Only Patch, Post and Put carry a body. For this endpoint the Post body is null, so the
		// request goes out with no body.
		when (val method = info.method) {
			is EndpointMethod.Patch<*> -> {
				builder.method = HttpMethod.Patch
				val requestBody = method.body
				// A null body is skipped, so the request is sent without one.
				if (requestBody != null) {
					builder.setBody(requestBody)
				}
			}
			is EndpointMethod.Post<*> -> {
				builder.method = HttpMethod.Post
				val requestBody = method.body
				if (requestBody != null) {
					builder.setBody(requestBody)
				}
			}
			is EndpointMethod.Put<*> -> {
				builder.method = HttpMethod.Put
				val requestBody = method.body
				if (requestBody != null) {
					builder.setBody(requestBody)
				}
			}
			is EndpointMethod.Get -> builder.method = HttpMethod.Get
			is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
			else -> {}
		}
		val response = HttpStatement(builder, client).execute()
		// A response that already has the expected type is returned as it is
		val received: Any = response
		if (received is BaseResponse<*>) {
			return received as BaseResponse<LearnerResponse>
		}
		val status = response.status.value
		// Only statuses 200 to 399 are decoded. For example, 204 or 302 reaches body(), while 199,
		// 404 or 500 throws with the response attached.
		if (200 > status || status >= 400) {
			throw UnexpectedHttpResponseException(response)
		}
		return response.body()
	}

	override suspend fun updateLessonsWatch(body: Map<String, Any>): BaseResponse<LessonPass> {
		// The map is turned into a JSON element so the Post branch below sets it as the request
		// body.
		val info = EndpointInfo(
			"/api/v1/learners/lesson/passes",
			EndpointMethod.Post(body.toJsonElement())
		)
		val builder = createRequestBuilder()
		builder.url.path(resolvePath(builder, info))
		for ((key, value) in info.queryParams) {
			builder.parameter(key, value)
		}
		for ((key, value) in info.headers) {
			builder.header(key, value)
		}
		when (val method = info.method) {
			is EndpointMethod.Patch<*> -> {
				builder.method = HttpMethod.Patch
				val requestBody = method.body
				if (requestBody != null) {
					builder.setBody(requestBody)
				}
			}
			is EndpointMethod.Post<*> -> {
				builder.method = HttpMethod.Post
				val requestBody = method.body
				if (requestBody != null) {
					builder.setBody(requestBody)
				}
			}
			is EndpointMethod.Put<*> -> {
				builder.method = HttpMethod.Put
				val requestBody = method.body
				if (requestBody != null) {
					builder.setBody(requestBody)
				}
			}
			is EndpointMethod.Get -> builder.method = HttpMethod.Get
			is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
			else -> {}
		}
		val response = HttpStatement(builder, client).execute()
		// A response that already has the expected type is returned as it is
		val received: Any = response
		if (received is BaseResponse<*>) {
			return received as BaseResponse<LessonPass>
		}
		val status = response.status.value
		// Same 200 to 399 rule as the address update.
		if (200 > status || status >= 400) {
			throw UnexpectedHttpResponseException(response)
		}
		return response.body()
	}

	override suspend fun updateLiveLessonsWatch(body: Map<String, Any>): BaseResponse<LiveLessonPass> {
		// Same as the lesson passes call, but against the live lessons endpoint.
		val info = EndpointInfo(
			"/api/v2/live/lessons/passes",
			EndpointMethod.Post(body.toJsonElement())
		)
		val builder = createRequestBuilder()
		builder.url.path(resolvePath(builder, info))
		for ((key, value) in info.queryParams) {
			builder.parameter(key, value)
		}
		for ((key, value) in info.headers) {
			builder.header(key, value)
		}
		when (val method = info.method) {
			is EndpointMethod.Patch<*> -> {
				builder.method = HttpMethod.Patch
				val requestBody = method.body
				if (requestBody != null) {
					builder.setBody(requestBody)
				}
			}
			is EndpointMethod.Post<*> -> {
				builder.method = HttpMethod.Post
				val requestBody = method.body
				if (requestBody != null) {
					builder.setBody(requestBody)
				}
			}
			is EndpointMethod.Put<*> -> {
				builder.method = HttpMethod.Put
				val requestBody = method.body
				if (requestBody != null) {
					builder.setBody(requestBody)
				}
			}
			is EndpointMethod.Get -> builder.method = HttpMethod.Get
			is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
			else -> {}
		}
		val response = HttpStatement(builder, client).execute()
		// A response that already has the expected type is returned as it is
		val received: Any = response
		if (received is BaseResponse<*>) {
			return received as BaseResponse<LiveLessonPass>
		}
		val status = response.status.value
		// Statuses outside 200 to 399 throw here, before any decoding.
		if (200 > status || status >= 400) {
			throw UnexpectedHttpResponseException(response)
		}
		return response.body()
	}

}
