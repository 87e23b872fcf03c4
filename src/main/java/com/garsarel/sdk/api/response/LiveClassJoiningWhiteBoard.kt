/*
 * Serializable whiteboard-joining response whose snake_case property names serve directly as the
 * JSON keys.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class LiveClassJoiningWhiteBoard(
    val host: String,
    val board_id: String,
    val board_link: String,
    val live_lesson_id: Long,
)
