/*
 * Turns a subject exam list response into one SubjectPracticeEntity per item in data. Each entity
 * copies its item's own fields and adds the subject id, theme key and country id that the caller
 * supplies, since the items do not carry them.
 */
package com.garsarel.data.api.response.content.questions

import com.garsarel.data.db.table.v2.SubjectPracticeEntity

data class SubjectExamApiResponse(
    val `data`: List<SubjectExamResponseData>,
    val message: String,
    val status: String
) {
    /**
     * Every row gets the same subjectId, subjectThemeKey and countryId. An empty data list returns
     * an empty list, and the items' questions are not converted here.
     */
    fun toSubjectPracticeEntities(
        subjectId: Long,
        subjectThemeKey: String,
        countryId: Long,
    ): List<SubjectPracticeEntity> = data.map {
        SubjectPracticeEntity(
            attempted = it.attempted,
            authority = it.authority,
            createdAt = it.created_at,
            duration = it.duration,
            gradeGroupPackageId = it.grade_group_package_id,
            iconThumb = it.icon_thumb,
            id = it.id,
            name = it.name,
            publishedAt = it.published_at,
            releaseYear = it.release_year,
            updatedAt = it.updated_at,
            subjectId = subjectId,
            subjectThemeKey = subjectThemeKey,
            countryId = countryId
        )
    }
}
