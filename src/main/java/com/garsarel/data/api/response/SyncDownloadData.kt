package com.garsarel.data.api.response

/**
 * A learner's progress kept on the server. Any section may be missing, so each list is nullable.
 */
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
    val likes_dislikes: LikesDislikes? = null
) : BaseData()

/**
 * The lessons a learner liked or disliked.
 */
data class LikesDislikes(
    val lessons: MutableList<ResponseLikeDislikeData>
)
