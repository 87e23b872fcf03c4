/*
 * Holds one serialized question from the API, with its options, and maps it into stored entities.
 * Each option becomes an OptionEntity tagged with this question's id and question_type. The
 * question becomes a QuestionEntity, with a null lesson_id stored as an empty list and a null
 * published_at as an empty string.
 */
package com.garsarel.sdk.api.response.content.questions

import com.garsarel.sdk.db.table.v2.OptionEntity
import com.garsarel.sdk.db.table.v2.QuestionEntity
import kotlinx.serialization.Serializable

@Serializable
data class QuestionApiResponse(
    val created_at: String,
    val difficulty: String,
    val id: Int,
    val lesson_id: List<Int>? = null,
    val options: List<OptionApiResponse>,
    val published_at: String? = null,
    val question_type: String,
    val tags: String,
    val title: String,
    val type: String,
    val updated_at: String
){
    /**
     * Each option is tagged with question_type, not type.
     */
    fun toOptionEntities(): List<OptionEntity> = options.map {
        it.toOptionEntity(id,question_type)
    }
    /**
     * Any parent id the caller omits stays -1; they are passed on as lessonId, chapterId,
     * subjectPracticeId, then chapterTestId.
     */
    fun toQuestionEntity(
        lessonId: Int = -1,
        chapterTestId: Int = -1,
        chapterId:Int = -1,
        subjectPracticeId: Int = -1
    )=
        QuestionEntity(
            this.created_at,
            this.difficulty,
            this.id,
            this.lesson_id ?: emptyList(),
            this.published_at ?: "",
            this.question_type,
            this.tags,
            this.title,
            this.type,
            this.updated_at,
            lessonId, chapterId,subjectPracticeId,chapterTestId
        )
}
