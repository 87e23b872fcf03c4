/*
 * Serializable subject-list response; its data items convert into SubjectEntity rows tagged with
 * the caller's country and grade ids.
 */
package com.garsarel.sdk.api.response.content

import com.garsarel.sdk.db.table.v2.SubjectEntity
import kotlinx.serialization.Serializable

@Serializable
data class SubjectListApiResponse(
    val data: List<SubjectApiResponseData>,
    val links: Links,
    val message: String,
    val meta: Meta,
    val status: String
) {
    fun toSubjectListItemEntities(
        countryId: Int,
        gradeId: Int
    ): List<SubjectEntity> {
        // Empty data yields an empty list.
        return data.map {
            it.toSubjectEntity(countryId,gradeId)
        }
    }
}
