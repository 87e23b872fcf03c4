package com.garsarel.data.api.response.content.questions

import com.garsarel.data.db.table.v2.SubjectPracticeEntity

data class SubjectExamApiResponse(
    val `data`: List<SubjectExamResponseData>,
    val message: String,
    val status: String
) {
    /**
     * Every row gets the caller's subject, theme key and country. Questions are not stored here;
     * SubjectExamResponseData.toQuestionEntities converts them.
     */
    fun toSubjectPracticeEntities(
        subjectId: Long,
        subjectThemeKey: String,
        countryId: Long,
    ): List<SubjectPracticeEntity> = data.map {
        SubjectPracticeEntity(
            attempted = it.attempted,
            authority = it.authority,
            created_at = it.created_at,
            duration = it.duration,
            grade_group_package_id = it.grade_group_package_id,
            icon_thumb = it.icon_thumb,
            id = it.id,
            name = it.name,
            published_at = it.published_at,
            release_year = it.release_year,
            updated_at = it.updated_at,
            subject_id_ref = subjectId,
            subject_theme_id_ref = subjectThemeKey,
            country_id_ref = countryId
        )
    }
}
