/*
 * Returns ChatRepository.getChat for the given conversation id and adds no logic of its own.
 */
package com.garsarel.ask.data.domain

import com.garsarel.ask.data.repository.ChatRepository

class GetChatUseCaseImpl(
    private val chatRepository: ChatRepository
) : GetChatUseCase {

    override suspend operator fun invoke(conversationId: String) =
        chatRepository.getChat(conversationId)
}
