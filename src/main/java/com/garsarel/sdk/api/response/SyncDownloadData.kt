/*
 * Sync download payload with BaseData's status, message and description, plus lesson progress and
 * served quizzes, practices, tests, exams, badges and likes/dislikes.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding still succeeds when the response omits a key.
 */
@Serializable
data class SyncDownloadData(
    override val status: String? = null,
    override val message: String? = null,
    override val description: String? = null,
    val lessons: List<ResponseLessonProgress>? = null,
    val quizzes: List<ResponseQuizServed>? = null,
    val practices: List<ResponsePracticeServed>? = null,
    val tests: List<ResponseTestServed>? = null,
    val exams: List<ResponseExamServed>? = null,
    val badges: List<ResponseBadgeServed>? = null,
    val likes_dislikes: LikesDislikes? = null,
) : BaseData()
