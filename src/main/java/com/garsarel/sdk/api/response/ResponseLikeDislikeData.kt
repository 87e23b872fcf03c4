/*
 * Turns stored LikeDislikeData rows into serializable responses; the list extension maps each row
 * through the secondary constructor.
 */
package com.garsarel.sdk.api.response

import com.garsarel.sdk.db.table.LikeDislikeData
import kotlinx.serialization.Serializable
import unnamed.DateParser

@Serializable
data class ResponseLikeDislikeData(
    val id:Long,
    val uuid:String,
    val likes:Int,
    val reacted_at:String,
) {

    companion object{
        fun List<LikeDislikeData>.toResponseLikeDislike():List<ResponseLikeDislikeData>{
            return map {
                ResponseLikeDislikeData(it)
            }
        }

    }

    /**
     * id comes from lessonId, uuid from the row's id as text, and liked becomes likes 1 or 0.
     */
    constructor(item: LikeDislikeData):this(
        item.lessonId,
        item.id.toString(),
        if(item.liked) 1 else 0,
        DateParser.format(item.reacted_at)
    )
}
