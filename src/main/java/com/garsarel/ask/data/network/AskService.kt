/*
 * Declares the Retrofit endpoints for chats, image upload and removal, token validation and
 * feedback. Each function suspends and returns the parsed response body, so callers run them
 * inside coroutines. A non-2xx reply is thrown as an HttpException, which errorException turns
 * into an AskException carrying the server's message.
 */
package com.garsarel.ask.data.network

import com.garsarel.ask.data.type.Chat
import com.garsarel.ask.data.type.ChatsResponse
import com.garsarel.ask.data.type.DeleteResponse
import com.garsarel.ask.data.type.FeedbackRequest
import com.garsarel.ask.data.type.FeedbackResponse
import com.garsarel.ask.data.type.SendMessageResponse
import com.garsarel.ask.data.type.UploadImageResponse
import com.garsarel.ask.data.type.ValidateTokenResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface AskService {
    /**
     * The grade is sent as a URL query parameter, not in the body.
     */
    @GET("api/chat")
    suspend fun getChats(@Query("grade") grade: String): List<Chat>

    @DELETE("api/chat/{conversationId}")
    suspend fun deleteChat(@Path("conversationId") conversationId: String): DeleteResponse

    @GET("api/chat/{conversationId}")
    suspend fun getChat(@Path("conversationId") conversationId: String): ChatsResponse

    /**
     * All six fields are required non-null values, sent form-encoded.
     */
    @FormUrlEncoded
    @POST("api/chat")
    suspend fun sendMessage(
        @Field("message") message: String,
        @Field("grade") grade: String,
        @Field("subject") subject: String,
        @Field("conversation_id") conversationId: String,
        @Field("detailed") detailed: Boolean,
        @Field("image_id") imageId: String,
    ): SendMessageResponse

    /**
     * The caller builds the MultipartBody.Part, including its part name and content type.
     */
    @Multipart
    @POST("api/image-to-text")
    suspend fun uploadImage(
        @Part image: MultipartBody.Part,
    ): UploadImageResponse

    @DELETE("api/image/{imageId}")
    suspend fun deleteImage(@Path("imageId") imageId: String): DeleteResponse

    /**
     * The token in this response is what AuthRepositoryImpl emits on success.
     */
    @POST("api/auth/validate-login")
    @FormUrlEncoded
    suspend fun validateToken(
        @Field("auth_token") authToken: String,
        @Field("device_uuid") deviceUuid: String,
    ): ValidateTokenResponse

    /**
     * The request object is serialized into the body, unlike the form-encoded calls above.
     */
    @POST("api/feedback")
    suspend fun createFeedback(@Body request: FeedbackRequest): FeedbackResponse
}
