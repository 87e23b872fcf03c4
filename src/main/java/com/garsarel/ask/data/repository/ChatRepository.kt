/*
 * Declares the chat operations the data layer offers, each returned as a Flow of Kotlin Result
 * values.
 */
package com.garsarel.ask.data.repository

import com.garsarel.ask.data.type.Chat
import com.garsarel.ask.data.type.ChatItem
import com.garsarel.ask.data.type.ChatsResponse
import com.garsarel.ask.data.type.DeleteResponse
import com.garsarel.ask.data.type.FeedbackResponse
import com.garsarel.ask.data.type.SendMessageResponse
import com.garsarel.ask.data.type.UploadImageResponse
import kotlinx.coroutines.flow.Flow
import java.io.File

interface ChatRepository {
    /**
     * Yields ChatItem, not the service's Chat type.
     */
    fun getChats(grade: String): Flow<Result<List<ChatItem>>>
    fun getTotalNumberOfChats(grade: String): Flow<Result<Int>>
    fun deleteChat(conversationId: String): Flow<Result<DeleteResponse>>
    fun getChat(conversationId: String): Flow<Result<ChatsResponse>>
    /**
     * conversationId may be null here, unlike the service's non-null field.
     */
    fun sendMessage(
        message: String,
        grade: String,
        subject: String,
        conversationId: String? = null,
        detailed: Boolean,
        imageId: String,
    ): Flow<Result<SendMessageResponse>>

    /**
     * Takes a File, whereas the service expects a multipart part.
     */
    fun uploadImage(image: File): Flow<Result<UploadImageResponse>>
    fun deleteImage(imageId: String): Flow<Result<DeleteResponse>>

    /**
     * Takes separate fields, whereas the service receives a single FeedbackRequest body.
     */
    fun createFeedback(
        sentiment: String,
        reasons: List<String>,
        conversationId: String,
    ): Flow<Result<FeedbackResponse>>
}
