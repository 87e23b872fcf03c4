/*
 * Sends the SDK's HTTP calls to the backend API through a Ktor HttpClient and turns each reply
 * into a typed result. Every call follows one path: an EndpointInfo names the route, the HTTP
 * method with its optional body, and any headers and query parameters; these are copied onto a
 * fresh request builder, the request is sent, a status outside 200..399 becomes
 * UnexpectedHttpResponseException, and otherwise the body is decoded into the declared return
 * type. Many methods write these steps out inline, while the short ones hand them to the private
 * request or performRequest helpers. The only mutable field is the in-memory bearer token.
 */
@file:OptIn(io.ktor.util.InternalAPI::class, ExperimentalStdlibApi::class)

package com.garsarel.sdk.api

import com.garsarel.sdk.api.payload.LoginWithPasswordPayload
import com.garsarel.sdk.api.payload.VerifyPhoneNumberPayload
import com.garsarel.sdk.api.response.ActivationBoardResponse
import com.garsarel.sdk.api.response.BaseDataImpl
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.HomeVisitResponse
import com.garsarel.sdk.api.response.InAppMessage
import com.garsarel.sdk.api.response.InitiateBuyBundleResponse
import com.garsarel.sdk.api.response.IsVirtualNumberResponse
import com.garsarel.sdk.api.response.LearnerJoiningInfoResponse
import com.garsarel.sdk.api.response.LearnerResponse
import com.garsarel.sdk.api.response.LessonPass
import com.garsarel.sdk.api.response.LiveLesson
import com.garsarel.sdk.api.response.LiveLessonPass
import com.garsarel.sdk.api.response.LiveLessonTokenResponse
import com.garsarel.sdk.api.response.LoginResponse
import com.garsarel.sdk.api.response.MobileMoneyPaymentResponse
import com.garsarel.sdk.api.response.MobileMoneyTransferResponse
import com.garsarel.sdk.api.response.OkraResponse
import com.garsarel.sdk.api.response.OtpResponse
import com.garsarel.sdk.api.response.PlansResponse
import com.garsarel.sdk.api.response.RegisterCount
import com.garsarel.sdk.api.response.ResponseLikeDislikeData
import com.garsarel.sdk.api.response.ResponsePracticeServed
import com.garsarel.sdk.api.response.ResponseQuizServed
import com.garsarel.sdk.api.response.SyncDownloadData
import com.garsarel.sdk.api.response.TransactionResponse
import com.garsarel.sdk.api.response.ValidateTokenResponse
import com.garsarel.sdk.api.response.VerifyResponse
import com.garsarel.sdk.api.response.content.questions.ConfirmAnswerApiResponse
import com.garsarel.sdk.api.response.content.questions.ConfirmChapterTestOrSubjectPracticeResponse
import com.garsarel.sdk.api.response.payment2.Payment2Response
import com.garsarel.sdk.db.ConfirmAnswerBody
import com.garsarel.sdk.db.ConfirmMultipleAnswersBody
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.InputProvider
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentDisposition
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.appendPathSegments
import io.ktor.http.content.OutgoingContent
import io.ktor.http.path
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.core.ByteReadPacket
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import unnamed.JsonBody
import unnamed.RequestContentTypes
import unnamed.toJsonElement
import com.garsarel.sdk.api.response.AssignResponse
import com.garsarel.sdk.api.response.BankTransferResponse
import com.garsarel.sdk.api.response.CallRequestResponse
import com.garsarel.sdk.api.response.CardPaymentResponse
import com.garsarel.sdk.api.response.ChatBundleResponse
import com.garsarel.sdk.api.response.CompleteBuyBundleResponse
import com.garsarel.sdk.api.response.CreateBundleResponse
import com.garsarel.sdk.api.response.DashboardBannerResponse
import com.garsarel.sdk.api.response.DecryptionKeyApiResponse
import com.garsarel.sdk.api.response.Discount
import com.garsarel.sdk.api.response.LiveLessonJoiningInfoResponse
import com.garsarel.sdk.api.response.MarkAttendanceResponse
import com.garsarel.sdk.api.response.RegisterResponse
import com.garsarel.sdk.api.response.RegisteredModules
import com.garsarel.sdk.api.response.ResolveAccountResponse
import com.garsarel.sdk.api.response.Resource
import com.garsarel.sdk.api.response.ResponseBadgeServed
import com.garsarel.sdk.api.response.ResponseExamServed
import com.garsarel.sdk.api.response.ResponseLessonProgress
import com.garsarel.sdk.api.response.ResponseTestServed
import com.garsarel.sdk.api.response.SendPaymentLinkResponse
import com.garsarel.sdk.api.response.SubscriptionResponse
import com.garsarel.sdk.api.response.UpdateSmartboardGradeResponse
import com.garsarel.sdk.api.response.ValidateReferralCodeResponse
import com.garsarel.sdk.api.response.content.SubjectApiResponse
import com.garsarel.sdk.api.response.content.SubjectListApiResponse
import com.garsarel.sdk.api.response.content.ThemeApiResponse
import com.garsarel.sdk.api.response.content.questions.ChapterPracticeApiResponse
import com.garsarel.sdk.api.response.content.questions.ChapterTestApiResponse
import com.garsarel.sdk.api.response.content.questions.LessonQuizApiResponse
import com.garsarel.sdk.api.response.content.questions.SubjectExamApiResponse
import com.garsarel.sdk.api.response.content.questions.analysis.ChapterPracticeAnalysisResponse
import com.garsarel.sdk.api.response.content.questions.analysis.ChapterTestAnalysisResponse
import com.garsarel.sdk.api.response.content.questions.analysis.SubjectExamAnalysisResponse
import com.garsarel.sdk.api.response.notification.NotificationResponse
import com.garsarel.sdk.api.response.payment2.CheckLoginBody
import com.garsarel.sdk.api.response.payment2.CheckLoginResponse
import com.garsarel.sdk.api.response.payment2.CompleteTransactionResponse
import com.garsarel.sdk.api.response.payment2.SendSmsInfoResponse
import com.garsarel.sdk.di.DiContainer
import org.koin.core.qualifier.named
import io.ktor.client.request.prepareGet
import kotlin.coroutines.cancellation.CancellationException

