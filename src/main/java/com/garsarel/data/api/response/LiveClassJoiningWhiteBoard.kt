package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The whiteboard of a live class that a learner joins.
 */
@Parcelize
data class LiveClassJoiningWhiteBoard(
    val host: String,
    val board_id: String,
    val board_link: String,
    val live_lesson_id: Long
) : Parcelable
