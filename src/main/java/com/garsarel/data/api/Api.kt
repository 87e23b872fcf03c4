/*
 * Declares the Retrofit service through which the app's data layer makes HTTP calls for accounts,
 * learners, content, quizzes and tests, notifications, progress sync, checkout and live lessons.
 * Retrofit builds an implementation from these annotations. Each method maps its arguments to
 * headers, path segments, query parameters, form fields, multipart parts or a request body, and
 * decodes the reply into the declared type. Most calls repeat the same header set (device-uuid,
 * language, app-token, build-number and usually auth-token), so the caller supplies them on every
 * call; nothing here stores them. Several return styles coexist, chiefly suspend functions
 * yielding retrofit2.Response, suspend functions yielding a body type directly, and plain Call
 * objects that send nothing until executed or enqueued.
 */
package com.garsarel.data.api

import com.google.gson.JsonObject
import com.garsarel.data.api.response.AssignResponse
import com.garsarel.data.api.response.BankTransferResponse
import com.garsarel.data.api.response.BaseDataImpl
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.CallRequestResponse
import com.garsarel.data.api.response.CardPaymentResponse
import com.garsarel.data.api.response.ChatBundleResponse
import com.garsarel.data.api.response.CompleteBuyBundleResponse
import com.garsarel.data.api.response.Config
import com.garsarel.data.api.response.CreateBundleResponse
import com.garsarel.data.api.response.DashboardBannerResponse
import com.garsarel.data.api.response.DecryptionKeyApiResponse
import com.garsarel.data.api.response.Discount
import com.garsarel.data.api.response.GradeContent
import com.garsarel.data.api.response.HomeVisitResponse
import com.garsarel.data.api.response.InAppMessage
import com.garsarel.data.api.response.InitiateBuyBundleResponse
import com.garsarel.data.api.response.LearnerJoiningInfoResponse
import com.garsarel.data.api.response.LearnerResponse
import com.garsarel.data.api.response.LessonPass
import com.garsarel.data.api.response.LiveLesson
import com.garsarel.data.api.response.LiveLessonJoiningInfoResponse
import com.garsarel.data.api.response.LiveLessonPass
import com.garsarel.data.api.response.LiveLessonTokenResponse
import com.garsarel.data.api.response.LoginResponse
import com.garsarel.data.api.response.MarkAttendanceResponse
import com.garsarel.data.api.response.MobileMoneyPaymentResponse
import com.garsarel.data.api.response.MobileMoneyTransferResponse
import com.garsarel.data.api.response.ModuleResponse
import com.garsarel.data.api.response.OkraResponse
import com.garsarel.data.api.response.OtpResponse
import com.garsarel.data.api.response.PlansResponse
import com.garsarel.data.api.response.RegisterCount
import com.garsarel.data.api.response.RegisteredModules
import com.garsarel.data.api.response.ResolveAccountResponse
import com.garsarel.data.api.response.SendPaymentLinkResponse
import com.garsarel.data.api.response.SubscriptionResponse
import com.garsarel.data.api.response.SyncDownloadData
import com.garsarel.data.api.response.TransactionResponse
import com.garsarel.data.api.response.ValidateTokenResponse
import com.garsarel.data.api.response.VerifyResponse
import com.garsarel.data.api.response.content.SubjectApiResponse
import com.garsarel.data.api.response.content.SubjectListApiResponse
import com.garsarel.data.api.response.content.ThemeApiResponse
import com.garsarel.data.api.response.content.questions.ChapterPracticeApiResponse
import com.garsarel.data.api.response.content.questions.ChapterTestApiResponse
import com.garsarel.data.api.response.content.questions.ConfirmAnswerApiResponse
import com.garsarel.data.api.response.content.questions.ConfirmChapterTestOrSubjectPracticeResponse
import com.garsarel.data.api.response.content.questions.LessonQuizApiResponse
import com.garsarel.data.api.response.content.questions.SubjectExamApiResponse
import com.garsarel.data.api.response.content.questions.analysis.ChapterPracticeAnalysisResponse
import com.garsarel.data.api.response.content.questions.analysis.ChapterTestAnalysisResponse
import com.garsarel.data.api.response.content.questions.analysis.SubjectExamAnalysisResponse
import com.garsarel.data.api.response.notification.NotificationResponse
import com.garsarel.data.api.response.payment2.CompleteTransactionResponse
import com.garsarel.data.api.response.payment2.Payment2Response
import com.garsarel.data.api.response.payment2.SendSmsInfoResponse
import com.garsarel.data.db.ConfirmAnswerBody
import com.garsarel.data.db.ConfirmMultipleAnswersBody
import com.garsarel.util.Response

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Paths that start with "/" resolve from the root of the base URL's host and drop any path the
 * base URL carries. Paths without it, such as "api/v1/learners", are appended to the base URL's
 * own path, so moving the base URL under a sub-path affects only the second kind. Header
 * parameters are all Strings, and their order differs between methods (app-token comes first in
 * some, device-uuid or auth-token in others), so a positional call can swap two headers without a
 * compile error; named arguments avoid that.
 */
interface Api {

    /**
     * Because it returns retrofit2.Response, a non-2xx status does not throw. The caller checks
     * isSuccessful() or code(), and body() is null on failure. Network and parse failures still
     * surface as exceptions from the suspend call.
     */
    @GET("/api/v1/bundles")
    suspend fun chatBundles(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String
    ): retrofit2.Response<ChatBundleResponse>

