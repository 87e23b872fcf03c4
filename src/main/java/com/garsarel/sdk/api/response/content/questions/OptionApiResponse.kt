/*
 * Holds one serialized answer option from the API and turns it into a stored OptionEntity once its
 * question's id and type are known.
 */
package com.garsarel.sdk.api.response.content.questions

import com.garsarel.sdk.db.table.v2.OptionEntity
import kotlinx.serialization.Serializable

@Serializable
data class OptionApiResponse(
    val created_at: String,
    val id: Int,
    val position: Int,
    val updated_at: String,
    val value: String
) {
    /**
     * The caller supplies the owning question's id and type, which are not in the option payload.
     */
    fun toOptionEntity(questionId: Int, type: String) = OptionEntity(
        created_at,
        this.id,
        position,
        updated_at,
        value,
        questionId,
        type
    )
}
