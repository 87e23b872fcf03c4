/*
 * Wraps each chat-service call in a cold Flow that does its work when collected and emits the
 * outcome as a Result instead of throwing. An HttpException becomes the error built by
 * errorException, and any other Exception becomes a plain AskException. getChats may emit twice:
 * first a list decoded from the JSON "chat_history" entry in the PreferenceHelper's key-value
 * store, then the server's list, which it also writes back to that entry. getChats and
 * getTotalNumberOfChats both reduce the server's entries to the last one for each conversationId.
 */
package com.garsarel.ask.data.repository

import com.garsarel.ask.data.network.AskException
import com.garsarel.ask.data.network.AskService
import com.garsarel.ask.data.network.errorException
import com.garsarel.ask.data.type.ChatItem
import com.garsarel.ask.data.type.ChatsResponse
import com.garsarel.ask.data.type.DeleteResponse
import com.garsarel.ask.data.type.FeedbackRequest
import com.garsarel.ask.data.type.FeedbackResponse
import com.garsarel.ask.data.type.SendMessageResponse
import com.garsarel.ask.data.type.UploadImageResponse
import com.garsarel.ask.data.type.asExternalType
import com.garsarel.sdk.api.response.ChatsItem
import com.garsarel.sdk.sp.PreferenceHelper
import com.garsarel.sdk.sp.getStringValue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.builtins.ListSerializer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException
import java.io.File
import kotlin.Result

/**
 * Uses AskService for every network call and PreferenceHelper for the chat cache and its JSON
 * settings, and keeps no state of its own.
 */