    /**
     * The converter writes the map out as the request body, with keys as field names, so a map of
     * "a" to 1 becomes {"a":1}. This call, initiateBuyBundle and completeBuyBundle share the v2
     * bundle checkout prefix, but each takes its own body and returns its own response type.
     * Nothing in this interface carries data from one to the next; the caller passes it along in
     * the maps.
     */
    @POST("/api/v2/checkout/bundles/subscription/create")
    suspend fun createChatBundle(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body data: HashMap<String, Any>
    ): retrofit2.Response<CreateBundleResponse>


    /**
     * Like createChatBundle, it takes an untyped map body, so key names and value types are
     * checked only by the server. It returns the Retrofit response wrapper, so the HTTP status is
     * inspected by the caller, not thrown.
     */
    @POST("/api/v2/checkout/bundles/transaction/initiate")
    suspend fun initiateBuyBundle(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body data: HashMap<String, Any>
    ): retrofit2.Response<InitiateBuyBundleResponse>


    /**
     * Same request shape as the two bundle calls above, decoded into CompleteBuyBundleResponse. A
     * failed status leaves body() null, and the error payload stays readable through errorBody().
     */
    @POST("/api/v2/checkout/bundles/transaction/complete")
    suspend fun completeBuyBundle(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body data: HashMap<String, Any>
    ): retrofit2.Response<CompleteBuyBundleResponse>

    /**
     * This overload differs from the next one only by the trailing email parameter, and Kotlin
     * picks between them by argument count. This one sends an email form field; the other leaves
     * the field out entirely rather than sending it empty. Since the suspend function returns the
     * BaseResponse body directly, a non-2xx reply throws retrofit2.HttpException instead of
     * returning.
     */
    @FormUrlEncoded
    @POST("api/v1/learners")
    suspend fun createLearner(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Field("firstname") firstname: String,
        @Field("lastname") lastname: String,
        @Field("country_id") country: Long,
        @Field("grade_id") grade: Long,
        @Field("password") password: String,
        @Field("email") email: String,
    ): BaseResponse<LearnerResponse>

    /**
     * The form fields are URL-encoded into the body, so a country of 3 and a grade of 7 go out as
     * country_id=3&grade_id=7 next to the name and password fields. The request carries all five
     * usual headers, including auth-token.
     */
    @FormUrlEncoded
    @POST("api/v1/learners")
    suspend fun createLearner(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Field("firstname") firstname: String,
        @Field("lastname") lastname: String,
        @Field("country_id") country: Long,
        @Field("grade_id") grade: Long,
        @Field("password") password: String,
    ): BaseResponse<LearnerResponse>

    /**
     * app_version and app_os are Kotlin default arguments, so both are sent as form fields on
     * every call unless the caller overrides them. Of the updateLearner variants, this one alone
     * is suspend and wraps the envelope in retrofit2.Response, so the status is inspected rather
     * than thrown.
     */
    @FormUrlEncoded
    @POST("api/v1/learners/{id}")
    suspend fun updateLearner(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Path("id") id: Long,
        @Field("fcm_token") fcmToken: String,
        @Field("app_version") appVersion: String = "131",
        @Field("app_os") appOS: String = "ANDROID"
    ): retrofit2.Response<BaseResponse<LearnerResponse>>

    /**
     * This call sends only the app-token and build-number headers; the parameter named id fills
     * build-number. It takes no auth-token, so it works without a logged-in session. The nonce
     * comes back as the string payload of the BaseResponse envelope.
     */
    @GET("api/v1/nonce")
    suspend fun getNonce(
        @Header("app-token") appToken: String,
        @Header("build-number") id: String
    ): BaseResponse<String>

    /**
     * Like the other calls that take nonce and signature headers, it has no auth-token. The
     * credentials travel as mobile, dialing_code and password form fields. A non-2xx reply throws
     * HttpException because the body type is returned directly.
     */
    @FormUrlEncoded
    @POST("api/v1/login")
    suspend fun loginWithPassword(
        @Header("device-uuid") deviceUuid: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("language") language: String,
        @Header("nonce") nonce: String,
        @Header("signature") signature: String,
        @Field("mobile") mobileNumber: String,
        @Field("dialing_code") dialingCode: String,
        @Field("password") password: String
    ): BaseResponse<LoginResponse>

    /**
     * This returns an unexecuted Call. execute() blocks the calling thread, so it must stay off
     * Android's main thread, while enqueue() runs the request asynchronously. A Call instance can
     * run only once, so a retry needs clone().
     */
    @GET("/api/v1/all_plans")
    fun getPlans(
        @Header("auth-token") authToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildId: String,
        @Header("app-token") apiToken: String
    ): Call<BaseResponse<PlansResponse>>

    /**
     * Same header and form shape as requestWhatsappOtp and callOtp; only the path differs. Being
     * suspend with a direct body type, an HTTP error throws instead of returning an envelope.
     */
    @FormUrlEncoded
    @POST("api/v1/send_otp")
    suspend fun requestOtp(
        @Header("device-uuid") deviceUuid: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("language") language: String,
        @Header("nonce") nonce: String,
        @Header("signature") signature: String,
        @Field("mobile") mobileNumber: String,
        @Field("dialing_code") dialingCode: String
    ): BaseResponse<OtpResponse>

