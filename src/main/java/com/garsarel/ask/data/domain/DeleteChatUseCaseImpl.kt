/*
 * Passes the conversation id to ChatRepository.deleteChat and returns that call's result without
 * change.
 */
package com.garsarel.ask.data.domain

import com.garsarel.ask.data.repository.ChatRepository

class DeleteChatUseCaseImpl(
    private val chatRepository: ChatRepository
) : DeleteChatUseCase {

    override suspend fun invoke(conversationId: String) =
        chatRepository.deleteChat(conversationId)
}
