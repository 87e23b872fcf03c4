package com.garsarel.sdk.api

import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.LiveLessonTokenResponse
import com.garsarel.sdk.api.response.RegisterCount
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.statement.HttpStatement
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import unnamed.HttpMethod
import unnamed.HttpResponse
import unnamed.OutgoingContent
import unnamed.addHeader
import unnamed.addParameter
import unnamed.appendPath
import unnamed.endpointPath
import unnamed.headerIterator
import unnamed.newRequestBuilder
import unnamed.parameterIterator
import unnamed.typeInfoOf

/**
 * The token, which may be null, is fixed for the life of this instance. Calls made through it, and
 * through the adapters below, all share that single token.
 */
internal class GarsaRelApiImpl(
    private val token: String?,
) : Api(), GarsaRelApi {

    /**
     * All five adapters are built once from the same token. Switching users means creating a new
     * GarsaRelApiImpl.
     */
    private val userNonLiveApi = UserNonLiveNetworkAdapter(token)
    private val userLiveApi = UserLiveNetworkAdapter(token)
    private val userRecordedLiveApi = UserRecordedLiveNetworkAdapter(token)
    private val userRatingsNetworkAdapter = UserRatingsNetworkAdapter(token)
    private val userBulkPurchaseNetworkAdapter = UserBulkPurchaseNetworkAdapter(token)


    /**
     * The challenge id is sent as the request's uuId field; no other field is set on the request.
     */
    override suspend fun includeBearerTokenForAnonymousUser(challengeId: String): BaseResponse<AnonymousToken> =
        userNonLiveApi.includeBearerTokenForAnonymousUser(
            body = AnonymousTokenRequest(
                uuId = challengeId
            )
        )


    override suspend fun generateOtp(generateOtpRequest: GenerateOtpRequest): BaseResponse<Xyz> =
        userNonLiveApi.generateOtp(body = generateOtpRequest)

    override suspend fun loginUser(loginRequest: LoginRequest): BaseResponse<LoginResponse> =
        userNonLiveApi.loginUser(body = loginRequest)

    override suspend fun verifyOTP(otpRequest: VerifyOtpRequest): BaseResponse<RegisterResponse> =
        userNonLiveApi.verifyOTP(body = otpRequest)

    override suspend fun registerUser(registerRequest: RegisterRequest): BaseResponse<RegisterResponse> =
        userNonLiveApi.registerUser(
            body = registerRequest
        )

    override suspend fun getSyllabusDetails(gradeId: Long): BaseResponse<SyllabusDetailsResponse> =
        userNonLiveApi.getSyllabusDetails(gradeId = gradeId)

    override suspend fun getProfileDetails(): BaseResponse<ProfileResponse> =
        userNonLiveApi.getProfileDetails()

    override suspend fun updateProfileDetails(updateProfileRequest: UpdateProfileRequest): BaseResponse<ProfileResponse> =
        userNonLiveApi.updateProfileDetails(body = updateProfileRequest)

    override suspend fun generateTrialOtp(trialOTP: TrialOtpRequest): BaseResponse<Xyz> =
        userNonLiveApi.generateTrialOtp(body = trialOTP)

    override suspend fun getHomepageDetails(): BaseResponse<HomePageResponse> =
        userNonLiveApi.getHomepageDetails()

    /**
     * The live type string is forwarded as the adapter's request argument unchanged.
     */
    override suspend fun getListOfLiveModules(liveType: String): List<ListOfLiveModuleResponse> =
        userLiveApi.getListOfLiveModules(request = liveType)

    /**
     * Both dates are passed through unformatted, so callers must already supply them in the form
     * the adapter expects. A null subjectId is forwarded as null.
     */
    override suspend fun getListOfLiveUpcomingLesson(
        formattedDate: String,
        formattedDate2: String,
        subjectId: Long?
    ): List<UpcomingLiveClassResponse> =
        userLiveApi.getListOfLiveUpcomingLesson(
            formattedDate = formattedDate, formattedDate2 = formattedDate2, subjectId = subjectId
        )

    override suspend fun liveModulePlaybackRequest(
        garsarelLiveModuleRequest: GarsarelLiveModuleRequest
    ): BaseResponse<ModulePlaybackToken> =
        userLiveApi.liveModulePlaybackRequest(
            body = garsarelLiveModuleRequest
        )


    override suspend fun getLivenLessonLiveToken(id: Long): BaseResponse<LiveLessonTokenResponse> {
        // POST with no body: the lesson id travels only as a query parameter. For example, id 42
        // becomes live_lesson_id=42.
        val info = EndpointInfo(
            "/api/v1/live/get_garsarel_live_token",
            EndpointMethod.Post(null),
            queryParams = mapOf("live_lesson_id" to id.toString()),
        )
        val builder = newRequestBuilder()
        // The path is set before parameters and headers are added. endpointPath receives the
        // builder as well as the endpoint info.
        builder.url.appendPath(endpointPath(builder, info))
        val parameters = parameterIterator(info)
        while (parameters.hasNext()) {
            val entry = parameters.next()
            builder.addParameter(entry.key, entry.value)
        }
        val headers = headerIterator(info)
        while (headers.hasNext()) {
            val entry = headers.next()
            builder.addHeader(entry.key, entry.value)
        }
        // Only Patch, Post and Put carry a body, and a null body adds nothing. Get and Delete set
        // just the method. Any other variant leaves the builder's method unchanged.
        when (val method = info.method) {
            is EndpointMethod.Patch -> {
                builder.method = HttpMethod.Patch
                val body = method.body
                if (body != null) {
                    // Content that is already encoded is sent as is; anything else is serialized by the client.
                    if (body !is OutgoingContent) {
                        builder.body = body
                        // The declared type is only Any, so the client picks a serializer from the
                        // body's runtime class. A body whose class has no serializer fails when
                        // the request is built.
                        val bodyType = typeOf<Any>()
                        builder.bodyType = typeInfoOf(bodyType.javaType, Any::class, bodyType)
                    } else {
                        builder.body = body
                        builder.bodyType = null
                    }
                }
            }
            is EndpointMethod.Post -> {
                builder.method = HttpMethod.Post
                val body = method.body
                if (body != null) {
                    if (body !is OutgoingContent) {
                        builder.body = body
                        val bodyType = typeOf<Any>()
                        builder.bodyType = typeInfoOf(bodyType.javaType, Any::class, bodyType)
                    } else {
                        builder.body = body
                        builder.bodyType = null
                    }
                }
            }
            is EndpointMethod.Put -> {
                builder.method = HttpMethod.Put
                val body = method.body
                if (body != null) {
                    if (body !is OutgoingContent) {
                        builder.body = body
                        val bodyType = typeOf<Any>()
                        builder.bodyType = typeInfoOf(bodyType.javaType, Any::class, bodyType)
                    } else {
                        builder.body = body
                        builder.bodyType = null
                    }
                }
            }
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
            else -> {}
        }
        val response = HttpStatement(builder, client).execute()
        val result: Any = response
        if (result is BaseResponse<*>) {
            return result as BaseResponse<LiveLessonTokenResponse>
        }
        val status = response.status.value
        // Only statuses 200 to 399 are decoded. For example, 204 or 302 pass through, while 199,
        // 404 or 500 throw with the response attached, so callers can inspect it.
        if (200 > status || status >= 400) {
            throw UnexpectedHttpResponseException(response)
        }
        // typeOf keeps the full generic type, so the decoder knows the payload is
        // LiveLessonTokenResponse and not just an erased BaseResponse.
        val responseType = typeOf<BaseResponse<LiveLessonTokenResponse>>()
        return response.call.bodyNullable(
            typeInfoOf(responseType.javaType, BaseResponse::class, responseType)
        ) as BaseResponse<LiveLessonTokenResponse>
    }


    override suspend fun getModuleRegisteredCount(id: Long): BaseResponse<RegisterCount> {
        // POST with no body; the module id is sent as the module_id query parameter, e.g.
        // module_id=7.
        val info = EndpointInfo(
            "/api/v1/live/module_registrations_count",
            EndpointMethod.Post(null),
            queryParams = mapOf("module_id" to id.toString()),
        )
        val builder = newRequestBuilder()
        builder.url.appendPath(endpointPath(builder, info))
        val parameters = parameterIterator(info)
        while (parameters.hasNext()) {
            val entry = parameters.next()
            builder.addParameter(entry.key, entry.value)
        }
        val headers = headerIterator(info)
        while (headers.hasNext()) {
            val entry = headers.next()
            builder.addHeader(entry.key, entry.value)
        }
        when (val method = info.method) {
            is EndpointMethod.Patch -> {
                builder.method = HttpMethod.Patch
                val body = method.body
                if (body != null) {
                    if (body !is OutgoingContent) {
                        builder.body = body
                        val bodyType = typeOf<Any>()
                        builder.bodyType = typeInfoOf(bodyType.javaType, Any::class, bodyType)
                    } else {
                        builder.body = body
                        builder.bodyType = null
                    }
                }
            }
            is EndpointMethod.Post -> {
                builder.method = HttpMethod.Post
                val body = method.body
                if (body != null) {
                    if (body !is OutgoingContent) {
                        builder.body = body
                        val bodyType = typeOf<Any>()
                        builder.bodyType = typeInfoOf(bodyType.javaType, Any::class, bodyType)
                    } else {
                        builder.body = body
                        builder.bodyType = null
                    }
                }
            }
            is EndpointMethod.Put -> {
                builder.method = HttpMethod.Put
                val body = method.body
                if (body != null) {
                    if (body !is OutgoingContent) {
                        builder.body = body
                        val bodyType = typeOf<Any>()
                        builder.bodyType = typeInfoOf(bodyType.javaType, Any::class, bodyType)
                    } else {
                        builder.body = body
                        builder.bodyType = null
                    }
                }
            }
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
            else -> {}
        }
        val response = HttpStatement(builder, client).execute()
        val result: Any = response
        if (result is BaseResponse<*>) {
            return result as BaseResponse<RegisterCount>
        }
        val status = response.status.value
        // Same accepted range as the live token call: 200 through 399 inclusive are decoded, and
        // anything else throws UnexpectedHttpResponseException.
        if (200 > status || status >= 400) {
            throw UnexpectedHttpResponseException(response)
        }
        // The full generic type is captured so the payload decodes as RegisterCount. A plain
        // BaseResponse class would lose it.
        val responseType = typeOf<BaseResponse<RegisterCount>>()
        return response.call.bodyNullable(
            typeInfoOf(responseType.javaType, BaseResponse::class, responseType)
        ) as BaseResponse<RegisterCount>
    }


    override suspend fun getModules(grade_id: Long, contentToken: String): HttpResponse {
        // GET with grade_id and the content token as query parameters, e.g.
        // grade_id=3&token=<contentToken>. The token therefore becomes part of the request URL.
        val info = EndpointInfo(
            "/api/v1/live/modules",
            EndpointMethod.Get,
            queryParams = mapOf("grade_id" to grade_id.toString(), "token" to contentToken),
        )
        val builder = newRequestBuilder()
        builder.url.appendPath(endpointPath(builder, info))
        val parameters = parameterIterator(info)
        while (parameters.hasNext()) {
            val entry = parameters.next()
            builder.addParameter(entry.key, entry.value)
        }
        val headers = headerIterator(info)
        while (headers.hasNext()) {
            val entry = headers.next()
            builder.addHeader(entry.key, entry.value)
        }
        when (val method = info.method) {
            is EndpointMethod.Patch -> {
                builder.method = HttpMethod.Patch
                val body = method.body
                if (body != null) {
                    if (body !is OutgoingContent) {
                        builder.body = body
                        val bodyType = typeOf<Any>()
                        builder.bodyType = typeInfoOf(bodyType.javaType, Any::class, bodyType)
                    } else {
                        builder.body = body
                        builder.bodyType = null
                    }
                }
            }
            is EndpointMethod.Post -> {
                builder.method = HttpMethod.Post
                val body = method.body
                if (body != null) {
                    if (body !is OutgoingContent) {
                        builder.body = body
                        val bodyType = typeOf<Any>()
                        builder.bodyType = typeInfoOf(bodyType.javaType, Any::class, bodyType)
                    } else {
                        builder.body = body
                        builder.bodyType = null
                    }
                }
            }
            is EndpointMethod.Put -> {
                builder.method = HttpMethod.Put
                val body = method.body
                if (body != null) {
                    if (body !is OutgoingContent) {
                        builder.body = body
                        val bodyType = typeOf<Any>()
                        builder.bodyType = typeInfoOf(bodyType.javaType, Any::class, bodyType)
                    } else {
                        builder.body = body
                        builder.bodyType = null
                    }
                }
            }
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
            else -> {}
        }
        val response = HttpStatement(builder, client).execute()
        // When the executed response is already an HttpResponse, it is returned unread and skips
        // the status check below. The caller then sees every status code, including 4xx and 5xx,
        // and must read the body itself.
        if (response is HttpResponse) {
            return response
        }
        val status = response.status.value
        if (200 > status || status >= 400) {
            throw UnexpectedHttpResponseException(response)
        }
        val responseType = typeOf<HttpResponse>()
        return response.call.bodyNullable(
            typeInfoOf(responseType.javaType, HttpResponse::class, responseType)
        ) as HttpResponse
    }


    /**
     * The raw request string is forwarded without parsing or validation.
     */
    override suspend fun albumPlaybackDetails(
        request: String
    ): BaseResponse<AlbumPlaybackResponse> =
        userRecordedLiveApi.albumPlaybackDetails(request = request)


    /**
     * The request string is passed under the name playBackPayload.
     */
    override suspend fun sectionV2PlaybackDetails(
        request: String
    ): BaseResponse<SectionV2PlaybackResponse> =
        userRecordedLiveApi.sectionV2PlaybackDetails(playBackPayload = request)

    override suspend fun getPlaybackToken(
        request: PlaybackTokenRequest
    ): BaseResponse<PlaybackTokenResponse> =
        userRecordedLiveApi.getPlaybackToken(request = request)


    override suspend fun getRecordedSessionModules(request: String) =
        userRecordedLiveApi.getRecordedSessionModules(request = request)


    override suspend fun getRecordedSessionList(request: String) =
        userRecordedLiveApi.getRecordedSessionList(request = request)


    override suspend fun viewDemoSectionV2(request: String) =
        userRecordedLiveApi.viewDemoSectionV2(request = request)


    override suspend fun remedialPlaybackDetails(request: String) =
        userRecordedLiveApi.remedialPlaybackDetails(request = request)


    /**
     * The lesson id is passed under the name contentId.
     */
    override suspend fun getPlaybackProgressDetails(lessonId: String) =
        userRecordedLiveApi.getPlaybackProgressDetails(contentId = lessonId)


    override suspend fun sendWatchEvents(
        body: SendWatchEventRequest
    ): BaseResponse<SentWatchEventResponse> =
        userRecordedLiveApi.sendWatchEvents(body = body)



}
