/*
 * Maps a decoded subject response, with its nested chapters, lessons and quests, into database
 * entity objects. Every field is nullable and defaults to null, so keys missing from the payload
 * still decode, and the conversions substitute empty strings, zero, false or empty lists. Each
 * getter walks the chapters on its own and stamps the subject theme key onto every entity it
 * builds, using an empty string when the theme is absent. Country and grade ids come from the
 * caller because the response fields hold neither.
 */
package com.garsarel.sdk.api.response.content

import com.garsarel.sdk.api.response.SubjectTheme
import com.garsarel.sdk.db.table.v2.ChapterEntity
import com.garsarel.sdk.db.table.v2.LessonEntity
import com.garsarel.sdk.db.table.v2.QuestEntity
import com.garsarel.sdk.db.table.v2.SubjectEntity
import kotlinx.serialization.Serializable

@Serializable
data class SubjectApiResponseData(
    val chapters: List<ChapterApiResponse>? = null,
    val content_code: String? = null,
    val enabled_for_chat: Boolean? = null,
    val icon: String? = null,
    val icon_web: String? = null,
    val icon_web_with_bg: String? = null,
    val icon_with_bg: String? = null,
    val id: Int? = null,
    val name: String? = null,
    val position: Int? = null,
    val scopes: List<String>? = null,
    val subject_theme: SubjectTheme? = null,
    val theme_background: String? = null,
    val theme_background_web: String? = null
) {

    /**
     * Get the chapter entities
     *
     * @return list of chapter entities
     */
    fun getChapterEntities(): List<ChapterEntity> {
        return mutableListOf<ChapterEntity>().apply {
            // When chapters is null the loop is skipped, so the result is an empty list rather
            // than null.
            chapters?.forEach {
                add(it.toChapterEntity(subjectThemeKey = subject_theme?.key ?: ""))
            }
        }
    }

    /**
     * Get the lesson entities
     *
     * @return list of lesson entities
     */
    fun getLessonEntities(): List<LessonEntity> {
        return mutableListOf<LessonEntity>().apply {
            // Lesson entities take their subject and chapter ids from the enclosing chapter, not
            // from this response's own id.
            chapters?.forEach { chapter ->
                chapter.lessons.forEach { lesson ->
                    add(
                        lesson.toLessonEntity(
                            subjectId = chapter.subject_id,
                            chapterId = chapter.id,
                            subjectThemeKey = subject_theme?.key ?: ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Get the quest entities
     *
     * @return list of quest entities
     */
    fun getQuestEntities(): List<QuestEntity> {
        return mutableListOf<QuestEntity>().apply {
            // Quests are linked only by chapter id and theme key; no subject id is passed.
            chapters?.forEach { chapter ->
                chapter.quests.forEach { quest ->
                    add(
                        quest.toQuestEntity(
                            chapter.id,
                            subject_theme?.key ?: ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Convert the subject api response into subject entity
     *
     * @param countryId the country id
     * @param gradeId the grade id
     * @return subject entity
     */
    fun toSubjectEntity(countryId: Int, gradeId: Int): SubjectEntity {
        // Arguments are positional, so their order must match the SubjectEntity constructor
        // exactly; a null id, for example, becomes 0.
        return SubjectEntity(
            content_code ?: "",
            enabled_for_chat ?: false,
            icon ?: "",
            icon_web ?: "",
            icon_web_with_bg ?: "",
            icon_with_bg ?: "",
            id ?: 0,
            name ?: "",
            position ?: 0,
            scopes ?: listOf(),
            subject_theme?.key ?: "",
            theme_background ?: "",
            theme_background_web ?: "",
            countryId,
            gradeId
        )
    }

}
