/*
 * Models a like or dislike reaction to a lesson, either made locally or read from the server. A
 * local reaction gets a new random id, the current time and an unsynced flag, while a server
 * reaction keeps the server uuid and reaction time and is marked synced. The list extension
 * converts server items one by one.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.ResponseLikeDislikeData
import com.garsarel.util.extensions.fromISOFormat
import com.garsarel.util.extensions.toUUID
import java.util.Date
import java.util.UUID

data class LikeDislikeData(
    val id: UUID,
    val lessonId: Long,
    val liked: Boolean,
    val reacted_at: Date,
    val isSynced: Boolean
) {
    constructor(
        lessonId: Long,
        liked: Boolean,
    ) : this(
        UUID.randomUUID(),
        lessonId,
        liked,
        Date(),
        isSynced = false
    )

    /**
     * liked is true only when likes equals 1, so likes 0, or any other value such as 2, reads as a
     * dislike.
     */
    constructor(item: ResponseLikeDislikeData) : this(
        item.uuid.toUUID(),
        item.id,
        item.likes == 1,
        item.reacted_at.fromISOFormat(),
        isSynced = true
    )

    companion object {
        fun List<ResponseLikeDislikeData>.toLikeDislikeData(): List<LikeDislikeData> {
            val likes = arrayListOf<LikeDislikeData>()
            // Each item is converted inside its own try, so a failing entry drops only that item
            // while the rest still convert in their original order.
            forEach {
                try {
                    likes.add(
                        LikeDislikeData(
                            item = it
                        )
                    )
                } catch (exception: Exception) {
                    // entries that cannot be converted are skipped
                }
            }
            return likes
        }
    }
}
