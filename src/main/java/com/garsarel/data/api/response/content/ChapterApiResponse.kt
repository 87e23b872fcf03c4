/*
 * Holds one chapter as received from the API and converts it into a ChapterEntity for storage,
 * tagging it with a subject theme key.
 */
package com.garsarel.data.api.response.content

import com.garsarel.data.db.table.v2.ChapterEntity

data class ChapterApiResponse(
	val content_code: String,
	val created_at: String,
	val description: String,
	val grade_id: Int,
	val has_practice: Boolean,
	val has_test: Boolean,
	val icon_thumb: String,
	val id: Int,
	val lessons: List<LessonApiResponse>,
	val name: String,
	val position: Int,
	val published_at: String,
	val quests: List<SubjectApiChapterQuest>,
	val subject_id: Int,
	val updated_at: String
) {
	/**
	 * Arguments are positional, so their order must track ChapterEntity's constructor; lessons and
	 * quests are not carried over.
	 */
	fun toChapterEntity(subjectThemeKey: String): ChapterEntity =
		ChapterEntity(
			content_code,
			created_at,
			description ?: "",
			grade_id,
			has_practice,
			has_test,
			icon_thumb,
			id,
			name,
			position,
			published_at,
			subject_id,
			updated_at,
			subjectThemeKey
		)
}
