/*
 * Decodes a JSON object whose lessons key holds a list of ResponseLikeDislikeData entries.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class LikesDislikes(
    val lessons: MutableList<ResponseLikeDislikeData>
)
