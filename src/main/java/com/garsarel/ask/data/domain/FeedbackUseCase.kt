/*
 * Contract for sending a sentiment and the chosen reasons for one conversation.
 */
package com.garsarel.ask.data.domain

import unnamed.ResultFlow

interface FeedbackUseCase {
    suspend operator fun invoke(
        sentiment: String,
        reasons: List<String>,
        conversationId: String
    ): ResultFlow
}
