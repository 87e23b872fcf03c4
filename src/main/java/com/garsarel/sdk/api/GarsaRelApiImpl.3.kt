/*
 * Implements GarsaRelApi as a thin facade: each override passes its arguments, sometimes wrapped
 * or renamed, to one adapter field and returns that adapter's result unchanged, with no caching,
 * retries or error handling at this level. Account, OTP, profile, syllabus and homepage calls go
 * to userNonLiveApi, live module and upcoming lesson calls to userLiveApi, and recorded playback,
 * progress and watch-event calls to userRecordedLiveApi. Beyond the adapters, the object keeps no
 * state of its own.
 */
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
 * The token may be null; it is handed to each adapter as is and never checked here, so how a
 * missing token is treated depends on the adapters.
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
     * Only the challenge id is sent; it is wrapped as the uuId field of an AnonymousTokenRequest,
     * so the adapter receives a request body rather than the raw string.
     */
    override suspend fun includeBearerTokenForAnonymousUser(challengeId: String): BaseResponse<AnonymousToken> =
        userNonLiveApi.includeBearerTokenForAnonymousUser(
            body = AnonymousTokenRequest(
                uuId = challengeId
            )
        )


    /**
     * The caller's request is forwarded unchanged as the body; the result type Xyz is the same one
     * generateTrialOtp returns.
     */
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
     * The liveType string goes to the adapter parameter named request, and unlike most calls here
     * the result is a plain list, not a BaseResponse.
     */
    override suspend fun getListOfLiveModules(liveType: String): List<ListOfLiveModuleResponse> =
        userLiveApi.getListOfLiveModules(request = liveType)

    /**
     * Both date strings are forwarded as given, with no parsing or ordering check here, and a null
     * subjectId is passed through to the adapter unchanged.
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




    override suspend fun albumPlaybackDetails(
        request: String
    ): BaseResponse<AlbumPlaybackResponse> =
        userRecordedLiveApi.albumPlaybackDetails(request = request)


    /**
     * The caller's request string becomes the adapter's playBackPayload argument.
     */
    override suspend fun sectionV2PlaybackDetails(
        request: String
    ): BaseResponse<SectionV2PlaybackResponse> =
        userRecordedLiveApi.sectionV2PlaybackDetails(playBackPayload = request)

    override suspend fun getPlaybackToken(
        request: PlaybackTokenRequest
    ): BaseResponse<PlaybackTokenResponse> =
        userRecordedLiveApi.getPlaybackToken(request = request)


    /**
     * No declared return type: it is inferred from the adapter method, so changing that adapter's
     * return type changes this override's signature, which must still match GarsaRelApi; the same
     * holds for the next four overrides.
     */
    override suspend fun getRecordedSessionModules(request: String) =
        userRecordedLiveApi.getRecordedSessionModules(request = request)


    override suspend fun getRecordedSessionList(request: String) =
        userRecordedLiveApi.getRecordedSessionList(request = request)


    override suspend fun viewDemoSectionV2(request: String) =
        userRecordedLiveApi.viewDemoSectionV2(request = request)


    override suspend fun remedialPlaybackDetails(request: String) =
        userRecordedLiveApi.remedialPlaybackDetails(request = request)


    /**
     * The lessonId is passed as the adapter's contentId, so one value names the content whose
     * progress is fetched.
     */
    override suspend fun getPlaybackProgressDetails(lessonId: String) =
        userRecordedLiveApi.getPlaybackProgressDetails(contentId = lessonId)


    /**
     * The request goes through unchanged as the body; this layer does not batch or filter watch
     * events.
     */
    override suspend fun sendWatchEvents(
        body: SendWatchEventRequest
    ): BaseResponse<SentWatchEventResponse> =
        userRecordedLiveApi.sendWatchEvents(body = body)



}
