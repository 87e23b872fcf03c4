/*
 * Exposes two read-only lists of feedback reasons, one positive and one negative.
 */
package com.garsarel.ask.data.domain

import com.garsarel.ask.data.type.FeedbackReason

interface FeedbackReasonUseCase {
    val positiveReasons: List<FeedbackReason>
    val negativeReasons: List<FeedbackReason>
}