// Each call builds a request from an EndpointInfo, checks the HTTP status, and decodes the response body.
internal class GarsaRelApiImpl(
    private val client: HttpClient,
    override val baseUrl: String,
    config: ApiConfig = ApiConfig(baseUrl),
) : Api(), GarsaRelApi {
    /**
     * Read from config once, when the instance is built. After that, only setBearerToken changes
     * it. In this class the field is read only by getBearerToken; none of the request methods read
     * it themselves.
     */
    private var bearerToken: String? = config.getAccessToken()

    /**
     * Stores the given token exactly as it is, with no check. An empty string is kept like any
     * other value and replaces the previous token.
     */
    override fun setBearerToken(token: String) {
        bearerToken = token
    }

    override fun getBearerToken(): String? {
        return bearerToken
    }


    /**
     * Posts one answer to a content route chosen by the caller. The endpoint string is spliced
     * verbatim into the path, so endpoint "x/check" gives "/api/v2/content/x/check", and an
     * endpoint that starts with a slash leaves a double slash in the string. The body object goes
     * through setBody, so the client's content pipeline encodes it. Only a reply of 200..399 is
     * decoded as ConfirmAnswerApiResponse.
     */
    override suspend fun confirmAnswer(
        endpoint: String,
        body: ConfirmAnswerBody,
    ): ConfirmAnswerApiResponse {
        val info = EndpointInfo(
            "/api/v2/content/{endpoint}".replace("{endpoint}", endpoint),
            EndpointMethod.Post(body)
        )

        val builder = newRequestBuilder()
        // In Ktor, url.path replaces any path already on the builder rather than appending to it.
        // Routes built this way therefore do not stack on a path the builder already holds.
        // Methods that call appendPathSegments instead add to the existing path.
        builder.url.path(buildPath(builder, info))
        for ((key, value) in info.headers) {
            builder.header(key, value)
        }
        for ((key, value) in info.queryParams) {
            builder.parameter(key, value)
        }
        // Only Patch, Post and Put carry a body. A null body leaves the request body unset, so the
        // request goes out with no content. Get and Delete only set the verb. This when has no
        // else branch, so it must keep one branch for every EndpointMethod subtype.
        when (val method = info.method) {
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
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
        }

        // In Ktor, request(builder) runs the statement and reads the whole reply into memory
        // before returning. body() can therefore decode it after this point without holding a
        // connection open.
        val resp = client.request(builder)

        // The response is handed back as is when it already has the requested type
        val result: Any = resp
        if (result is ConfirmAnswerApiResponse) {
            return result
        }

        val statusCode = resp.status.value

        // The accepted range is closed, so redirect codes count as success. For example, 204 and
        // 302 go on to decoding, while 199, 404 and 500 raise UnexpectedHttpResponseException,
        // which is built from the response.
        if (statusCode !in 200..399) {
            throw UnexpectedHttpResponseException(resp)
        }

        // Decodes into the function's return type, which the compiler infers here. If the payload
        // does not fit that type, the decoder's exception reaches the caller unchanged.
        return resp.body()
    }

    /**
     * Sends a batch of answers to the fixed chapter-test route. confirmSubjectPracticeAnswers
     * follows the same steps with the same body and result types; only the path differs. The
     * status rule and decoding are the same as in confirmAnswer.
     */
    override suspend fun confirmChapterTestAnswers(body: ConfirmMultipleAnswersBody): ConfirmChapterTestOrSubjectPracticeResponse {
        val info = EndpointInfo(
            "/api/v2/content/chapters/test/check-answer",
            EndpointMethod.Post(body)
        )

        val builder = newRequestBuilder()
        builder.url.path(buildPath(builder, info))
        for ((key, value) in info.headers) {
            builder.header(key, value)
        }
        for ((key, value) in info.queryParams) {
            builder.parameter(key, value)
        }
        when (val method = info.method) {
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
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
        }

        val resp = client.request(builder)

        // The response is handed back as is when it already has the requested type
        val result: Any = resp
        if (result is ConfirmChapterTestOrSubjectPracticeResponse) {
            return result
        }

        val statusCode = resp.status.value

        if (statusCode !in 200..399) {
            throw UnexpectedHttpResponseException(resp)
        }

        return resp.body()
    }

    /**
     * Counterpart of confirmChapterTestAnswers for subject practice exams. Only the route changes;
     * the body, the decoded type and the 200..399 rule are identical.
     */
    override suspend fun confirmSubjectPracticeAnswers(body: ConfirmMultipleAnswersBody): ConfirmChapterTestOrSubjectPracticeResponse {
        val info = EndpointInfo(
            "/api/v2/content/subjects/practice-exams/check-answer",
            EndpointMethod.Post(body)
        )

        val builder = newRequestBuilder()
        builder.url.path(buildPath(builder, info))
        for ((key, value) in info.headers) {
            builder.header(key, value)
        }
        for ((key, value) in info.queryParams) {
            builder.parameter(key, value)
        }
        when (val method = info.method) {
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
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
        }

        val resp = client.request(builder)

        // The response is handed back as is when it already has the requested type
        val result: Any = resp
        if (result is ConfirmChapterTestOrSubjectPracticeResponse) {
            return result
        }

        val statusCode = resp.status.value

        if (statusCode !in 200..399) {
            throw UnexpectedHttpResponseException(resp)
        }

        return resp.body()
    }



    /**
     * Asks for a signed link to the high-resolution video with the given id; id 42 gives
     * "/api/v3/content/highResVideo/42". getSignedUrl fetches the plain /video/{id} route through
     * performRequest and returns the same BaseResponse<String> shape.
     */
    override public suspend fun getHdSignedUrl(id: Long): BaseResponse<String> {
        val _endpoint = EndpointInfo(
            "/api/v3/content/highResVideo/{id}".replace("{id}", id.toString()),
            EndpointMethod.Get
        )
        val localVarResponse = client.request(newRequestBuilder().apply {
            url.path(resolvePath(this, _endpoint))
            // Each nested apply runs on the same builder and returns it, so these blocks only
            // group the header, parameter and method steps. Flattening them would send an
            // identical request.
            apply {
                for ((key, value) in _endpoint.headers) {
                    header(key, value)
                }
            }
            apply {
                for ((key, value) in _endpoint.queryParams) {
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
        // The response is widened to Any so it can be tested against BaseResponse. Only an object
        // that really is one is cast back unchecked; anything else goes to the status test.
        return when (localVarResponse as Any) {
            is BaseResponse<*> -> localVarResponse as BaseResponse<String>
            else -> {
                val _statusCode = localVarResponse.status.value
                if (_statusCode !in 200..399) {
                    throw UnexpectedHttpResponseException(localVarResponse)
                }
                // The call's bodyNullable is given typeInfo for the full generic type, so the
                // decoder sees the String argument inside BaseResponse. If bodyNullable yields
                // null, the cast to a non-null type throws instead of returning null.
                val c = localVarResponse.call
                c.bodyNullable(typeInfo<BaseResponse<String>>()) as BaseResponse<String>
            }
        }
    }

    /**
     * Lists in-app messages with a plain GET that has no parameters and no body. readInAppMessage,
     * near the end, marks one message as read with a GET to the mark_as_read route.
     */
    override public suspend fun getInAppNotification(): BaseResponse<List<InAppMessage>> {
        val _endpoint = EndpointInfo("/api/v1/app_messages", EndpointMethod.Get)
        val localVarResponse = client.request(newRequestBuilder().apply {
            url.path(resolvePath(this, _endpoint))
            apply {
                for ((key, value) in _endpoint.headers) {
                    header(key, value)
                }
            }
            apply {
                for ((key, value) in _endpoint.queryParams) {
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

    /**
     * Loads one learner through the /select sub-route; id 7 gives "/api/v1/learners/7/select". The
     * decoded data type is LearnerResponse, the same type returned by every updateLearner
     * overload.
     */
    override public suspend fun getLearnerById(id: Long): BaseResponse<LearnerResponse> {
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
                for ((key, value) in _endpoint.queryParams) {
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

    /**
     * Bodyless POST. The live lesson id travels as the live_lesson_id query parameter and
     * liveToken as the live-token header; id 9 gives ?live_lesson_id=9. EndpointInfo is called
     * with four positional arguments: path, method, then the headers map, then the query map.
     * requestOtp relies on that same third slot.
     */
    override public suspend fun getLearnerJoiningInfo(id: Long, liveToken: String):
            BaseResponse<LearnerJoiningInfoResponse> {
        // Post(null) makes the Post branch below set only the verb, so no body is attached.
        val post = EndpointMethod.Post(null)
        val queryParams = mapOf("live_lesson_id" to id.toString())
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
                for ((key, value) in _endpoint.queryParams) {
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

    /**
     * Requests a live-session token for a lesson, sent as live_lesson_id on a bodyless POST; id 9
     * gives live_lesson_id=9. Unlike the helper-based calls, it walks parameters and headers with
     * explicit iterators and fills body and bodyType by hand instead of calling setBody.
     */
    override suspend fun getLivenLessonLiveToken(id: Long): BaseResponse<LiveLessonTokenResponse> {
        val info = EndpointInfo(
            "/api/v1/live/get_garsarel_live_token",
            EndpointMethod.Post(null),
            queryParams = mapOf("live_lesson_id" to id.toString()),
        )
        val builder = newRequestBuilder()
        builder.url.appendPath(endpointPath(builder, info))
        // Query parameters are copied before headers here, and the other way round in several
        // other methods. Each goes into its own collection on the builder, so the order does not
        // change the request.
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
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
                val body = method.body
                if (body != null) {
                    // Content that is already encoded is sent as is; anything else is serialized by the client.
                    if (body !is OutgoingContent) {
                        builder.body = body
                        // bodyType records only the static type Any, so the client's content
                        // pipeline must pick an encoder from the object itself. The else branch
                        // sets bodyType to null, which marks the body as finished content that is
                        // sent without further encoding.
                        val bodyType = typeOf<Any>()
                        builder.bodyType = typeInfoOf(bodyType.javaType, Any::class, bodyType)
                    } else {
                        builder.body = body
                        builder.bodyType = null
                    }
                }
            }
            is EndpointMethod.Post<*> -> {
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
            is EndpointMethod.Put<*> -> {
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
        // execute() without a block reads the whole reply before returning, so the status test and
        // bodyNullable below work on data already in memory. downloadBadgeImage, by contrast, uses
        // execute with a block to keep the reply streaming.
        val response = HttpStatement(builder, client).execute()
        val result: Any = response
        if (result is BaseResponse<*>) {
            return result as BaseResponse<LiveLessonTokenResponse>
        }
        val status = response.status.value
        // This test accepts the same range as 200..399 in other methods, written as a negation:
        // 399 passes, and 400 or 199 throws.
        if (200 > status || status >= 400) {
            throw UnexpectedHttpResponseException(response)
        }
        // typeOf captures the full generic type. The decode call is given its Java type, the raw
        // BaseResponse class and that KType together, so the LiveLessonTokenResponse argument is
        // not lost to the raw class.
        val responseType = typeOf<BaseResponse<LiveLessonTokenResponse>>()
        return response.call.bodyNullable(
            typeInfoOf(responseType.javaType, BaseResponse::class, responseType)
        ) as BaseResponse<LiveLessonTokenResponse>
    }


    /**
     * Reads how many registrations a module has. module_id is sent as a query parameter on a
     * bodyless POST; id 15 gives module_id=15. registerForModule adds a registration through the
     * sibling /signup route.
     */
    override suspend fun getModuleRegisteredCount(id: Long): BaseResponse<RegisterCount> {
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
            is EndpointMethod.Patch<*> -> {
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
            is EndpointMethod.Post<*> -> {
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
            is EndpointMethod.Put<*> -> {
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
        if (200 > status || status >= 400) {
            throw UnexpectedHttpResponseException(response)
        }
        val responseType = typeOf<BaseResponse<RegisterCount>>()
        return response.call.bodyNullable(
            typeInfoOf(responseType.javaType, BaseResponse::class, responseType)
        ) as BaseResponse<RegisterCount>
    }


    /**
     * Returns the raw HttpResponse. Because the executed statement already is an HttpResponse, the
     * check just below returns it before the status test. A 4xx or 5xx reply therefore reaches the
     * caller without an exception, and the caller must check the status. The content token is sent
     * as the token query parameter next to grade_id.
     */
    override suspend fun getModules(grade_id: Long, contentToken: String): HttpResponse {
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
            is EndpointMethod.Patch<*> -> {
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
            is EndpointMethod.Post<*> -> {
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
            is EndpointMethod.Put<*> -> {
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
     * Every query value is turned into its string form before the helper copies it onto the URL;
     * mapOf("page" to 2) becomes page=2. getLiveLessons passes its map through unconverted.
     */
    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun getMyLiveLessons(
        queries: Map<String, Any>
    ): BaseResponse<List<LiveLesson>> {
        return request(
            EndpointInfo(
                "/api/v2/live/lessons/registrations",
                EndpointMethod.Get,
                queryParams = queries.mapValues { it.value.toString() },
            )
        )
    }

    /**
     * Only fetches a nonce from the server; it does not sign it. loginWithPassword, requestOtp and
     * requestWhatsappOtp each take a nonce and a signature as separate arguments from their
     * caller.
     */
    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun getNonce(): BaseResponse<String> {
        return request(
            EndpointInfo(
                "/api/v1/nonce",
                EndpointMethod.Get,
            )
        )
    }

    /**
     * The caller's map is converted with toJsonElement before it is posted, so the body is a JSON
     * element and not the raw map. The reply is decoded as BaseResponse<Payment2Response>.
     */
    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun getPaymentWebviewUrl(body: Map<String, Any>): BaseResponse<Payment2Response> {
        return request(
            EndpointInfo(
                "/api/v2/checkout/transaction/url",
                EndpointMethod.Post(body.toJsonElement()),
            )
        )
    }

    /**
     * Plain GET with no parameters. The reply is decoded as BaseResponse<PlansResponse> through
     * the request helper, so a status outside 200..399 throws.
     */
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
        // The helper is inline with a reified T, so both the is-check and body() below see each
        // caller's real return type. When T is HttpResponse, the is-check always passes and the
        // raw reply comes back unchecked. For any other T, the check passes only if the response
        // object itself is a T.
        val builder = createRequestBuilder()
        builder.url.path(resolvePath(builder, info))
        info.headers.forEach { (key, value) -> builder.header(key, value) }
        info.queryParams.forEach { (key, value) -> builder.parameter(key, value) }
        when (val method = info.method) {
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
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
        if (response is T) return response
        val status = response.status.value
        if (status < 200 || status >= 400) {
            throw UnexpectedHttpResponseException(response)
        }
        return response.body()
    }

    /**
     * Same route as getModules, keyed by test_prep_id instead of grade_id; id 3 gives
     * test_prep_id=3 next to the token parameter. The HttpResponse branch below returns the raw
     * reply whatever its status, so the caller must inspect it.
     */
    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun getTestPrepModules(
        test_prep_id: Long,
        contentToken: String,
    ): HttpResponse {
        val endpointInfo =
            EndpointInfo(
                path = "/api/v1/live/modules",
                method = EndpointMethod.Get,
                queryParams =
                    mapOf(
                        "test_prep_id" to "$test_prep_id",
                        "token" to contentToken,
                    ),
            )
        val builder = newRequestBuilder()
        // appendPathSegments splits the string on slashes and adds the pieces after whatever path
        // the builder already holds. Methods that use url.path replace that path instead.
        builder.url.appendPathSegments(requestPath(builder, endpointInfo))
        for ((key, value) in endpointInfo.requestHeaders()) {
            builder.header(key, value)
        }
        for ((key, value) in endpointInfo.requestQueryParameters()) {
            builder.parameter(key, value)
        }
        // Map the endpoint's method onto the request, attaching a body where the method carries one
        when (val method = endpointInfo.method) {
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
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

            else -> Unit
        }
        val response = HttpStatement(builder, client).execute()
        return when (response) {
            is HttpResponse -> {
                response
            }

            else -> {
                if (response.status.value in 200..399) {
                    response.body<HttpResponse>()
                } else {
                    throw UnexpectedHttpResponseException(response = response)
                }
            }
        }
    }

    /**
     * Same route and parameters as syncDownloadProgress, written out inline. Both ids are
     * string-templated, so grade 7 and learnerId 12 give grade_id=7 and l=12, the same text that
     * syncDownloadProgress produces from Long values.
     */
    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun homeSyncDownloadProgress(
        grade: Long,
        learnerId: Long,
    ): BaseResponse<SyncDownloadData> {
        val endpointInfo =
            EndpointInfo(
                path = "/api/v1/progress/data",
                method = EndpointMethod.Get,
                queryParams =
                    mapOf(
                        "grade_id" to "$grade",
                        "l" to "$learnerId",
                    ),
            )
        val builder = newRequestBuilder()
        builder.url.appendPathSegments(requestPath(builder, endpointInfo))
        for ((key, value) in endpointInfo.requestHeaders()) {
            builder.header(key, value)
        }
        for ((key, value) in endpointInfo.requestQueryParameters()) {
            builder.parameter(key, value)
        }
        // Map the endpoint's method onto the request, attaching a body where the method carries one
        when (val method = endpointInfo.method) {
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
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

            else -> Unit
        }
        val response = HttpStatement(builder, client).execute()
        return when (val result: Any = response) {
            is BaseResponse<*> -> {
                @Suppress("UNCHECKED_CAST")
                result as BaseResponse<SyncDownloadData>
            }

            else -> {
                if (response.status.value in 200..399) {
                    response.body<BaseResponse<SyncDownloadData>>()
                } else {
                    throw UnexpectedHttpResponseException(response = response)
                }
            }
        }
    }

    /**
     * Hits the same bodyless POST route as validateToken, but decodes the data as
     * ValidateTokenResponse rather than LearnerResponse. Callers choose whichever shape they need
     * from the one reply.
     */
    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun homeValidateToken(): BaseResponse<ValidateTokenResponse> {
        val endpointInfo =
            EndpointInfo(
                path = "/api/v1/login/validate",
                method = EndpointMethod.Post(null),
            )
        val builder = newRequestBuilder()
        builder.url.appendPathSegments(requestPath(builder, endpointInfo))
        for ((key, value) in endpointInfo.requestHeaders()) {
            builder.header(key, value)
        }
        for ((key, value) in endpointInfo.requestQueryParameters()) {
            builder.parameter(key, value)
        }
        // Map the endpoint's method onto the request, attaching a body where the method carries one
        when (val method = endpointInfo.method) {
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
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

            else -> Unit
        }
        val response = HttpStatement(builder, client).execute()
        return when (val result: Any = response) {
            is BaseResponse<*> -> {
                @Suppress("UNCHECKED_CAST")
                result as BaseResponse<ValidateTokenResponse>
            }

            else -> {
                if (response.status.value in 200..399) {
                    response.body<BaseResponse<ValidateTokenResponse>>()
                } else {
                    throw UnexpectedHttpResponseException(response = response)
                }
            }
        }
    }

    /**
     * Starts a bundle purchase from a map converted to a JSON element. The result is
     * InitiateBuyBundleResponse with no BaseResponse wrapper, unlike initiateTransaction.
     * completeBuyBundle posts to the sibling /complete route.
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
        when (val method = info.method) {
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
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
        }
        val response = HttpStatement(builder, client).execute()
        // The raw response is returned as is when it already has the expected type
        val raw: Any = response
        if (raw is InitiateBuyBundleResponse) {
            return raw
        }
        if (response.status.value !in 200..399) {
            throw UnexpectedHttpResponseException(response)
        }
        return response.body()
    }

    /**
     * Posts the caller's map as a JSON element to the checkout transaction route under /api/v1.
     * verifyOkraTransaction later posts to the /complete route under the same path.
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
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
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
        }
        val response = HttpStatement(builder, client).execute()
        // The raw response is returned as is when it already has the expected type
        val raw: Any = response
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
     * The return type nests BaseResponse twice. The decoder therefore expects an outer wrapper
     * whose data is itself a wrapper around TransactionResponse, and changing either layer changes
     * the JSON shape that parses.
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
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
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


    // Implements each GarsaRelApi call on top of Api: build an EndpointInfo, copy its path, headers, query and method onto a fresh request, send it, then check the status and decode the body.

    override suspend fun isVirtualNumber(req: VerifyPhoneNumberPayload): IsVirtualNumberResponse {
        // Posts the phone payload object as it is, through setBody. verifyVirtualPhoneNumber sends
        // the same payload type to /verify_virtual_number. Here the reply is decoded as a bare
        // IsVirtualNumberResponse, with no BaseResponse wrapper.
        val _endpointInfo = EndpointInfo("/api/v1/is_virtual_number", EndpointMethod.Post(
                body = req,
            )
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
        if (result is IsVirtualNumberResponse) {
            return result
        }
        val _responseStatusCode = _response.status.value
        if (_responseStatusCode !in (200..399)) {
            throw UnexpectedHttpResponseException(_response)
        }
        return _response.body<IsVirtualNumberResponse>()
    }


    /**
     * mobile, dialing_code and password go in a url-encoded form body, while nonce and signature
     * go as query parameters. FormDataContent is OutgoingContent that declares its own form
     * content type, so setBody sends it unchanged.
     */
    override suspend fun loginWithPassword(
        payload: com.garsarel.sdk.api.payload.LoginWithPasswordPayload,
        nonce: String,
        signature: String): BaseResponse<LoginResponse> {
        val _endpointInfo = EndpointInfo("/api/v1/login", EndpointMethod.Post(
                body = FormDataContent(Parameters.build {
                    append("mobile", payload.mobile)
                    append("dialing_code", payload.dialingCode)
                    append("password", payload.password)
                }),
            ),
            queryParams = mapOf(
                "nonce" to nonce,
                "signature" to signature,
            ), contentType = ContentType.Application.Json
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
        return _response.body<BaseResponse<LoginResponse>>()
    }


    /**
     * Sends a DELETE with no body. It does not clear bearerToken; the stored token stays until
     * setBearerToken replaces it.
     */
    override suspend fun logout(
        ): BaseResponse<BaseDataImpl> {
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





    /**
     * Posts the transaction map as a JSON element. mobileMoneyOtpValidation posts to the sibling
     * /otp route and decodes into the same MobileMoneyPaymentResponse type. The route is appended
     * with appendPathSegments rather than set with url.path.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun mobileMoneyPayment(transaction: Map<String, Any>): BaseResponse<MobileMoneyPaymentResponse> {
        val info = EndpointInfo(
            "/api/v1/checkout/mobile_payments/charge",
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
        }
        val response = HttpStatement(builder, client).execute()
        // A response that already has the requested type is returned as is.
        val responseObject: Any = response
        if (responseObject is BaseResponse<*>) {
            return responseObject as BaseResponse<MobileMoneyPaymentResponse>
        }
        val statusCode = response.status.value
        if (statusCode < 200 || statusCode >= 400) {
            throw UnexpectedHttpResponseException(response)
        }
        return response.body()
    }

    /**
     * Same steps as mobileMoneyPayment, sent to the mobile_money_transfer route and decoded as
     * MobileMoneyTransferResponse.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun mobileMoneyTransferPayment(transaction: Map<String, Any>): BaseResponse<MobileMoneyTransferResponse> {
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

    /**
     * Posts an activity record to an outside service by absolute URL. It uses a bare
     * HttpRequestBuilder, so whatever newRequestBuilder sets up is not applied. accessKey and
     * secretKey are sent as query parameters and the map as a JSON element. The reply is neither
     * checked nor decoded: any status returns normally, and only a failure to send throws.
     */
    override suspend fun postLeadsquaredActivity(
        accessKey: String,
        secretKey: String,
        body: Map<String, Any>
    ) {
        val builder = HttpRequestBuilder()
        builder.url("https://api-ir31.leadsquared.com/v2/ProspectActivity.svc/Create")
        builder.parameter("accessKey", accessKey)
        builder.parameter("secretKey", secretKey)
        builder.setBody(body.toJsonElement())
        builder.method = HttpMethod.Post
        HttpStatement(builder, client).execute()
    }

    /**
     * Bodyless POST with three nullable query values. Ktor's parameter drops a null value instead
     * of sending it, so a null reactivationCode leaves that key off the URL. requestHomeVisit
     * instead turns nulls into empty strings so every key is present.
     */
    override suspend fun reactivateLicense(
        email: String?,
        boardId: String?,
        reactivationCode: String?,
    ): ActivationBoardResponse {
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
        }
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

    // Provides various URL/Paths for accessing garsaRel services

    @HeaderKey("Private-Token")
    private val token = "YOUR_PRIVATE_TOKEN"

    /**
     * Registers for a module by module_id on a bodyless POST; id 15 gives module_id=15. The reply
     * is a bare BaseDataImpl decoded through bodyNullable and then cast, so a null decode throws
     * rather than returning null.
     */
    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun registerForModule(id: Long): BaseDataImpl {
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
        // The when subject is not bound to a variable here, so each branch casts info.method again
        // to reach its body. The cast only repeats what that branch's is-check has already proved.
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
        if (200 > status || status >= 400) {
            throw UnexpectedHttpResponseException(response)
        }
        return response.call.bodyNullable(typeInfo<BaseDataImpl>()) as BaseDataImpl
    }

    /**
     * Sends mobile and dialing_code as a JSON object. The nonce and signature map is the third
     * positional EndpointInfo argument, the slot getLearnerJoiningInfo fills with headers, so here
     * they go out as headers. loginWithPassword puts them in the query instead.
     */
    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun requestOtp(
        nonce: String,
        signature: String,
        mobileNumber: String,
        dialingCode: String
    ): BaseResponse<OtpResponse> {
        val post = EndpointMethod.Post(
            JsonBody(
                buildJsonObject {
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
        return response.call.bodyNullable(typeInfo<BaseResponse<OtpResponse>>()) as BaseResponse<OtpResponse>
    }

    /**
     * Sends every field as a query parameter on a bodyless POST. Each nullable text field becomes
     * an empty string, so its key is always present: a null landmark is sent as landmark with an
     * empty value. The numeric ids are sent as decimal text, so cityId 4 gives city_id=4.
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



    /**
     * Wraps the list in a one-key map, so the body has the shape {"lessons": [...]} even though it
     * holds like and dislike records. An empty list still sends the key with an empty array.
     */
    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun syncUploadLikeDislikeData(likes: List<ResponseLikeDislikeData>): BaseResponse<BaseDataImpl> {
        val endpointInfo = EndpointInfo(
            "/api/v1/likeable",
            EndpointMethod.Post(mapOf("lessons" to likes))
        )
        val builder = newRequestBuilder()
        builder.url.path(resolvePath(builder, endpointInfo))
        for ((key, value) in endpointInfo.queryParams) {
            builder.parameter(key, value)
        }
        for ((key, value) in endpointInfo.headers) {
            builder.header(key, value)
        }
        when (val endpointBodyOr = endpointInfo.method) {
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
                endpointBodyOr.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Post<*> -> {
                builder.method = HttpMethod.Post
                endpointBodyOr.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Put<*> -> {
                builder.method = HttpMethod.Put
                endpointBodyOr.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
        }
        val response = HttpStatement(builder, client).execute()
        val responseValue: Any = response
        if (responseValue is BaseResponse<*>) {
            @Suppress("UNCHECKED_CAST")
            return responseValue as BaseResponse<BaseDataImpl>
        }
        // Only 2xx and 3xx responses are decoded; anything else is reported to the caller.
        val statusCode = response.status.value
        if (statusCode < 200 || statusCode >= 400) {
            throw UnexpectedHttpResponseException(response)
        }
        return response.body()
    }


    /**
     * Same pattern as the like upload, with the list under the key "practices", posted to the
     * practices progress route.
     */
    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun syncUploadPracticeProgress(practices: List<ResponsePracticeServed>): BaseResponse<BaseDataImpl> {
        val endpointInfo = EndpointInfo(
            "/api/v1/progress/practices",
            EndpointMethod.Post(mapOf("practices" to practices))
        )
        val builder = newRequestBuilder()
        builder.url.path(resolvePath(builder, endpointInfo))
        for ((key, value) in endpointInfo.queryParams) {
            builder.parameter(key, value)
        }
        for ((key, value) in endpointInfo.headers) {
            builder.header(key, value)
        }
        when (val endpointBodyOr = endpointInfo.method) {
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
                endpointBodyOr.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Post<*> -> {
                builder.method = HttpMethod.Post
                endpointBodyOr.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Put<*> -> {
                builder.method = HttpMethod.Put
                endpointBodyOr.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
        }
        val response = HttpStatement(builder, client).execute()
        val responseValue: Any = response
        if (responseValue is BaseResponse<*>) {
            @Suppress("UNCHECKED_CAST")
            return responseValue as BaseResponse<BaseDataImpl>
        }
        // Only 2xx and 3xx responses are decoded; anything else is reported to the caller.
        val statusCode = response.status.value
        if (statusCode < 200 || statusCode >= 400) {
            throw UnexpectedHttpResponseException(response)
        }
        return response.body()
    }

    /**
     * Same pattern again, with the list under the key "quizzes". The status rule and
     * BaseResponse<BaseDataImpl> result are shared by all the sync uploads.
     */
    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun syncUploadQuizProgress(quizzes: List<ResponseQuizServed>): BaseResponse<BaseDataImpl> {
        val endpointInfo = EndpointInfo(
            "/api/v1/progress/quizzes",
            EndpointMethod.Post(mapOf("quizzes" to quizzes))
        )
        val builder = newRequestBuilder()
        builder.url.path(resolvePath(builder, endpointInfo))
        for ((key, value) in endpointInfo.queryParams) {
            builder.parameter(key, value)
        }
        for ((key, value) in endpointInfo.headers) {
            builder.header(key, value)
        }
        when (val endpointBodyOr = endpointInfo.method) {
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
                endpointBodyOr.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Post<*> -> {
                builder.method = HttpMethod.Post
                endpointBodyOr.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Put<*> -> {
                builder.method = HttpMethod.Put
                endpointBodyOr.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
        }
        val response = HttpStatement(builder, client).execute()
        val responseValue: Any = response
        if (responseValue is BaseResponse<*>) {
            @Suppress("UNCHECKED_CAST")
            return responseValue as BaseResponse<BaseDataImpl>
        }
        // Only 2xx and 3xx responses are decoded; anything else is reported to the caller.
        val statusCode = response.status.value
        if (statusCode < 200 || statusCode >= 400) {
            throw UnexpectedHttpResponseException(response)
        }
        return response.body()
    }


	/**
	 * Sends each address entry as a query parameter on a bodyless POST to the learner's own path;
	 * id 7 gives /api/v1/learners/7, with every map entry as key=value. The updateLearner
	 * overloads post to this same path and differ only in how they carry fields.
	 */
	override suspend fun updateLearnerAddress(
		id: Long,
		address: Map<String, String>
	): BaseResponse<LearnerResponse> {
		val info = EndpointInfo(
			"/api/v1/learners/{id}".replace("{id}", id.toString()),
			EndpointMethod.Post<Any?>(null),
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
			return received as BaseResponse<LearnerResponse>
		}
		val status = response.status.value
		if (200 > status || status >= 400) {
			throw UnexpectedHttpResponseException(response)
		}
		return response.body()
	}

	/**
	 * Posts watch data as a JSON element to the lesson passes route. updateLiveLessonsWatch does
	 * the same for live lessons on the v2 live route.
	 */
	override suspend fun updateLessonsWatch(body: Map<String, Any>): BaseResponse<LessonPass> {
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
		if (200 > status || status >= 400) {
			throw UnexpectedHttpResponseException(response)
		}
		return response.body()
	}

	/**
	 * Live-lesson counterpart of updateLessonsWatch. The map becomes a JSON element and the data
	 * is decoded as LiveLessonPass.
	 */
	override suspend fun updateLiveLessonsWatch(body: Map<String, Any>): BaseResponse<LiveLessonPass> {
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
		if (200 > status || status >= 400) {
			throw UnexpectedHttpResponseException(response)
		}
		return response.body()
	}



    /**
     * Posts the card serials wrapped as {"sdcards": [...]}. A when picks its branch by type, so
     * listing Post first does not change which branch runs. Here the status test is reversed in
     * form: 200..399 decodes, and everything else falls through to the throw.
     */
    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun verifyCard(cards: List<String>): BaseResponse<VerifyResponse> {

    val info = EndpointInfo("/api/v1/sd_cards/verify", EndpointMethod.Post(mapOf("sdcards" to cards)))
    val httpClient = client

    val builder = createBuilder()
    builder.url.appendPath(buildUrl(builder, info))
    for ((key, value) in info.headers) {
        builder.header(key, value)
    }
    for ((key, value) in info.queryParams) {
        builder.parameter(key, value)
    }
    when (val method = info.method) {
        is EndpointMethod.Post<*> -> {
            builder.method = HttpMethod.Post
            val requestBody = method.body
            if (requestBody != null) {
                // This mirrors setBody: ready-made OutgoingContent is sent with no body type, and
                // any other object is tagged with the static type Any for the client to encode.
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
        is EndpointMethod.Put<*> -> {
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
        is EndpointMethod.Patch<*> -> {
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
        return (response as Any) as BaseResponse<VerifyResponse>
    }
    val statusCode = response.status.value
    if (statusCode in 200..399) {
        return response.body<BaseResponse<VerifyResponse>>()
    }
    throw UnexpectedHttpResponseException(response)
}

    /**
     * Bodyless POST that returns a BaseResponse holding a String. It uses the same createBuilder
     * and buildUrl steps as verifyCard.
     */
    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun verifyLicense(): BaseResponse<String> {

    val info = EndpointInfo("api/smartboard/verify_license", EndpointMethod.Post(null))
    val httpClient = client

    val builder = createBuilder()
    builder.url.appendPath(buildUrl(builder, info))
    for ((key, value) in info.headers) {
        builder.header(key, value)
    }
    for ((key, value) in info.queryParams) {
        builder.parameter(key, value)
    }
    when (val method = info.method) {
        is EndpointMethod.Post<*> -> {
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
        is EndpointMethod.Put<*> -> {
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
        is EndpointMethod.Patch<*> -> {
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

    /**
     * A null map produces Post(null), so the request goes out with no body; a non-null map is
     * converted to a JSON element. Nothing is returned. After the status test the body is decoded
     * as Unit, so a 2xx or 3xx reply ends normally and anything else throws
     * UnexpectedHttpResponseException.
     */
    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun verifyOkraTransaction(body: Map<String, String>?) {

    val info = EndpointInfo("/api/v1/checkout/transaction/okra/complete", EndpointMethod.Post(body?.toJsonElement()))
    val httpClient = client

    val builder = createBuilder()
    builder.url.appendPath(buildUrl(builder, info))
    for ((key, value) in info.headers) {
        builder.header(key, value)
    }
    for ((key, value) in info.queryParams) {
        builder.parameter(key, value)
    }
    when (val method = info.method) {
        is EndpointMethod.Post<*> -> {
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
        is EndpointMethod.Put<*> -> {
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
        is EndpointMethod.Patch<*> -> {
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
    if ((response as Any) is Unit) {
        return
    } else {
        val statusCode = response.status.value
        if (statusCode in 200..399) {
            return response.body<Unit>()
        }
        throw UnexpectedHttpResponseException(response)
    }
}


    /**
     * Returns the same BaseResponse<LoginResponse> as loginWithPassword, so both sign-in routes
     * lead to one result type. No nonce or signature is sent on this call.
     */
    override suspend fun verifyOtp(
        mobileNumber: String,
        dialingCode: String,
        otp: String
    ): BaseResponse<LoginResponse> {
        val form = FormDataContent(
            Parameters.build {
                append("mobile", mobileNumber)
                append("dialing_code", dialingCode)
                append("otp", otp)
            }
        )
        // The form carries mobile, dialing_code and otp, sent as a url-encoded form.
        val info = EndpointInfo(
            "/api/v1/verify_otp",
            EndpointMethod.Post(form),
            contentType = ContentType.Application.FormUrlEncoded,
        )
        return performRequest(info)
    }

    /**
     * Bodyless POST with nullable email and boardId as query values. A null that reaches
     * builder.parameter is dropped, so the key is left off the URL. The result is a bare
     * ActivationBoardResponse, the type reactivateLicense and activateLicense also return.
     */
    override suspend fun verifySchoolEmail(email: String?, boardId: String?): ActivationBoardResponse {
        val info = EndpointInfo(
            "/api/smartboard/registration/link_device",
            EndpointMethod.Post(null),
            queryParams = mapOf("email" to email, "board_id" to boardId),
        )
        return performRequest(info)
    }

    /**
     * Posts the string map itself, without toJsonElement, to the same route completeTransaction
     * uses. The two decode different types: BaseResponse<Unit> here and
     * BaseResponse<CompleteTransactionResponse> there.
     */
    override suspend fun verifyTransaction(body: Map<String, String>): BaseResponse<Unit> {
        val info = EndpointInfo(
            "/api/v2/checkout/transaction/response",
            EndpointMethod.Post(body),
        )
        return performRequest(info)
    }

    /** Builds the request described by [info], sends it and decodes the response as [T]. */
    private suspend inline fun <reified T> performRequest(info: EndpointInfo): T {
        // Because the function is inline, each call site gets its own copy of these steps with its
        // own T.
        val builder = newRequestBuilder()
        builder.url.path(resolvePath(builder, info))

        for ((key, value) in headerEntries(info)) {
            builder.header(key, value)
        }
        for ((key, value) in parameterEntries(info)) {
            builder.parameter(key, value)
        }

        when (info.method) {
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
                info.method.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Post<*> -> {
                builder.method = HttpMethod.Post
                info.method.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Put<*> -> {
                builder.method = HttpMethod.Put
                info.method.body?.let { builder.setBody(it) }
            }
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
        }

        // When T is HttpResponse, the next check returns at once and skips the status test. That
        // is how getGradeContent and getAppConfig hand back raw replies whatever their status.
        val response = client.request(builder)
        if (response is T) {
            return response
        }

        // 200.rangeTo(399) is the same closed range that 200..399 writes elsewhere.
        if (response.status.value !in 200.rangeTo(399)) {
            throw UnexpectedHttpResponseException(response)
        }

        return response.body()
    }


    /**
     * Each deviceData entry becomes a field in a url-encoded form; a map holding k to v sends k=v,
     * and an empty map sends an empty form. This overload passes auth = UserAuth and the multipart
     * one passes UploadAuth; the other overloads leave auth at its default.
     */
    override suspend fun updateLearner(
        id: Long,
        deviceData: Map<String, String>
    ): BaseResponse<LearnerResponse> {
        val endpointInfo = EndpointInfo(
            path = "/api/v1/learners/{id}".replace("{id}", id.toString()),
            method = EndpointMethod.Post(
                FormDataContent(
                    Parameters.build {
                        deviceData.forEach { (key, value) -> append(key, value) }
                    }
                )
            ),
            auth = UserAuth
        )

        val builder = newRequestBuilder()
        builder.url.path(buildPath(builder, endpointInfo))

        endpointInfo.headers.forEach { (key, value) -> builder.header(key, value) }
        endpointInfo.queryParams.forEach { builder.parameter(it.key, it.value) }

        when (val endpointMethod = endpointInfo.method) {
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Post<*> -> {
                builder.method = HttpMethod.Post
                endpointMethod.body?.let { builder.setBody(it) }
            }

            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
                endpointMethod.body?.let { builder.setBody(it) }
            }

            is EndpointMethod.Put<*> -> {
                builder.method = HttpMethod.Put
                endpointMethod.body?.let { builder.setBody(it) }
            }
        }

        val response = HttpStatement(builder, client).execute()

        // A response that already is the expected type is handed back as is.
        val rawResponse: Any = response
        if (rawResponse is BaseResponse<*>) {
            return rawResponse as BaseResponse<LearnerResponse>
        }

        if (response.status.value !in 200..399) {
            throw UnexpectedHttpResponseException(response)
        }

        return response.body<BaseResponse<LearnerResponse>>()
    }

    /**
     * Uploads the bytes as one multipart part under the key "c". The part carries the caller's
     * mimeType as its Content-Type and a file Content-Disposition naming filename. queryMap
     * entries are sent as query parameters on the same POST.
     */
    override suspend fun updateLearner(
        id: Long,
        queryMap: Map<String, String>,
        bytes: ByteArray,
        filename: String,
        mimeType: String
    ): BaseResponse<LearnerResponse> {
        val endpointInfo = EndpointInfo(
            queryParams = queryMap,
            path = "/api/v1/learners/{id}".replace("{id}", id.toString()),
            method = EndpointMethod.Post(
                body = MultiPartFormDataContent(
                    formData {
                        append(
                            key = "c",
                            value = InputProvider { ByteReadPacket(bytes) },
                            headers = Headers.build {
                                append(HttpHeaders.ContentType, mimeType)
                                append(
                                    HttpHeaders.ContentDisposition,
                                    ContentDisposition.File.withParameter(
                                        ContentDisposition.Parameters.FileName,
                                        filename
                                    ).toString()
                                )
                            })
                    }
                )
            ),
            auth = UploadAuth
        )

        val builder = newRequestBuilder()
        builder.url.path(buildPath(builder, endpointInfo))

        endpointInfo.headers.forEach { (key, value) ->
            builder.header(key, value)
        }

        endpointInfo.queryParams.forEach { builder.parameter(it.key, it.value) }

        when (val endpointMethod = endpointInfo.method) {
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Post<*> -> {
                builder.method = HttpMethod.Post
                endpointMethod.body?.let { builder.setBody(it) }
            }

            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
                endpointMethod.body?.let { builder.setBody(it) }
            }

            is EndpointMethod.Put<*> -> {
                builder.method = HttpMethod.Put
                endpointMethod.body?.let { builder.setBody(it) }
            }
        }

        val response = HttpStatement(builder, client).execute()

        // A response that already is the expected type is handed back as is.
        val rawResponse: Any = response
        if (rawResponse is BaseResponse<*>) {
            return rawResponse as BaseResponse<LearnerResponse>
        }

        if (response.status.value !in 200..399) {
            throw UnexpectedHttpResponseException(response)
        }

        return response.body<BaseResponse<LearnerResponse>>()
    }

    /**
     * Bodyless POST. headerValue is sent under the header name "c", and every queryMap entry goes
     * in the query string.
     */
    @Throws(UnexpectedHttpResponseException::class)
    override suspend fun updateLearner(
        queryMap: Map<String, String>,
        id: Long,
        headerValue: String
    ): BaseResponse<LearnerResponse> {
        val endpointInfo = EndpointInfo(
            queryParams = queryMap,
            path = "/api/v1/learners/{id}".replace("{id}", id.toString()),
            method = EndpointMethod.Post(null),
            headers = mapOf(
                "c" to headerValue
            )
        )

        val builder = newRequestBuilder()
        builder.url.path(buildPath(builder, endpointInfo))

        endpointInfo.headers.forEach { (key, value) ->
            builder.header(key, value)
        }

        endpointInfo.queryParams.forEach { builder.parameter(it.key, it.value) }

        when (val endpointMethod = endpointInfo.method) {
            is EndpointMethod.Get -> builder.method = HttpMethod.Get
            is EndpointMethod.Post<*> -> {
                builder.method = HttpMethod.Post

                endpointMethod.body?.let { builder.setBody(it) }
            }

            is EndpointMethod.Delete -> builder.method = HttpMethod.Delete
            is EndpointMethod.Patch<*> -> {
                builder.method = HttpMethod.Patch
                endpointMethod.body?.let { builder.setBody(it) }
            }

            is EndpointMethod.Put<*> -> {
                builder.method = HttpMethod.Put
                endpointMethod.body?.let { builder.setBody(it) }
            }
        }

        val response = HttpStatement(builder, client).execute()

        // A response that already is the expected type is handed back as is.
        val rawResponse: Any = response
        if (rawResponse is BaseResponse<*>) {
            return rawResponse as BaseResponse<LearnerResponse>
        }

        if (response.status.value !in 200..399) {
            throw UnexpectedHttpResponseException(response)
        }

        return response.body<BaseResponse<LearnerResponse>>()
    }

    // The calls below share performRequest: the request an EndpointInfo describes, its status
    // checked, its body decoded as the declared type.

    override suspend fun fetchThemes(client: String): ThemeApiResponse =
        performRequest(EndpointInfo("/api/v2/content/themes", EndpointMethod.Get, queryParams = mapOf("client" to client)))

    /**
     * Returns the raw HttpResponse through performRequest. Because T is HttpResponse there, the
     * status test is skipped, and the caller must check the status and read the body. The content
     * token travels as the token query parameter.
     */
    override suspend fun getGradeContent(gradeId: Long, contentToken: String): HttpResponse =
        performRequest(
            EndpointInfo(
                "/api/v1/content/grades/{grade_id}".replace("{grade_id}", gradeId.toString()),
                EndpointMethod.Get,
                queryParams = mapOf("token" to contentToken),
            )
        )

    /**
     * Like getGradeContent, this returns the raw reply without a status check. The config token
     * travels as the api_config_token query parameter.
     */
    override suspend fun getAppConfig(apiConfigToken: String): HttpResponse =
        performRequest(EndpointInfo("/api/v1/appconfig", EndpointMethod.Get, queryParams = mapOf("api_config_token" to apiConfigToken)))

    /**
     * Plain-video counterpart of getHdSignedUrl. It returns the same BaseResponse<String> shape,
     * decoded through performRequest.
     */
    override suspend fun getSignedUrl(id: Long): BaseResponse<String> =
        performRequest(EndpointInfo("/api/v3/content/video/{id}".replace("{id}", id.toString()), EndpointMethod.Get))

    /**
     * Plain GET with no parameters. The reply is decoded as DecryptionKeyApiResponse with no
     * BaseResponse wrapper.
     */
    override suspend fun getDecryptionKeys(): DecryptionKeyApiResponse =
        performRequest(EndpointInfo("/api/v2/master-key", EndpointMethod.Get))

    /**
     * Sends mobile and dialing_code as a form, with no nonce or signature, unlike requestOtp and
     * requestWhatsappOtp.
     */
    override suspend fun callOtp(mobileNumber: String, dialingCode: String): BaseResponse<OtpResponse> =
        performRequest(
            EndpointInfo(
                "/api/v1/otp_on_call",
                EndpointMethod.Post(formOf("mobile" to mobileNumber, "dialing_code" to dialingCode)),
            )
        )

    /**
     * Sends the same two form fields as callOtp, plus nonce and signature as headers. requestOtp
     * sends its fields as JSON instead of a form.
     */
    override suspend fun requestWhatsappOtp(
        nonce: String,
        signature: String,
        mobileNumber: String,
        dialingCode: String
    ): BaseResponse<OtpResponse> =
        performRequest(
            EndpointInfo(
                "/api/v1/otp_on_whatsapp",
                EndpointMethod.Post(formOf("mobile" to mobileNumber, "dialing_code" to dialingCode)),
                headers = mapOf("nonce" to nonce, "signature" to signature),
            )
        )

    /**
     * All twelve arguments go into one url-encoded form. Every argument is a non-null String, so
     * values such as countryId arrive as text and are sent unchanged. createLearner builds a
     * similar form but converts its Long ids with toString.
     */
    override suspend fun register(
        firstname: String,
        lastname: String,
        countryId: String,
        gradeId: String,
        password: String,
        schoolType: String,
        parentTitle: String,
        parentName: String,
        parentDialingCode: String,
        parentMobile: String,
        parentEmail: String,
        avatar: String
    ): BaseResponse<RegisterResponse> =
        performRequest(
            EndpointInfo(
                "/api/v1/register",
                EndpointMethod.Post(
                    formOf(
                        "firstname" to firstname,
                        "lastname" to lastname,
                        "country_id" to countryId,
                        "grade_id" to gradeId,
                        "password" to password,
                        "school_type" to schoolType,
                        "parent_title" to parentTitle,
                        "parent_name" to parentName,
                        "parent_dialing_code" to parentDialingCode,
                        "parent_mobile" to parentMobile,
                        "parent_email" to parentEmail,
                        "avatar" to avatar,
                    )
                ),
            )
        )

    /**
     * Plain GET; the data is decoded as a list of strings.
     */
    override suspend fun avatars(): BaseResponse<List<String>> =
        performRequest(EndpointInfo("/api/v1/avatars", EndpointMethod.Get))

    /**
     * Same route as homeValidateToken, but the data is decoded as LearnerResponse.
     */
    override suspend fun validateToken(): BaseResponse<LearnerResponse> =
        performRequest(EndpointInfo("/api/v1/login/validate", EndpointMethod.Post(null)))

    /**
     * Both values are nullable Longs placed in the query map. A null that reaches
     * builder.parameter is dropped, so a call with only gradeId sends grade_id alone.
     */
    override suspend fun updateLearner(id: Long, country: Long?, gradeId: Long?): BaseResponse<LearnerResponse> =
        performRequest(
            EndpointInfo(
                "/api/v1/learners/{id}".replace("{id}", id.toString()),
                EndpointMethod.Post(null),
                queryParams = mapOf("country_id" to country, "grade_id" to gradeId),
            )
        )

    /**
     * Posts a single form field to the learner path and returns the updated LearnerResponse.
     */
    override suspend fun updateLearner(id: Long, sendbird_token: String): BaseResponse<LearnerResponse> =
        performRequest(
            EndpointInfo(
                "/api/v1/learners/{id}".replace("{id}", id.toString()),
                EndpointMethod.Post(formOf("sendbird_token" to sendbird_token)),
            )
        )

    /**
     * Posts three form fields, fcm_token, app_version and app_os, to the learner path.
     */
    override suspend fun updateLearner(id: Long, fcmToken: String, appVersion: String, appOS: String): BaseResponse<LearnerResponse> =
        performRequest(
            EndpointInfo(
                "/api/v1/learners/{id}".replace("{id}", id.toString()),
                EndpointMethod.Post(formOf("fcm_token" to fcmToken, "app_version" to appVersion, "app_os" to appOS)),
            )
        )

    /**
     * Posts the two ids as the form fields gps_adid and adjust_adid. Despite its name, it shares
     * the learner path and result type with the updateLearner overloads.
     */
    override suspend fun updateGoogleAdId(id: Long, adId: String, adjustId: String): BaseResponse<LearnerResponse> =
        performRequest(
            EndpointInfo(
                "/api/v1/learners/{id}".replace("{id}", id.toString()),
                EndpointMethod.Post(formOf("gps_adid" to adId, "adjust_adid" to adjustId)),
            )
        )

    /**
     * Posts to the collection path /api/v1/learners rather than a per-id path. The Long ids become
     * decimal text, so grade 5 gives grade_id=5. getLearnersList sends a GET to the same path and
     * decodes a LoginResponse.
     */
    override suspend fun createLearner(
        firstname: String,
        lastname: String,
        country: Long,
        grade: Long,
        password: String,
        email: String
    ): BaseResponse<LearnerResponse> =
        performRequest(
            EndpointInfo(
                "/api/v1/learners",
                EndpointMethod.Post(
                    formOf(
                        "firstname" to firstname,
                        "lastname" to lastname,
                        "country_id" to country.toString(),
                        "grade_id" to grade.toString(),
                        "password" to password,
                        "email" to email,
                    )
                ),
            )
        )

    override suspend fun getLearnersList(): BaseResponse<LoginResponse> =
        performRequest(EndpointInfo("/api/v1/learners", EndpointMethod.Get))

    /**
     * subscriptionId is converted to text before it goes into the form, because formOf accepts
     * only String values.
     */
    override suspend fun assignCard(cardSerialNumber: String, subscriptionId: Long): BaseResponse<AssignResponse> =
        performRequest(
            EndpointInfo(
                "/api/v1/sd_cards/assign",
                EndpointMethod.Post(formOf("card_serial_number" to cardSerialNumber, "subscription_id" to subscriptionId.toString())),
            )
        )

    /**
     * Posts the subscription map as a JSON element to the subscriptions create route.
     */
    override suspend fun createSubscription(subscriptions: Map<String, Any>): BaseResponse<SubscriptionResponse> =
        performRequest(EndpointInfo("/api/v1/checkout/subscriptions/create", EndpointMethod.Post(subscriptions.toJsonElement())))

    /**
     * Sends the code as a form field. The reply is a bare ValidateReferralCodeResponse, not
     * wrapped in BaseResponse.
     */
    override suspend fun validateReferralCode(referralCode: String): ValidateReferralCodeResponse =
        performRequest(EndpointInfo("/api/v1/validate_referral_code", EndpointMethod.Post(formOf("referral_code" to referralCode))))

    /**
     * Posts the card transaction map as a JSON element and decodes CardPaymentResponse.
     */
    override suspend fun cardPayment(transaction: Map<String, Any>): BaseResponse<CardPaymentResponse> =
        performRequest(EndpointInfo("/api/v1/checkout/card_payments", EndpointMethod.Post(transaction.toJsonElement())))

    /**
     * Posts the CheckLoginBody object as it is; setBody leaves its encoding to the client.
     */
    override suspend fun checkLogin(body: CheckLoginBody): BaseResponse<CheckLoginResponse> =
        performRequest(EndpointInfo("/api/v2/checkout/check_login", EndpointMethod.Post(body)))

    override suspend fun completeTransaction(body: Map<String, Any>): BaseResponse<CompleteTransactionResponse> =
        performRequest(EndpointInfo("/api/v2/checkout/transaction/response", EndpointMethod.Post(body.toJsonElement())))

    override suspend fun mobileMoneyOtpValidation(transaction: Map<String, Any>): BaseResponse<MobileMoneyPaymentResponse> =
        performRequest(EndpointInfo("/api/v1/checkout/mobile_payments/otp", EndpointMethod.Post(transaction.toJsonElement())))

    /**
     * The query map mixes nullable strings with Longs. The Longs are sent as decimal text, and a
     * null mobile or dialingCode that reaches builder.parameter is dropped.
     */
    override suspend fun bankTransfer(mobile: String?, dialingCode: String?, learnerId: Long, subscriptionId: Long): BaseResponse<BankTransferResponse> =
        performRequest(
            EndpointInfo(
                "/api/v1/checkout/pay_at_bank_details",
                EndpointMethod.Post(null),
                queryParams = mapOf(
                    "mobile" to mobile,
                    "dialing_code" to dialingCode,
                    "learner_id" to learnerId,
                    "subscription_id" to subscriptionId,
                ),
            )
        )

    /**
     * Posts the map as a JSON element to the bank notification route.
     */
    override suspend fun sendBankInfoSMS(body: Map<String, Any>): BaseResponse<SendSmsInfoResponse> =
        performRequest(EndpointInfo("/api/v2/checkout/bank/notification", EndpointMethod.Post(body.toJsonElement())))

    override suspend fun getDiscounts(): BaseResponse<List<Discount>> =
        performRequest(EndpointInfo("/api/v1/discounts", EndpointMethod.Get))

    /**
     * Bodyless POST; both ids go in the query, so subscriptionId 4 and learnerId 12 give
     * subscription_id=4 and learner_id=12.
     */
    override suspend fun callRequest(subscriptionId: Long, learnerId: Long): BaseResponse<CallRequestResponse> =
        performRequest(
            EndpointInfo(
                "/api/v1/checkout/call_request",
                EndpointMethod.Post(null),
                queryParams = mapOf("subscription_id" to subscriptionId, "learner_id" to learnerId),
            )
        )

    /**
     * The subject id goes into the path and the grade into the query; subject 3 with grade 8 gives
     * /api/v2/content/subjects/3?grade_id=8.
     */
    override suspend fun fetchSubject(subjectId: Long, gradeId: Long): SubjectApiResponse =
        performRequest(
            EndpointInfo(
                "/api/v2/content/subjects/{subject_id}".replace("{subject_id}", subjectId.toString()),
                EndpointMethod.Get,
                queryParams = mapOf("grade_id" to gradeId),
            )
        )

    /**
     * Both ids are query values on a GET to the subjects collection.
     */
    override suspend fun fetchSubjects(countryId: Long, gradeId: Long): SubjectListApiResponse =
        performRequest(
            EndpointInfo(
                "/api/v2/content/subjects",
                EndpointMethod.Get,
                queryParams = mapOf("country_id" to countryId, "grade_id" to gradeId),
            )
        )

    /**
     * The lesson id is spliced into the path; lesson 11 gives
     * /api/v2/content/lessons/11/questions.
     */
    override suspend fun fetchLessonQuizQuestions(lessonId: Long): LessonQuizApiResponse =
        performRequest(EndpointInfo("/api/v2/content/lessons/{lessonId}/questions".replace("{lessonId}", lessonId.toString()), EndpointMethod.Get))

    /**
     * Takes an Int chapter id, while the other chapter methods take Long. toString gives the same
     * text for either.
     */
    override suspend fun fetchChapterPracticeQuestions(chapterId: Int): ChapterPracticeApiResponse =
        performRequest(
            EndpointInfo(
                "/api/v2/content/chapters/{chapter_id}/practice-test/questions".replace("{chapter_id}", chapterId.toString()),
                EndpointMethod.Get,
            )
        )

    /**
     * The subject id goes into the path and country_id into the query.
     */
    override suspend fun fetchSubjectPracticeExams(subjectId: Long, countryId: Long): SubjectExamApiResponse =
        performRequest(
            EndpointInfo(
                "/api/v2/content/subjects/{subjectId}/practice-exams".replace("{subjectId}", subjectId.toString()),
                EndpointMethod.Get,
                queryParams = mapOf("country_id" to countryId),
            )
        )

    /**
     * The chapter id is spliced into the /test route; chapter 6 gives
     * /api/v2/content/chapters/6/test.
     */
    override suspend fun fetchChapterTests(chapterId: Long): ChapterTestApiResponse =
        performRequest(EndpointInfo("/api/v2/content/chapters/{chapterId}/test".replace("{chapterId}", chapterId.toString()), EndpointMethod.Get))

    /**
     * All three values are non-null, so every key is always sent. reactivateLicense and
     * verifySchoolEmail take nullable values that can drop out of the URL.
     */
    override suspend fun activateLicense(email: String, boardId: String, licenseCode: String): ActivationBoardResponse =
        performRequest(
            EndpointInfo(
                "/api/smartboard/licenses/activate_license",
                EndpointMethod.Post(null),
                queryParams = mapOf("email" to email, "board_id" to boardId, "license_code" to licenseCode),
            )
        )

    /**
     * Bodyless POST with board_id and grade_id as query values.
     */
    override suspend fun updateSmartboardGrade(boardId: String, gradeId: Long): UpdateSmartboardGradeResponse =
        performRequest(
            EndpointInfo(
                "/api/smartboard/registration/update_grade",
                EndpointMethod.Post(null),
                queryParams = mapOf("board_id" to boardId, "grade_id" to gradeId),
            )
        )

    /**
     * Each of the three analysis routes embeds one id; this one uses the chapter id under
     * practice-test.
     */
    override suspend fun fetchChapterPracticeAnalysis(chapterId: Long): ChapterPracticeAnalysisResponse =
        performRequest(
            EndpointInfo(
                "/api/v2/content/chapters/{chapter_id}/practice-test/analyze".replace("{chapter_id}", chapterId.toString()),
                EndpointMethod.Get,
            )
        )

    /**
     * Analysis route keyed by test id rather than chapter id.
     */
    override suspend fun fetchChapterTestAnalysis(testId: Long): ChapterTestAnalysisResponse =
        performRequest(EndpointInfo("/api/v2/content/chapters/test/{testId}/analyze".replace("{testId}", testId.toString()), EndpointMethod.Get))

    /**
     * Analysis route for a subject practice exam, keyed by exam id.
     */
    override suspend fun fetchSubjectExamAnalysis(examId: Long): SubjectExamAnalysisResponse =
        performRequest(
            EndpointInfo(
                "/api/v2/content/subjects/practice-exams/{examId}/analyze".replace("{examId}", examId.toString()),
                EndpointMethod.Get,
            )
        )

    /**
     * This and the next three uploads each wrap their list under a single key, "lessons", "tests",
     * "exams" or "badges", following the same rule as the inline like, practice and quiz uploads.
     */
    override suspend fun syncUploadLessonProgress(lessons: List<ResponseLessonProgress>): BaseResponse<BaseDataImpl> =
        performRequest(EndpointInfo("/api/v1/progress/lessons", EndpointMethod.Post(mapOf("lessons" to lessons))))

    override suspend fun syncUploadTestData(tests: List<ResponseTestServed>): BaseResponse<BaseDataImpl> =
        performRequest(EndpointInfo("/api/v1/progress/tests", EndpointMethod.Post(mapOf("tests" to tests))))

    override suspend fun syncUploadExamData(exams: List<ResponseExamServed>): BaseResponse<BaseDataImpl> =
        performRequest(EndpointInfo("/api/v1/progress/exams", EndpointMethod.Post(mapOf("exams" to exams))))

    override suspend fun syncUploadBadgeData(badges: List<ResponseBadgeServed>): BaseResponse<BaseDataImpl> =
        performRequest(EndpointInfo("/api/v1/progress/badges", EndpointMethod.Post(mapOf("badges" to badges))))

    /**
     * Passes the Long values straight into the query map; homeSyncDownloadProgress templates them
     * to strings first, and both give the same text.
     */
    override suspend fun syncDownloadProgress(grade: Long, learnerId: Long): BaseResponse<SyncDownloadData> =
        performRequest(
            EndpointInfo("/api/v1/progress/data", EndpointMethod.Get, queryParams = mapOf("grade_id" to grade, "l" to learnerId))
        )

    /**
     * The caller's map goes into EndpointInfo unconverted, unlike getMyLiveLessons, which maps
     * each value to a string first.
     */
    override suspend fun getLiveLessons(queries: Map<String, Any>): BaseResponse<List<LiveLesson>> =
        performRequest(EndpointInfo("/api/v2/live/lessons", EndpointMethod.Get, queryParams = queries))

    override suspend fun getPromotedLiveLessons(gradeId: Long): BaseResponse<List<LiveLesson>> =
        performRequest(EndpointInfo("/api/v2/live/lessons/promoted", EndpointMethod.Get, queryParams = mapOf("grade_id" to gradeId)))

    /**
     * The lesson id is converted to text and sent as a form field.
     */
    override suspend fun registerForLiveLesson(liveLessonId: Long): BaseResponse<LiveLesson> =
        performRequest(
            EndpointInfo("/api/v2/live/lessons/register", EndpointMethod.Post(formOf("live_lesson_id" to liveLessonId.toString())))
        )

    /**
     * Bodyless POST; the data is decoded as RegisteredModules.
     */
    override suspend fun getRegisteredModules(): BaseResponse<RegisteredModules> =
        performRequest(EndpointInfo("/api/v1/live/registered_modules", EndpointMethod.Post(null)))

    override suspend fun getResourcesForLesson(lessonId: Long): BaseResponse<List<Resource>> =
        performRequest(EndpointInfo("/api/v1/lessons/{id}/resources".replace("{id}", lessonId.toString()), EndpointMethod.Get))

    /**
     * DELETE on the learner path. It does not clear bearerToken, so the stored token stays in
     * memory.
     */
    override suspend fun deleteAccount(id: Long): BaseResponse<BaseDataImpl> =
        performRequest(EndpointInfo("/api/v1/learners/{id}".replace("{id}", id.toString()), EndpointMethod.Delete))

    /**
     * Posts the payload object to the verify route. isVirtualNumber sends the same payload type to
     * a different route.
     */
    override suspend fun verifyVirtualPhoneNumber(req: VerifyPhoneNumberPayload): BaseResponse<BaseDataImpl> =
        performRequest(EndpointInfo("/api/v1/verify_virtual_number", EndpointMethod.Post(req)))

    /**
     * Same header and query as getLearnerJoiningInfo, on the live_lessons joining route, and
     * decodes LiveLessonJoiningInfoResponse.
     */
    override suspend fun getLiveLessonJoiningInfo(id: Long, liveToken: String): BaseResponse<LiveLessonJoiningInfoResponse> =
        performRequest(
            EndpointInfo(
                "/3p/api/live/broadcasts/live_lessons/joining_info",
                EndpointMethod.Post(null),
                headers = mapOf("live-token" to liveToken),
                queryParams = mapOf("live_lesson_id" to id),
            )
        )

    /**
     * Takes liveToken before id, the reverse of getLiveLessonJoiningInfo, although both send the
     * same header and query keys.
     */
    override suspend fun markAttendance(liveToken: String, id: Long): BaseResponse<MarkAttendanceResponse> =
        performRequest(
            EndpointInfo(
                "/3p/api/live/attended_live_lesson",
                EndpointMethod.Post(null),
                headers = mapOf("live-token" to liveToken),
                queryParams = mapOf("live_lesson_id" to id),
            )
        )

    /**
     * Bodyless POST with every value in the query. The two Long ids are sent as decimal text.
     */
    override suspend fun sendPaymentLink(
        email: String,
        mobile: String,
        dialingCode: String,
        subscriptionId: Long,
        learnerId: Long,
    ): BaseResponse<SendPaymentLinkResponse> =
        performRequest(
            EndpointInfo(
                "/api/v1/checkout/payment_link",
                EndpointMethod.Post(null),
                queryParams = mapOf(
                    "email" to email,
                    "mobile" to mobile,
                    "dialing_code" to dialingCode,
                    "subscription_id" to subscriptionId,
                    "learner_id" to learnerId,
                ),
            )
        )

    /**
     * Fetches fileUrl (a full URL) and hands the response, or the error that ended the download,
     * to block; the response stays open only while block runs.
     */
    override suspend fun downloadBadgeImage(
        fileUrl: String,
        block: suspend GarsaRelRetrofit.RetrofitCallback.() -> Unit,
    ) {
        // Records whether block has already been given a response. An exception after that point
        // is rethrown instead of being passed to block a second time.
        var delivered = false
        try {
            // execute with a block keeps the reply streaming and open only while the block runs.
            // block must therefore finish reading before it returns.
            client.prepareGet(fileUrl).execute { response ->
                delivered = true
                GarsaRelRetrofit.RetrofitCallback(response, null).block()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown first, so the general handler below never passes a
            // coroutine cancellation to block.
            throw e
        } catch (e: Exception) {
            // If the request fails before any reply, for example when the connection cannot be
            // made, delivered is still false and block receives a null response and the exception.
            // If block itself throws, delivered is already true and the exception propagates to
            // the caller.
            if (delivered) throw e
            GarsaRelRetrofit.RetrofitCallback(null, e).block()
        }
    }

    /**
     * Posts the map as a JSON element to the /complete route and decodes a bare
     * CompleteBuyBundleResponse.
     */
    override suspend fun completeBuyBundle(body: Map<String, Any>): CompleteBuyBundleResponse =
        performRequest(EndpointInfo("/api/v2/checkout/bundles/transaction/complete", EndpointMethod.Post(body.toJsonElement())))

    /**
     * Accepts nullable map values, and converts the map to a JSON element before posting.
     */
    override suspend fun createChatBundle(body: Map<String, Any?>): CreateBundleResponse =
        performRequest(EndpointInfo("/api/v2/checkout/bundles/subscription/create", EndpointMethod.Post(body.toJsonElement())))

    override suspend fun chatBundles(): ChatBundleResponse =
        performRequest(EndpointInfo("/api/v1/bundles", EndpointMethod.Get))

    /**
     * The caller's string map becomes the query string as it is.
     */
    override suspend fun getAllAppNotification(query: Map<String, String>): NotificationResponse =
        performRequest(EndpointInfo("/api/v2/notifications", EndpointMethod.Get, queryParams = query))

    /**
     * The type argument is written out because the expression body gives performRequest no
     * expected type from which to infer T. The body is decoded as Unit after the status test.
     */
    override suspend fun uploadZohoEvent(body: Map<String, Any?>) =
        performRequest<Unit>(EndpointInfo("/api/v1/analytics/events", EndpointMethod.Post(body.toJsonElement())))

    /**
     * Uses a GET with the message id in the query; id 5 gives ?id=5.
     */
    override suspend fun readInAppMessage(inAppMessageId: Long): BaseResponse<BaseDataImpl> =
        performRequest(EndpointInfo("/api/v1/app_messages/mark_as_read", EndpointMethod.Get, queryParams = mapOf("id" to inAppMessageId)))

    override suspend fun getDashboardBanners(): DashboardBannerResponse =
        performRequest(EndpointInfo("/api/v2/misc/dashboard-banners", EndpointMethod.Get))

    /**
     * Sends a POST to a delete route rather than using the DELETE verb, with the map as a JSON
     * element.
     */
    override suspend fun deleteNotification(body: Map<String, Any?>): BaseResponse<BaseDataImpl> =
        performRequest(EndpointInfo("/api/v2/notifications/delete", EndpointMethod.Post(body.toJsonElement())))

    /**
     * Posts the map as a JSON element to the notifications read route.
     */
    override suspend fun markNotificationAsRead(body: Map<String, Any>): BaseResponse<BaseDataImpl> =
        performRequest(EndpointInfo("/api/v2/notifications/read", EndpointMethod.Post(body.toJsonElement())))

    /**
     * Sends both values as form fields; this method does not compare them before sending.
     */
    override suspend fun resetPassword(password: String, passwordConfirmation: String): BaseResponse<BaseDataImpl> =
        performRequest(
            EndpointInfo(
                "/api/v1/reset_password",
                EndpointMethod.Post(formOf("password" to password, "password_confirmation" to passwordConfirmation)),
            )
        )

    /**
     * Sends mobile and dialing_code as form fields and decodes ResolveAccountResponse.
     */
    override suspend fun resolveAccountStatus(mobileNumber: String, dialingCode: String): BaseResponse<ResolveAccountResponse> =
        performRequest(
            EndpointInfo(
                "/api/v1/resolve_account_status",
                EndpointMethod.Post(formOf("mobile" to mobileNumber, "dialing_code" to dialingCode)),
            )
        )

    /**
     * Posts the map as a JSON element to the scratch_card transaction route.
     */
    override suspend fun activateWithPin(body: Map<String, Any>): BaseResponse<BaseDataImpl> =
        performRequest(EndpointInfo("/api/v1/checkout/transaction/scratch_card", EndpointMethod.Post(body.toJsonElement())))

    /**
     * Converts the string map to a JSON element before posting it to the unsubscribe route.
     */
    override suspend fun cancelMonthlySubscription(unsubscribeBody: Map<String, String>): BaseResponse<BaseDataImpl> =
        performRequest(EndpointInfo("/api/v1/subscriptions/unsubscribe", EndpointMethod.Post(unsubscribeBody.toJsonElement())))

    /** A url-encoded form of the given fields. */
    private fun formOf(vararg fields: Pair<String, String>): FormDataContent =
        FormDataContent(Parameters.build { fields.forEach { (key, value) -> append(key, value) } })
}