    /**
     * A twin of requestOtp, posting to a different path with identical headers and fields. Both
     * decode into OtpResponse.
     */
    @FormUrlEncoded
    @POST("api/v1/otp_on_whatsapp")
    suspend fun requestWhatsappOtp(
        @Header("device-uuid") deviceUuid: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("language") language: String,
        @Header("nonce") nonce: String,
        @Header("signature") signature: String,
        @Field("mobile") mobileNumber: String,
        @Field("dialing_code") dialingCode: String
    ): BaseResponse<OtpResponse>

    /**
     * Takes the same fields as the OTP requests plus the otp code, and returns a LoginResponse
     * envelope like loginWithPassword. It is a non-suspend Call, so the caller chooses whether to
     * run it synchronously or through enqueue.
     */
    @FormUrlEncoded
    @POST("api/v1/verify_otp")
    fun verifyOtp(
        @Header("device-uuid") deviceUuid: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("language") language: String,
        @Header("nonce") nonce: String,
        @Header("signature") signature: String,
        @Field("mobile") mobileNumber: String,
        @Field("dialing_code") dialingCode: String,
        @Field("otp") otp: String
    ): Call<BaseResponse<LoginResponse>>

    /**
     * Unlike the other password and OTP calls, it needs an auth-token and takes no nonce or
     * signature. Both password fields are sent as given; this interface does not compare them.
     */
    @FormUrlEncoded
    @POST("api/v1/reset_password")
    suspend fun resetPassword(
        @Header("device-uuid") deviceUuid: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("language") language: String,
        @Header("auth-token") authToken: String,
        @Field("password") password: String,
        @Field("password_confirmation") passwordConfirmation: String
    ): BaseResponse<BaseDataImpl>

    /**
     * Needs neither an auth-token nor a nonce and signature, only the device headers and the
     * mobile and dialing_code form fields.
     */
    @FormUrlEncoded
    @POST("api/v1/resolve_account_status")
    suspend fun resolveAccountStatus(
        @Header("device-uuid") deviceUuid: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("language") language: String,
        @Field("mobile") mobileNumber: String,
        @Field("dialing_code") dialingCode: String
    ): BaseResponse<ResolveAccountResponse>

    /**
     * The grade id fills the path and the content token goes in the query. For example, gradeId 4
     * and contentToken "t" request /api/v1/content/grades/4?token=t.
     */
    @GET("/api/v1/content/grades/{grade_id}")
    fun getGradeContent(
        @Header("device-uuid") deviceUuid: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("language") language: String,
        @Header("auth-token") authToken: String,
        @Path("grade_id") gradeId: Long,
        @Query("token") contentToken: String
    ): Call<BaseResponse<GradeContent>>


    /**
     * A DELETE request with no body; the session to end is identified only by the auth-token
     * header. It returns a Call, so nothing is sent until the caller runs it.
     */
    @DELETE("api/v1/logout")
    fun logout(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String
    ): Call<BaseResponse<BaseDataImpl>>

    @FormUrlEncoded
    @POST("api/v1/learners/{id}")
    fun updateLearner(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Path("id") id: Long,
        @FieldMap deviceData: HashMap<String, String>
    ): Call<BaseResponse<LearnerResponse>>

    @Streaming
    @GET
    fun downloadBadgeImage(@Url fileUrl: String): Call<ResponseBody>

    /**
     * The reply's payload is a list of InAppMessage. readInAppMessage later marks one of them by
     * its id.
     */
    @GET("api/v1/app_messages")
    fun getInAppNotification(
        @Header("auth-token") authToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("app-token") apiToken: String
    ): Call<BaseResponse<List<InAppMessage>>>

    /**
     * The map goes into the query string, not the body, and with no form or multipart annotation
     * the POST has no fields. Each value is turned into a string, so a map of "x" to 5 appends
     * ?x=5 to the path.
     */
    @POST("api/v1/learners/{id}")
    fun updateLearner(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Path("id") id: Long,
        @QueryMap queryMap: HashMap<String, Any>,
        @Header("c") c: String = ""
    ): Call<BaseResponse<LearnerResponse>>

    @Multipart
    @POST("api/v1/learners/{id}")
    fun updateLearner(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Path("id") id: Long,
        @QueryMap queryMap: HashMap<String, Any>,
        @Part image: MultipartBody.Part
    ): Call<BaseResponse<LearnerResponse>>

    /**
     * This GET changes state on the server. The message id goes in the query, so id 12 requests
     * /api/v1/app_messages/mark_as_read?id=12.
     */
    @GET("api/v1/app_messages/mark_as_read")
    fun readInAppMessage(
        @Header("auth-token") authToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("app-token") apiToken: String,
        @Query("id") inAppMessageId: Long
    ): Call<BaseResponse<BaseDataImpl>>


    /**
     * With no return type, a successful reply is discarded and the call completes with Unit. A
     * non-2xx status still throws HttpException. The body is a JSON object whose values are all
     * Int.
     */
    @POST("/api/v1/analytics/events")
    suspend fun uploadZohoEvent(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body data: HashMap<String, Int>
    )


    /**
     * Posts to the same path as validateToken but decodes the reply as ValidateTokenResponse
     * inside retrofit2.Response. This suspend variant lets the caller inspect the status code
     * without an exception.
     */
    @POST("/api/v1/login/validate")
    suspend fun homeValidateToken(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String
    ): retrofit2.Response<BaseResponse<ValidateTokenResponse>>

