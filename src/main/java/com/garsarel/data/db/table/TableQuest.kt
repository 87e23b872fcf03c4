/*
 * Maps a quest to a Room row in table_quest. It can be built field by field or from a
 * ResponseQuest plus a chapter id and theme key supplied by the caller. The response supplies most
 * columns, and its lesson list is kept only as a count.
 */
package com.garsarel.data.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garsarel.data.api.response.ResponseQuest
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date

@Entity("table_quest")
data class TableQuest(
    @PrimaryKey
    val id: Long,
    val chapter_id: Long,
    val name: String,
    val description: String?,
    val content_code: String,
    val position: Int,
    val recommended: Boolean,
    val updated_at: Date?,
    val icon_thumb: String,
    var subject_theme_key: String,
    var noOfLessons: Int,
) {
    /**
     * A null name or position falls back to the response's value. The ISO timestamp is parsed to a
     * Date. Lessons are counted: three lessons give 3, and a null list gives 0.
     */
    constructor(
        chapterId: Long,
        themeKey: String,
        responseQuest: ResponseQuest,
        name: String? = null,
        position: Int? = null,
    ) : this(
        id = responseQuest.id,
        chapter_id = chapterId,
        name = name ?: responseQuest.name,
        description = responseQuest.description,
        content_code = responseQuest.content_code,
        position = position ?: responseQuest.position,
        recommended = responseQuest.recommended,
        updated_at = responseQuest.updated_at?.fromISOFormat(),
        icon_thumb = responseQuest.icon_thumb,
        subject_theme_key = themeKey,
        noOfLessons = responseQuest.lessons?.size ?: 0,
    )
}
