/*
 * Deserializes a chapter-test response envelope and converts its data items into database
 * entities.
 */
package com.garsarel.sdk.api.response.content.questions

import com.garsarel.sdk.db.table.v2.ChapterTestEntity
import kotlinx.serialization.Serializable

@Serializable
data class ChapterTestApiResponse(
    val data: List<ChapterTestApiData>,
    val message: String,
    val status: String
) {
    /**
     * Maps each item to an entity for the given chapterId, keeping the order of data; an empty
     * list gives an empty result.
     */
    fun toChapterTestEntities(
        chapterId: Long
    ) = this.data.map {
        it.toChapterTestEntity(chapterId)
    }
}
