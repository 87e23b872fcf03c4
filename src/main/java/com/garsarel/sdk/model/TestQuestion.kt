package com.garsarel.sdk.model

import unnamed.UiOption

/**
 * An analysed test question with its options; superId is the test (or exam) it belongs to.
 * timeSpent and wasAnsweredCorrectly are the learner's answer, kept outside equals and copy.
 */
data class TestQuestion(
    val id: Long,
    val superId: Long,
    val difficulty: String,
    val explanation: String,
    val options: List<UiOption>,
    val tags: String,
    val title: String,
    val type: String,
    val updatedAt: String?,
    val createdAt: String?,
    val lessonIds: List<Long>,
) {
    var timeSpent: Int = 0
    var wasAnsweredCorrectly: Boolean = false
}