    /**
     * Posts to the same endpoint as homeValidateToken, but decodes the same reply as a
     * LearnerResponse envelope. A change to the server's JSON has to fit both types.
     */
    @POST("/api/v1/login/validate")
    fun validateToken(
        @Header("app-token") apiToken: String,
        @Header("device-uuid") deviceId: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String
    ): Call<BaseResponse<LearnerResponse>>

    /**
     * Runs without an auth-token. The config token goes in the query as api_config_token.
     */
    @GET("api/v1/appconfig")
    fun getAppConfig(
        @Header("device-uuid") deviceId: String,
        @Header("language") language: String,
        @Header("app-token") apiToken: String,
        @Header("build-number") buildNumber: String,
        @Query("api_config_token") apiConfigToken: String
    ): Call<BaseResponse<Config>>


    /**
     * The learner list is decoded with the LoginResponse type, the same payload type that
     * loginWithPassword and verifyOtp return.
     */
    @GET("api/v1/learners")
    fun getLearnersList(
        @Header("device-uuid") deviceUuid: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("language") language: String,
        @Header("auth-token") authToken: String
    ): Call<BaseResponse<LoginResponse>>

    /**
     * A GET to the learner's /select sub-path with the id in the path, for example
     * /api/v1/learners/8/select for id 8.
     */
    @GET("api/v1/learners/{id}/select")
    fun getLearnerById(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Path("id") id: Long
    ): Call<BaseResponse<LearnerResponse>>

    /**
     * Retrofit leaves a null form field out, so a null sendBirdToken sends a form with no
     * sendbird_token entry instead of an empty value.
     */
    @FormUrlEncoded
    @POST("api/v1/learners/{id}")
    fun updateLearner(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Path("id") id: Long,
        @Field("sendbird_token") sendBirdToken: String?
    ): Call<BaseResponse<LearnerResponse>>

    /**
     * The JsonObject is sent as a query parameter value, not as a body. It is converted to its
     * string form, so the JSON text appears URL-encoded in the request URL.
     */
    @POST("api/v1/learners/{id}")
    fun updateLearner(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Path("id") id: Long,
        @Query("address") address: JsonObject
    ): Call<BaseResponse<LearnerResponse>>

    /**
     * Both ids go in the query of a bodyless POST. For example, 2 and 9 give
     * /api/v1/learners/{id}?country_id=2&grade_id=9.
     */
    @POST("api/v1/learners/{id}")
    fun updateLearner(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Path("id") id: Long,
        @Query("country_id") countryId: Long,
        @Query("grade_id") gradeId: Long
    ): Call<BaseResponse<LearnerResponse>>

    /**
     * Shares the learner update path with the updateLearner overloads. It sends the two ad
     * identifiers as form fields, and an HTTP error throws because the body type is returned
     * directly.
     */
    @FormUrlEncoded
    @POST("api/v1/learners/{id}")
    suspend fun updateGoogleAdId(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Path("id") id: Long,
        @Field("gps_adid") adId: String,
        @Field("adjust_adid") adjustId: String,
    ): BaseResponse<LearnerResponse>

    /**
     * client defaults to "android", so callers usually omit it. The v2 content calls return their
     * own response types, not the BaseResponse envelope used by most v1 calls.
     */
    @GET("/api/v2/content/themes")
    suspend fun fetchThemes(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Query("client") client: String = "android",
    ): retrofit2.Response<ThemeApiResponse>

    /**
     * A bodyless GET with the five standard headers. The response wrapper leaves status handling
     * to the caller.
     */
    @GET("/api/v2/misc/dashboard-banners")
    suspend fun getDashboardBanners(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String
    ): retrofit2.Response<DashboardBannerResponse>

    /**
     * Both ids are required query parameters. For example, 1 and 6 give
     * /api/v2/content/subjects?country_id=1&grade_id=6.
     */
    @GET("/api/v2/content/subjects")
    suspend fun fetchSubjects(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Query("country_id") countryId: Long,
        @Query("grade_id") gradeId: Long,
        ): retrofit2.Response<SubjectListApiResponse>

    /**
     * encoded = true skips percent-encoding, which makes no difference for a Long. Subject 11 with
     * grade 5 requests /api/v2/content/subjects/11?grade_id=5.
     */
    @GET("/api/v2/content/subjects/{subject_id}")
    suspend fun fetchSubject(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Path(value = "subject_id", encoded = true) subjectId: Long,
        @Query("grade_id") gradeId: Long,
    ): retrofit2.Response<SubjectApiResponse>

    /**
     * The chapter id here is an Int, while the analysis and test calls for chapters take a Long. A
     * Long chapter id must be narrowed before calling, and values above Int.MAX_VALUE would not
     * fit.
     */
    @GET("/api/v2/content/chapters/{chapter_id}/practice-test/questions")
    suspend fun fetchChapterPracticeQuestions(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Path(value = "chapter_id", encoded = true) chapterId: Int,
    ): retrofit2.Response<ChapterPracticeApiResponse>

    /**
     * Fetches the analysis for the same chapter path prefix as fetchChapterPracticeQuestions, with
     * the id given as a Long.
     */
    @GET("/api/v2/content/chapters/{chapter_id}/practice-test/analyze")
    suspend fun fetchChapterPracticeAnalysis(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Path(value = "chapter_id", encoded = true) chapterId: Long,
    ): retrofit2.Response<ChapterPracticeAnalysisResponse>

