/*
 * Turns stored LikeDislikeData rows into Serializable reaction entries, one per row with no
 * filtering, through the secondary constructor.
 */
package com.garsarel.data.api.response

import com.garsarel.data.db.table.LikeDislikeData
import com.garsarel.util.extensions.fromISOFormat

import java.io.Serializable

data class ResponseLikeDislikeData(
    val id: Long,
    val uuid: String,
    val likes: Int,
    val reacted_at: String,
) : Serializable {

    companion object {
        fun List<LikeDislikeData>.toResponseLikeDislike(): List<ResponseLikeDislikeData> {
            val list = mutableListOf<ResponseLikeDislikeData>()
            this.forEach {
                list.add(ResponseLikeDislikeData(it))
            }

            return list
        }
    }

    /**
     * liked becomes likes as 1 for true and 0 for false, and the local row id is sent as uuid.
     */
    constructor(item: LikeDislikeData) : this(
        id = item.lessonId,
        uuid = item.id.toString(),
        likes = if (item.liked) 1 else 0,
        reacted_at = item.reacted_at.fromISOFormat(),
    )
}
