package com.garsarel.ask.ui.screens

import com.garsarel.analytics.AskEventType

/**
 * Handler class for profanity blocking events.
 * Tracks analytics events when profanity is detected and blocked in user input.
 * 
 * @param viewModel The ViewModel containing chat state and analytics tracking
 */
internal class ProfanityBlockHandler(
    private val viewModel: ChatViewModel
) : (String) -> Unit {
    /**
     * Invokes the profanity block tracking with the given profanity prompt.
     * @param profanity The prompt text that contained profanity
     */
    override fun invoke(profanity: String) {
        // chat_id is null until a conversation exists. session_count counts chatHistoryState
        // entries, not messages in this chat.
        viewModel.analytics.trackEvent(
            AskEventType.PROFANITY_BLOCK.eventName,
            mapOf(
                "chat_id" to viewModel.conversationId,
                "chat_subject" to viewModel.chatSubject,
                "profanity_prompt" to profanity,
                "session_count" to viewModel.chatHistoryState.value.size
            )
        )
    }
}