    /**
     * The subject id goes in the path and the country in the query. For example, 3 and 1 give
     * /api/v2/content/subjects/3/practice-exams?country_id=1.
     */
    @GET("/api/v2/content/subjects/{subjectId}/practice-exams")
    suspend fun fetchSubjectPracticeExams(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Path("subjectId") subjectId: Long,
        @Query("country_id") countryId: Long,
    ): retrofit2.Response<SubjectExamApiResponse>

    /**
     * Analysis is keyed by exam id, not by subject, so the caller needs an exam id taken from an
     * earlier practice-exam response.
     */
    @GET("/api/v2/content/subjects/practice-exams/{examId}/analyze")
    suspend fun fetchSubjectExamAnalysis(
        @Header("app-token") apiToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Path(value = "examId", encoded = true) examId: Long
    ): retrofit2.Response<SubjectExamAnalysisResponse>

    /**
     * The lesson id fills the path segment before /questions. The reply is decoded as
     * LessonQuizApiResponse.
     */
    @GET("/api/v2/content/lessons/{lessonId}/questions")
    suspend fun fetchLessonQuizQuestions(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Path(value = "lessonId", encoded = true) lessonId: Long
    ): retrofit2.Response<LessonQuizApiResponse>

    /**
     * Retrieves the tests for one chapter. The matching analysis call, fetchChapterTestAnalysis,
     * is keyed by test id instead.
     */
    @GET("/api/v2/content/chapters/{chapterId}/test")
    suspend fun fetchChapterTests(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Path(value = "chapterId", encoded = true) chapterId: Long
    ): retrofit2.Response<ChapterTestApiResponse>

    /**
     * endpoint is inserted without encoding, so a value such as "a/b" yields /api/v2/content/a/b
     * with the slash kept as a path separator; without encoded = true it would become a%2Fb. The
     * caller must therefore pre-encode any reserved characters inside a segment.
     */
    @POST("/api/v2/content/{endpoint}")
    suspend fun confirmAnswer(
        @Path(value = "endpoint", encoded = true) endpoint: String,
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body confirmAnswerBody: ConfirmAnswerBody
    ): retrofit2.Response<ConfirmAnswerApiResponse>

    /**
     * Same header set as the other analysis calls. The test id fills the path, so test 40 requests
     * /api/v2/content/chapters/test/40/analyze.
     */
    @GET("/api/v2/content/chapters/test/{testId}/analyze")
    suspend fun fetchChapterTestAnalysis(
        @Header("app-token") apiToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Path(value = "testId", encoded = true) testId: Long
    ): retrofit2.Response<ChapterTestAnalysisResponse>

    /**
     * Sends several answers in one ConfirmMultipleAnswersBody. It shares both request and response
     * types with confirmSubjectPracticeAnswers, which posts to a different path.
     */
    @POST("/api/v2/content/chapters/test/check-answer")
    suspend fun confirmChapterTestAnswers(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body confirmMultipleAnswersBody: ConfirmMultipleAnswersBody
    ): retrofit2.Response<ConfirmChapterTestOrSubjectPracticeResponse>

    /**
     * The subject-practice counterpart of confirmChapterTestAnswers, with an identical body and
     * response type.
     */
    @POST("/api/v2/content/subjects/practice-exams/check-answer")
    suspend fun confirmSubjectPracticeAnswers(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body confirmMultipleAnswersBody: ConfirmMultipleAnswersBody
    ): retrofit2.Response<ConfirmChapterTestOrSubjectPracticeResponse>

    /**
     * Each map entry becomes a query parameter, so a map of "a" to 2 appends ?a=2. Values are Int,
     * so only numeric parameters can be passed here.
     */
    @GET("/api/v2/notifications")
    suspend fun getAllAppNotification(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @QueryMap hashMap: HashMap<String, Int>
    ): retrofit2.Response<NotificationResponse>

    /**
     * The map is sent as a JSON body. This call and deleteNotification share the same body and
     * response types and differ only by path.
     */
    @POST("/api/v2/notifications/read")
    suspend fun markNotificationAsRead(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body body: HashMap<String, Any>
    ): retrofit2.Response<BaseResponse<BaseDataImpl>>

    /**
     * Despite the parameter name query, the map is the request body, not the query string.
     */
    @POST("/api/v2/notifications/delete")
    suspend fun deleteNotification(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body query: HashMap<String, Any>
    ): retrofit2.Response<BaseResponse<BaseDataImpl>>

    /**
     * Same endpoint and parameters as syncDownloadProgress, but as a suspend function returning
     * retrofit2.Response, so coroutine code can check the status without a Call.
     */
    @GET("/api/v1/progress/data")
    suspend fun homeSyncDownloadProgress(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Query("grade_id") grade: Long,
        @Query("l") learnerId: Long,
    ): retrofit2.Response<BaseResponse<SyncDownloadData>>

    /**
     * The non-suspend twin of homeSyncDownloadProgress. It returns a Call that the caller must
     * execute or enqueue.
     */
    @GET("/api/v1/progress/data")
    fun syncDownloadProgress(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Query("grade_id") grade: Long,
        @Query("l") learnerId: Long,
    ): Call<BaseResponse<SyncDownloadData>>


    /**
     * The JsonObject is written to the body as it stands, so the caller builds every field. The
     * reply is read as a SubscriptionResponse envelope.
     */
    @POST("/api/v1/checkout/subscriptions/create")
    fun createSubscription(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body dataset: JsonObject
    ): Call<BaseResponse<SubscriptionResponse>>

