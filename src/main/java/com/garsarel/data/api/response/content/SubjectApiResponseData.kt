/*
 * Turns a subject response payload into database rows: one SubjectEntity and flat lists of
 * chapter, quest and lesson entities. Each list builder walks the nullable chapters list, so a
 * missing list gives an empty result. Each child row is stamped with the subject theme key, or an
 * empty string when there is no theme.
 */
package com.garsarel.data.api.response.content

import com.garsarel.data.api.response.SubjectTheme
import com.garsarel.data.db.table.v2.ChapterEntity
import com.garsarel.data.db.table.v2.LessonEntity
import com.garsarel.data.db.table.v2.QuestEntity
import com.garsarel.data.db.table.v2.SubjectEntity

import java.util.ArrayList

import timber.log.Timber

data class SubjectApiResponseData(
    val chapters: List<ChapterApiResponse>?,
    val content_code: String?,
    val enabled_for_chat: Boolean?,
    val icon: String?,
    val icon_web: String?,
    val icon_web_with_bg: String?,
    val icon_with_bg: String?,
    val id: Int?,
    val name: String?,
    val position: Int?,
    val scopes: List<String>?,
    val subject_theme: SubjectTheme?,
    val theme_background: String?,
    val theme_background_web: String?
) {

    /**
     * Null fields fall back to defaults: empty strings, 0 for id and position, false unless
     * enabled_for_chat is exactly true, and an empty scopes list. Country and grade ids come from
     * the caller.
     */
    fun toSubjectEntity(countryId: Int, gradeId: Int): SubjectEntity {
        return SubjectEntity(
            content_code = content_code ?: "",
            enabled_for_chat = enabled_for_chat == true,
            icon = icon ?: "",
            icon_web = icon_web ?: "",
            icon_web_with_bg = icon_web_with_bg ?: "",
            icon_with_bg = icon_with_bg ?: "",
            id = id ?: 0,
            name = name ?: "",
            position = position ?: 0,
            scopes = scopes ?: emptyList(),
            subjectThemeKey = subject_theme?.key ?: "",
            theme_background = theme_background ?: "",
            theme_background_web = theme_background_web ?: "",
            country_id = countryId,
            grade_id = gradeId
        )
    }

    /**
     * Converts the API chapters into ChapterEntity rows, tagged with this subject's theme key.
     */
    fun getChapterEntities(): List<ChapterEntity> {
        val mainChapterEntities = ArrayList<ChapterEntity>()
        chapters?.forEach { chapter ->
            mainChapterEntities.add(chapter.toChapterEntity(subject_theme?.key.orEmpty()))
        }
        return mainChapterEntities
    }

    /**
     * Quests from all chapters are flattened in chapter order, and each quest takes its own
     * chapter's id. For example, two chapters with two quests each give four rows.
     */
    fun getQuestEntities(): List<QuestEntity> {
        val mainQuestEntities = ArrayList<QuestEntity>()
        chapters?.forEach { chapter ->
            chapter.quests.forEach { quest ->
                mainQuestEntities.add(quest.toQuestEntity(chapter.id, subject_theme?.key.orEmpty()))
            }
        }
        return mainQuestEntities
    }

    /**
     * Lessons take their subject id from each chapter's subject_id, not from this object's id.
     */
    fun getLessonEntities(): List<LessonEntity> {
        val mainLessonEntities = ArrayList<LessonEntity>()
        chapters?.forEach { chapter ->
            Timber.d("For lesson, current chapter: ${chapter.id}, ${chapter.subject_id}")
            chapter.lessons.forEach { lesson ->
                mainLessonEntities.add(
                    lesson.toLessonEntity(
                        subjectId = chapter.subject_id,
                        chapterId = chapter.id,
                        subjectThemeKey = subject_theme?.key.orEmpty()
                    )
                )
            }
        }
        return mainLessonEntities
    }
}