internal class ChatRepositoryImpl(
    private val apiService: AskService,
    private val spHelper: PreferenceHelper
) : ChatRepository {
    /**
     * Puts the three arguments into one FeedbackRequest and emits the server's FeedbackResponse
     * unchanged.
     */
    override fun createFeedback(sentiment: String, reasons: List<String>, conversationId: String):
            Flow<Result<FeedbackResponse>> = flow {
        try {
            val feedbackRequest = FeedbackRequest(
                sentiment = sentiment,
                reasons = reasons,
                conversationId = conversationId,
            )
            val response = apiService.createFeedback(feedbackRequest)
            emit(Result.success(response))
        } catch (e: Exception) {
            // Shared error mapping: an HttpException keeps the server's details through
            // errorException, while any other Exception becomes a generic AskException.
            when (e) {
                is HttpException -> emit(Result.failure(e.errorException()))
                else -> emit(Result.failure(AskException()))
            }
        }
    }

    /**
     * Only the server is called, so the "chat_history" cache keeps the deleted chat until getChats
     * next rewrites it from the server's list.
     */
    override fun deleteChat(conversationId: String): Flow<Result<DeleteResponse>> = flow {
        try {
            val response = apiService.deleteChat(conversationId)
            emit(Result.success(response))
        } catch (e: Exception) {
            when (e) {
                is HttpException -> emit(Result.failure(e.errorException()))
                else -> emit(Result.failure(AskException()))
            }
        }
    }

    override fun deleteImage(imageId: String): Flow<Result<DeleteResponse>> = flow {
        try {
            val response = apiService.deleteImage(imageId)
            emit(Result.success(response))
        } catch (e: Exception) {
            when (e) {
                is HttpException -> emit(Result.failure(e.errorException()))
                else -> emit(Result.failure(AskException()))
            }
        }
    }

    /**
     * Emits the server's ChatsResponse for one conversation, with no caching.
     */
    override fun getChat(conversationId: String): Flow<Result<ChatsResponse>> = flow {
        try {
            val response = apiService.getChat(conversationId)
            emit(Result.success(response))
        } catch (e: Exception) {
            when (e) {
                is HttpException -> emit(Result.failure(e.errorException()))
                else -> emit(Result.failure(AskException()))
            }
        }
    }

    override fun getChats(grade: String): Flow<Result<List<ChatItem>>> = flow {
        try {
            val keyValueStore = spHelper.keyValueStore
            // Cached chats are emitted first, then replaced by the server's list
            val localChatList: List<ChatsItem> = when (keyValueStore.keys.contains("chat_history")) {
                // A malformed cached value is treated as an empty cache, so the server is still
                // queried on that run.
                true ->  runCatching { spHelper.json.decodeFromString(
                    ListSerializer(ChatsItem.serializer()),
                    keyValueStore.getStringValue("chat_history")
                ) }.getOrDefault(emptyList())
                else ->  emptyList()
            }
            // A missing, empty or unreadable cache emits nothing here, so the server's list is
            // then the first emission.
            if (localChatList.isNotEmpty()) {
                // Flags that the list about to be emitted comes from the cache; it is set back to
                // false only after the server's list has been stored.
                keyValueStore.putBoolean("isLocalChats", true)
                emit(Result.success(localChatList.map {
                    ChatItem(
                        it.id, it.learnerId, it.subject, it.grade, it.question,
                        it.response, it.conversationId, it.deleted, it.timestamp, it.version
                    )
                }))
            }
            // If this call fails after a cached list was emitted, collectors get the cached
            // success and then a failure, and "isLocalChats" stays true.
            val chats = apiService.getChats(grade)
            // groupBy keeps each conversationId's first-seen order, and last() takes that id's
            // final entry. For example, [A1, B1, A2 deleted] maps A to A2 and B to B1, and
            // dropping deleted entries leaves [B1]. A conversation whose newest entry is deleted
            // therefore disappears, even if older entries are live.
            val mapListChats = chats.groupBy { it.conversationId }.mapValues { (_, chats) -> chats.last() }.values.toList().filter { !it.deleted }
            // Applies the same reduction as mapListChats but converts to the SDK's ChatsItem, so
            // the result can be serialized into "chat_history" for the next call's cached
            // emission.
            val updatedChats = chats.groupBy { it.conversationId }
                .mapValues { (_, chats) -> chats.last() }.values
                .toList().filter { it.deleted != true }.map { it.asExternalType() }.map {
                    ChatsItem(
                        it.id, it.learnerId, it.subject, it.grade, it.question,
                        it.response, it.conversationId, it.deleted, it.timestamp, it.version
                    )
                }
            // Overwrites the cache with only the server's current live chats, so chats deleted on
            // the server also disappear from it.
            keyValueStore.putString(
                "chat_history",
                spHelper.json.encodeToString(ListSerializer(ChatsItem.serializer()), updatedChats)
            )
            keyValueStore.putBoolean("isLocalChats", false)
            val updatedChatItem = mapListChats.filter { it.deleted != true }.map { it.asExternalType() }
            // This second success follows any cached emission and replaces it for the collector.
            emit(Result.success(updatedChatItem))
        } catch (e: Exception) {
            // Rethrowing cancellation stops the flow when its collector is cancelled, instead of
            // reporting it as an AskException.
            when (e) {
                is CancellationException -> throw e
                is HttpException -> emit(Result.failure(e.errorException()))
                else -> emit(Result.failure(AskException()))
            }
        }
    }

    override fun getTotalNumberOfChats(grade: String): Flow<Result<Int>> = flow {
        try {
            // Fetches the full list again instead of reading the cache, so the count comes from
            // the server.
            val chats = apiService.getChats(grade)
            // Counts distinct conversationIds without dropping deleted ones. For example, [A1, A2
            // deleted, B1] counts 2, while getChats would show only B1.
            val latestChats = chats.groupBy { it.conversationId }.mapValues { (_, chats) -> chats.last() }
            val totalUniqueChats = latestChats.size
            emit(Result.success(totalUniqueChats))
        } catch (e: Exception) {
            when (e) {
                is HttpException -> emit(Result.failure(e.errorException()))
                else -> emit(Result.failure(AskException()))
            }
        }
    }

    override fun sendMessage(
        message: String,
        grade: String,
        subject: String,
        conversationId: String?,
        detailed: Boolean,
        imageId: String
    ): Flow<Result<SendMessageResponse>> =
        flow {
            try {
                val request = apiService.sendMessage(
                    message,
                    grade,
                    subject,
                    // The service sends every field, so a new chat goes with an empty id.
                    conversationId ?: "",
                    detailed,
                    imageId
                )
                emit(Result.success(request))
            } catch (e: Exception) {
                when (e) {
                    is HttpException -> emit(Result.failure(e.errorException()))
                    else -> emit(Result.failure(AskException()))
                }
            }
        }

    override fun uploadImage(image: File): Flow<Result<UploadImageResponse>> =
        flow {
            val imagePart = image.asRequestBody("image/*".toMediaTypeOrNull())
                .let { requestBody ->
                    MultipartBody.Part.createFormData("image", image.name, requestBody)
                }
            try {
                val response = apiService.uploadImage(imagePart)
                emit(Result.success(response))
            } catch (e: Exception) {
                when (e) {
                    is HttpException -> emit(Result.failure(e.errorException()))
                    else -> emit(Result.failure(AskException()))
                }
            }
        }
}
