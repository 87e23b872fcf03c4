/*
 * Carries one answer option from the API and converts it to a database entity.
 */
package com.garsarel.data.api.response.content.questions

import com.garsarel.data.db.table.v2.OptionEntity

data class OptionApiResponse(
    val created_at: String,
    val id: Int,
    val position: Int,
    val updated_at: String,
    val value: String
) {
    /**
     * Passes fields positionally, so their order must match OptionEntity's constructor; the caller
     * supplies questionId and type.
     */
    fun toOptionEntity(questionId: Int, type: String): OptionEntity {
        return OptionEntity(
            created_at,
            id,
            position,
            updated_at,
            value,
            questionId,
            type
        )
    }
}