    /**
     * Same request shape as createSubscription, with the JsonObject body sent unchanged. The reply
     * is decoded into CardPaymentResponse.
     */
    @POST("/api/v1/checkout/card_payments")
    fun cardPayment(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body dataset: JsonObject
    ): Call<BaseResponse<CardPaymentResponse>>

    /**
     * The card serial and subscription id go as form fields, for example
     * card_serial_number=...&subscription_id=15. The headers start with auth-token rather than
     * app-token.
     */
    @FormUrlEncoded
    @POST("api/v1/sd_cards/assign")
    fun assignCard(
        @Header("auth-token") authToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("app-token") appToken: String,
        @Field("card_serial_number") cardSerialNumber: String,
        @Field("subscription_id") subscriptionId: Long
    ): Call<BaseResponse<AssignResponse>>

    /**
     * Unlike assignCard, the card details travel as a JSON body built by the caller.
     */
    @POST("/api/v1/sd_cards/verify")
    fun verifyCard(
        @Header("auth-token") authToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("app-token") appToken: String,
        @Body cardDetails: JsonObject
    ): Call<BaseResponse<VerifyResponse>>

    /**
     * Both mobile money calls post a caller-built JsonObject and decode a
     * MobileMoneyPaymentResponse envelope. This one posts to /charge.
     */
    @POST("/api/v1/checkout/mobile_payments/charge")
    fun mobileMoneyPayment(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body dataset: JsonObject
    ): Call<BaseResponse<MobileMoneyPaymentResponse>>

    /**
     * Same body and response types as mobileMoneyPayment, posted to the /otp path.
     */
    @POST("/api/v1/checkout/mobile_payments/otp")
    fun mobileMoneyOtpValidation(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body dataset: JsonObject
    ): Call<BaseResponse<MobileMoneyPaymentResponse>>

    /**
     * Takes a caller-built JsonObject body and decodes a MobileMoneyTransferResponse envelope.
     */
    @POST("/api/v1/checkout/mobile_money_transfer")
    fun mobileMoneyTransferPayment(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body dataset: JsonObject
    ): Call<BaseResponse<MobileMoneyTransferResponse>>


    /**
     * Has no auth-token header and takes an untyped map body. A non-2xx status is returned in the
     * wrapper, not thrown.
     */
    @POST("/api/v1/verify_virtual_number")
    suspend fun verifyVirtualPhoneNumber(
        @Header("device-uuid") deviceUuid: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("language") language: String,
        @Body req: HashMap<String, Any>
    ): retrofit2.Response<BaseResponse<BaseDataImpl>>


    /**
     * A POST whose two ids travel in the query and which has no body, for example
     * ?subscription_id=5&learner_id=8.
     */
    @POST("/api/v1/checkout/call_request")
    fun callRequest(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Query("subscription_id") subscriptionId: Long,
        @Query("learner_id") learnerId: Long
    ): Call<BaseResponse<CallRequestResponse>>


    /**
     * Same headers and fields as requestOtp and requestWhatsappOtp, but as a Call instead of a
     * suspend function.
     */
    @FormUrlEncoded
    @POST("api/v1/otp_on_call")
    fun callOtp(
        @Header("device-uuid") deviceUuid: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("language") language: String,
        @Header("nonce") nonce: String,
        @Header("signature") signature: String,
        @Field("mobile") mobileNumber: String,
        @Field("dialing_code") dialingCode: String
    ): Call<BaseResponse<OtpResponse>>

    @POST("/api/v1/checkout/home_visit_request")
    fun requestHomeVisit(
        @Header("auth-token") authToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("app-token") appToken: String,
        @Query("subscription_id") subscriptionId: Long,
        @Query("learner_id") learnerId: Long,
        @Query("address_line_1") addressLine1: String,
        @Query("address_line_2") addressLine2: String?,
        @Query("landmark") landmark: String?,
        @Query("city_id") cityId: Long,
        @Query("state_id") stateId: Long,
        @Query("country_id") countryId: Long,
        @Query("zipcode") zipCode: String?,
        @Query("phone") phone: String?,
        @Query("fullname") fullName: String
    ): Call<BaseResponse<HomeVisitResponse>>


    /**
     * All five values go in the query string, so the email and mobile number appear in the request
     * URL, not in a body.
     */
    @POST("/api/v1/checkout/payment_link")
    fun sendPaymentLink(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Query("email") email: String,
        @Query("mobile") mobile: String,
        @Query("dialing_code") dialingCode: String,
        @Query("subscription_id") subscriptionId: Long,
        @Query("learner_id") learnerId: Long
    ): Call<BaseResponse<SendPaymentLinkResponse>>

    /**
     * Like sendPaymentLink, it passes the contact details and ids as query parameters on a POST
     * with no body.
     */
    @POST("/api/v1/checkout/pay_at_bank_details")
    fun bankTransfer(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Query("mobile") mobile: String,
        @Query("dialing_code") dialingCode: String,
        @Query("learner_id") learnerId: Long,
        @Query("subscription_id") subscriptionId: Long,
    ): Call<BaseResponse<BankTransferResponse>>

    /**
     * The body is a map of String to String, so numeric ids must be converted to text by the
     * caller before being added.
     */
    @POST("/api/v1/subscriptions/unsubscribe")
    fun cancelMonthlySubscription(
        @Header("auth-token") authToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("app-token") appToken: String,
        @Body unsubscribeBody: HashMap<String, String>
    ): Call<BaseResponse<BaseDataImpl>>


