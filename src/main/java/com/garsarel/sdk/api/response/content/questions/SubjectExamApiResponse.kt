/*
 * Holds one deserialized exam-list response and converts its records into SubjectPracticeEntity
 * rows. Each element's fields are copied across, and subjectId, subjectThemeKey and countryId come
 * from the caller because the response carries none of them. message and status are not used in
 * the conversion.
 */
package com.garsarel.sdk.api.response.content.questions

import com.garsarel.sdk.db.table.v2.SubjectPracticeEntity
import kotlinx.serialization.Serializable

@Serializable
data class SubjectExamApiResponse(
    val `data`: List<SubjectExamResponseData>,
    val message: String,
    val status: String
){
    /**
     * Output keeps the order of data, with one entity per element and no deduplication; an empty
     * data list yields an empty list.
     */
    fun toSubjectPracticeEntities(subjectId: Long, subjectThemeKey : String,countryId : Long): List<SubjectPracticeEntity> {
        val subjectPracticeEntitiesList = mutableListOf<SubjectPracticeEntity>()
        data.forEach {
            val subjectPracticeEntity = SubjectPracticeEntity(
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
            subjectPracticeEntitiesList.add(subjectPracticeEntity)
        }
        return subjectPracticeEntitiesList
    }
}
