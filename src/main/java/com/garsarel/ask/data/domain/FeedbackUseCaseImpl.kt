/*
 * Forwards the sentiment, reasons and conversation id to ChatRepository.createFeedback and returns
 * its result.
 */
package com.garsarel.ask.data.domain

import com.garsarel.ask.data.repository.ChatRepository

class FeedbackUseCaseImpl(
    private val chatRepository: ChatRepository
) : FeedbackUseCase {

    /**
     * The arguments are passed by name, so reordering parameters on either side cannot silently
     * swap them.
     */
    override suspend operator fun invoke(
        sentiment: String,
        reasons: List<String>,
        conversationId: String
    ) = chatRepository.createFeedback(
        sentiment = sentiment,
        reasons = reasons,
        conversationId = conversationId
    )
}