    /**
     * The reply is an envelope nested inside another envelope, so the caller unwraps the outer
     * BaseResponse's data and then the inner one's to reach the TransactionResponse.
     */
    @POST("/api/v2/checkout/transaction/initiate")
    suspend fun initiateTransaction(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body data: HashMap<String, Any>
    ): retrofit2.Response<BaseResponse<BaseResponse<TransactionResponse>>>


    /**
     * Posts to the same path as completeTransaction, but takes a String-only map and ignores the
     * payload through the Unit type parameter. Only the status and the envelope fields matter
     * here.
     */
    @POST("/api/v2/checkout/transaction/response")
    suspend fun verifyTransaction(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body data: HashMap<String, String>
    ): retrofit2.Response<BaseResponse<Unit>>

    /**
     * Same endpoint as verifyTransaction, but accepts mixed value types in the map and decodes a
     * CompleteTransactionResponse payload.
     */
    @POST("/api/v2/checkout/transaction/response")
    suspend fun completeTransaction(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body data: HashMap<String, Any>
    ): retrofit2.Response<BaseResponse<CompleteTransactionResponse>>

    /**
     * The map is sent as a JSON body, and the reply is decoded as a SendSmsInfoResponse envelope.
     */
    @POST("/api/v2/checkout/bank/notification")
    suspend fun sendBankInfoSMS(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body body: HashMap<String, Any>
    ): retrofit2.Response<BaseResponse<SendSmsInfoResponse>>

    /**
     * The body map holds only Long values, so every entry is sent as a JSON number.
     */
    @POST("/api/v2/checkout/transaction/url")
    suspend fun getPaymentWebviewUrl(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body body: HashMap<String, Long>
    ): retrofit2.Response<BaseResponse<Payment2Response>>

    /**
     * Takes an untyped map body and returns a wrapped OkraResponse envelope.
     */
    @POST("/api/v1/checkout/transaction/okra")
    suspend fun initiateOkraTransaction(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body data: HashMap<String, Any>
    ): retrofit2.Response<BaseResponse<OkraResponse>>

    /**
     * Declares no return type, so a successful body is discarded and an HTTP error throws
     * HttpException. The body map takes String values only.
     */
    @POST("/api/v1/checkout/transaction/okra/complete")
    suspend fun verifyOkraTransaction(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body data: HashMap<String, String>
    )

    /**
     * Returns the envelope directly, so a non-2xx status throws HttpException. The list may be
     * empty.
     */
    @GET("api/v1/discounts")
    suspend fun getDiscounts(
        @Header("auth-token") authToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("app-token") apiToken: String
    ): BaseResponse<List<Discount>>

    /**
     * An absolute URL in the annotation bypasses the base URL, and none of the app headers are
     * attached. The two query values are Kotlin defaults, sent whenever the caller passes only the
     * body, and they appear in the request URL.
     */
    @POST("https://api-ir31.leadsquared.com/v2/ProspectActivity.svc/Create")
    suspend fun postLeadsquaredActivity(
        @Query("accessKey") accessKey: String = "YOUR_LEADSQUARED_ACCESS_KEY",
        @Query("secretKey") secretKey: String = "YOUR_LEADSQUARED_SECRET_KEY",
        @Body requestBody: JsonObject
    )

    @POST("/api/v1/progress/badges")
    fun syncUploadBadgeData(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body dataset: JsonObject?
    ): Call<BaseResponse<BaseDataImpl>>

    /**
     * Uploads a caller-built JsonObject to /api/v1/likeable. The reply carries only the base
     * envelope.
     */
    @POST("/api/v1/likeable")
    fun syncUploadLikeDislikeData(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body dataset: JsonObject?
    ): Call<BaseResponse<BaseDataImpl>>

    /**
     * One of six progress uploads that share the same signature and differ only by path segment;
     * this one posts to /lessons.
     */
    @POST("/api/v1/progress/lessons")
    fun syncUploadLessonProgress(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body dataset: JsonObject?
    ): Call<BaseResponse<BaseDataImpl>>

    /**
     * Posts practice progress to /api/v1/progress/practices with the same nullable JsonObject
     * parameter as the other uploads.
     */
    @POST("/api/v1/progress/practices")
    fun syncUploadPracticeProgress(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body dataset: JsonObject?
    ): Call<BaseResponse<BaseDataImpl>>

    /**
     * Posts test data to /api/v1/progress/tests. The BaseDataImpl envelope carries no
     * upload-specific payload.
     */
    @POST("/api/v1/progress/tests")
    fun syncUploadTestData(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body dataset: JsonObject?
    ): Call<BaseResponse<BaseDataImpl>>

    /**
     * Posts quiz progress to /api/v1/progress/quizzes using the shared upload signature.
     */
    @POST("/api/v1/progress/quizzes")
    fun syncUploadQuizProgress(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body dataset: JsonObject?
    ): Call<BaseResponse<BaseDataImpl>>

    /**
     * Posts exam data to /api/v1/progress/exams, the last of the progress uploads.
     */
    @POST("/api/v1/progress/exams")
    fun syncUploadExamData(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body dataset: JsonObject?
    ): Call<BaseResponse<BaseDataImpl>>

    /*---------------------
            Live Class APIs
     -----------------------*/

    @GET("/api/v1/live/modules")
    suspend fun getModules(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Query("grade_id") grade: Long,
        @Query("token") token: String?
    ): retrofit2.Response<BaseResponse<ModuleResponse>>

