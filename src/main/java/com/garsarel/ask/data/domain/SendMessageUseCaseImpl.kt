/*
 * Forwards all six message arguments by name to ChatRepository.sendMessage and returns its result
 * unchanged.
 */
package com.garsarel.ask.data.domain

import com.garsarel.ask.data.repository.ChatRepository

class SendMessageUseCaseImpl(
    private val chatRepository: ChatRepository
) : SendMessageUseCase {

    /**
     * In Kotlin an override takes the interface's default value, so callers may still omit
     * conversationId and receive null here.
     */
    override suspend operator fun invoke(
        message: String,
        grade: String,
        subject: String,
        conversationId: String?,
        detailed: Boolean,
        imageId: String
    ) =
        chatRepository.sendMessage(
            message = message,
            grade = grade,
            subject = subject,
            conversationId = conversationId,
            detailed = detailed,
            imageId = imageId
        )
}
