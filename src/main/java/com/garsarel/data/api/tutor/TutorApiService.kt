/*
 * Declares Retrofit endpoints for questions and tutors. They create a question with or without an
 * image, list pending questions, rate a tutor, start a chat on a question and read a tutor
 * profile. Every method is a suspend function and takes the same five headers: app token, device
 * UUID, language, build number and auth token. Callers must supply all five on each call. Most
 * methods return Retrofit's Response, so checking the status code and body is left to the caller.
 * startChat instead returns com.garsarel.util.Response wrapping a BaseResponse.
 */
package com.garsarel.data.api.tutor

import com.garsarel.data.api.response.AskQuestionResponse
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.PendingQuestionsResponse
import com.garsarel.data.api.response.RateTutorResponse
import com.garsarel.data.api.response.StartChatResponse
import com.garsarel.data.api.response.TutorProfileResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

interface TutorApiService {
    @Multipart
    @POST("/api/v2/questions/create")
    suspend fun askQuestionV2(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
    ): Response<AskQuestionResponse>

    /**
     * Same path and fields as the overload above, plus one image part. Kotlin picks this overload
     * whenever an image argument is passed.
     */
    @Multipart
    @POST("/api/v2/questions/create")
    suspend fun askQuestionV2(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part
    ): Response<AskQuestionResponse>

    /**
     * Sends only the five headers, with no query parameters or body.
     */
    @GET("/api/v1/questions/fetch")
    suspend fun getPendingQuestions(
        @Header("app-token") appToken: String,
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String
    ): Response<PendingQuestionsResponse>

    /**
     * The headers here start with device-uuid rather than app-token. Positional callers must
     * follow this signature's order, and named arguments avoid swapping them. The map is sent as
     * the request body.
     */
    @POST("/api/v1/tutors/rate")
    suspend fun rateTutor(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Body data: Map<String, Any>
    ): Response<RateTutorResponse>

    /**
     * The id fills the {id} path segment and data becomes the request body. Unlike its neighbours,
     * the result is the project's own Response type rather than retrofit2.Response.
     */
    @POST("/api/v1/questions/{id}/chat/start")
    suspend fun startChat(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Path("id") id: String,
        @Body data: HashMap<String, String>
    ): com.garsarel.util.Response<BaseResponse<StartChatResponse>>

    /**
     * tutorId fills the {tutorId} segment. The headers follow the same order as rateTutor.
     */
    @GET("/api/v1/tutors/{tutorId}")
    suspend fun tutorProfile(
        @Header("device-uuid") deviceUuid: String,
        @Header("language") language: String,
        @Header("app-token") appToken: String,
        @Header("build-number") buildNumber: String,
        @Header("auth-token") authToken: String,
        @Path("tutorId") tutorId: String,
    ): Response<TutorProfileResponse>
}