    /**
     * Uses the same path as getModules, but filters by test_prep_id instead of grade_id. A null
     * token is left out of the query.
     */
    @GET("/api/v1/live/modules")
    suspend fun getTestPrepModules(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Query("test_prep_id") test_prep_id: Long,
        @Query("token") token: String?
    ): retrofit2.Response<BaseResponse<ModuleResponse>>

    /**
     * A POST with no body or parameters beyond the headers; the server answers from the session
     * named by auth-token.
     */
    @POST("/api/v1/live/registered_modules")
    suspend fun getRegisteredModules(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String
    ): retrofit2.Response<BaseResponse<RegisteredModules>>

    /**
     * Unlike the calls around it, the reply is decoded directly as BaseDataImpl inside the
     * Retrofit wrapper, not inside a BaseResponse envelope.
     */
    @POST("/api/v1/live/module_registrations/signup")
    suspend fun registerForModule(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Query("module_id") module_id: Long,
    ): retrofit2.Response<BaseDataImpl>

    /**
     * module_id goes in the query of a bodyless POST, for example ?module_id=21. The count comes
     * back as a RegisterCount envelope.
     */
    @POST("/api/v1/live/module_registrations_count")
    suspend fun getModuleRegisteredCount(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Query("module_id") module_id: Long,
    ): retrofit2.Response<BaseResponse<RegisterCount>>

    /**
     * live_lesson_id goes in the query string. The token arrives in a LiveLessonTokenResponse
     * envelope.
     */
    @POST("/api/v1/live/get_garsarel_live_token")
    suspend fun getLivenLessonLiveToken(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Query("live_lesson_id") live_lesson_id: Long,
    ): retrofit2.Response<BaseResponse<LiveLessonTokenResponse>>

    @GET("/api/v2/live/lessons")
    suspend fun getLiveLessons(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @QueryMap queryMap: HashMap<String, Any>
    ): retrofit2.Response<BaseResponse<List<LiveLesson>>>


    /**
     * Same parameters and response type as getLiveLessons, read from the registrations path.
     */
    @GET("/api/v2/live/lessons/registrations")
    suspend fun getMyLiveLessons(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @QueryMap queryMap: HashMap<String, Any>
    ): retrofit2.Response<BaseResponse<List<LiveLesson>>>

    /**
     * Takes a single grade_id instead of a query map. For grade 6 it requests
     * /api/v2/live/lessons/promoted?grade_id=6.
     */
    @GET("/api/v2/live/lessons/promoted")
    suspend fun getPromotedLiveLessons(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Query("grade_id") gradeId: Long
    ): retrofit2.Response<BaseResponse<List<LiveLesson>>>

    @POST("/api/v2/live/lessons/register")
    @FormUrlEncoded
    suspend fun registerForLiveLesson(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Field("live_lesson_id") liveLessonId: Long
    ): retrofit2.Response<BaseResponse<LiveLesson>>

    /**
     * The "/3p" calls send a live-token header, filled by the parameter named authToken, and carry
     * neither device-uuid nor auth-token.
     */
    @POST("/3p/api/live/broadcasts/live_lessons/joining_info")
    suspend fun getLiveLessonJoiningInfo(
        @Header("app-token") appToken: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("live-token") authToken: String,
        @Query("live_lesson_id") liveLessonId: Long
    ): retrofit2.Response<BaseResponse<LiveLessonJoiningInfoResponse>>

    /**
     * Same headers and query as getLiveLessonJoiningInfo, decoded into LearnerJoiningInfoResponse.
     */
    @POST("/3p/api/live/broadcasts/learners/joining_info")
    suspend fun getLearnerJoiningInfo(
        @Header("app-token") appToken: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("live-token") authToken: String,
        @Query("live_lesson_id") liveLessonId: Long
    ): retrofit2.Response<BaseResponse<LearnerJoiningInfoResponse>>


    /**
     * Uses the live-token header like the other "/3p" calls, with the lesson id in the query of a
     * bodyless POST.
     */
    @POST("/3p/api/live/attended_live_lesson")
    suspend fun markAttendance(
        @Header("app-token") appToken: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("live-token") authToken: String,
        @Query("live_lesson_id") liveLessonId: Long
    ): retrofit2.Response<BaseResponse<MarkAttendanceResponse>>

    /**
     * Response here is the imported com.garsarel.util.Response, not retrofit2.Response. Because of
     * that import, the Retrofit type is written out as retrofit2.Response everywhere else in this
     * interface.
     */
    @POST("/api/v1/checkout/transaction/scratch_card")
    suspend fun activateWithPin(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body map: HashMap<String, Any>
    ): Response<BaseDataImpl>

    /**
     * The map is the JSON body, and the reply is decoded into a LessonPass envelope within the
     * Retrofit wrapper.
     */
    @POST("/api/v1/learners/lesson/passes")
    suspend fun updateLessonsWatch(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body data: HashMap<String, Any>
    ): retrofit2.Response<BaseResponse<LessonPass>>

    /**
     * The live-lesson counterpart of updateLessonsWatch, with the same header order and map body
     * but a different path, returning a LiveLessonPass envelope.
     */
    @POST("/api/v2/live/lessons/passes")
    suspend fun updateLiveLessonsWatch(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body data: HashMap<String, Any>
    ): retrofit2.Response<BaseResponse<LiveLessonPass>>

    /*---------------------
           /Live Class APIs
     -----------------------*/

    @GET("/api/v2/master-key")
    suspend fun getDecryptionKeys(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String
    ): retrofit2.Response<DecryptionKeyApiResponse>
}
