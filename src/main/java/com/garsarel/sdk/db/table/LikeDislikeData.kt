/*
 * Models one like or dislike reaction on a lesson. It is either created locally, unsynced, with a
 * random id and the current time, or built from a server response and marked synced.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseLikeDislikeData
import java.util.Date
import java.util.UUID
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer
import unnamed.UUIDSerializer
import unnamed.toUUID

@Serializable
data class LikeDislikeData(
    @Serializable(with = UUIDSerializer::class)
    val id: UUID,
    val lessonId: Long,
    val liked: Boolean,
    @Serializable(with = DateSerializer::class)
    val reacted_at: Date,
    val isSynced: Boolean
) {
    constructor(lessonId: Long, liked: Boolean) : this(
        id = UUID.randomUUID(),
        lessonId = lessonId,
        liked = liked,
        reacted_at = Date(),
        isSynced = false
    )

    /**
     * liked is true only when likes equals 1, so 0 or any other count reads as a dislike.
     */
    constructor(item: ResponseLikeDislikeData) : this(
        id = item.uuid.toUUID(),
        lessonId = item.id,
        liked = item.likes == 1,
        reacted_at = DateParser.parse(item.reacted_at),
        isSynced = true,
    )

    companion object {

        // Keeps input order but drops any item whose conversion throws an Exception, so the result
        // may be shorter than the input.
        fun List<ResponseLikeDislikeData>.toLikeDislikeData(): List<LikeDislikeData> {
            val items = mutableListOf<LikeDislikeData>()
            forEach {
               try {
                   val item = LikeDislikeData(it)
                   items.add(item)
               } catch (e: Exception) {
                   // Items that cannot be converted are skipped
               }
            }
            return items
        }
    }
}
