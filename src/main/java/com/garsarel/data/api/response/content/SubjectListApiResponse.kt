/*
 * Models a subject list API response and turns its items into database subject entities for a
 * caller-given country and grade.
 */
package com.garsarel.data.api.response.content

import com.garsarel.data.db.table.v2.SubjectEntity

data class SubjectListApiResponse(
    val `data`: List<SubjectApiResponseData>,
    val links: Links,
    val message: String,
    val meta: Meta,
    val status: String
) {
    fun toSubjectListItemEntities(
        countryId: Int,
        gradeId: Int
    ): List<SubjectEntity> {
        // Keeps item order; an empty data list yields an empty result.
        return data.map { it.toSubjectEntity(countryId = countryId, gradeId = gradeId) }
    }
}
