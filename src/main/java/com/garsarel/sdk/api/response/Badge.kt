/*
 * Describes one badge, with property names used directly as snake_case serialized keys.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class Badge(
    val id: Long,
    val description: String,
    val key : String ,
    val display_name : String ,
    val subject_id : Long ? = null ,
    val grades : List<Long>,
    val icon_thumb: String ,
    val updated_at: String ,
)
