/*
 * Converts each received chapter test into a ChapterTestEntity, all sharing the caller's chapter
 * id.
 */
package com.garsarel.data.api.response.content.questions

import com.garsarel.data.db.table.v2.ChapterTestEntity

data class ChapterTestApiResponse(
    val data: List<ChapterTestApiData>,
    val message: String,
    val status: String
) {
    fun toChapterTestEntities(chapterId: Long): List<ChapterTestEntity> {
        return data.map { it.toChapterTestEntity(chapterId) }
    }
}
