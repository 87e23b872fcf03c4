/*
 * Supplies fixed feedback reason labels, four positive and six negative, with no repository or
 * network call behind them.
 */
package com.garsarel.ask.data.domain

import com.garsarel.ask.data.type.FeedbackReason

class FeedbackReasonUseCaseImpl : FeedbackReasonUseCase {
    /**
     * This is a custom getter, so each read builds a new list; callers never share one instance
     * between reads.
     */
    override val positiveReasons
        get() = listOf(
            FeedbackReason("Just what I needed"),
            FeedbackReason("Quick response"),
            FeedbackReason("Great explanation"),
            FeedbackReason("Easy to understand")
        )

    override val negativeReasons
        get() = listOf(
            FeedbackReason("Wrong answer"),
            FeedbackReason("I didn't understand"),
            FeedbackReason("Too complex"),
            FeedbackReason("Needed more info"),
            FeedbackReason("Not useful"),
            FeedbackReason("I can't trust an AI")
        )
}
