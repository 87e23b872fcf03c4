/*
 * Holds a joining teacher's stream ids, contact details and countdown, decoded with
 * kotlinx.serialization.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class LiveLessonJoiningTeacher(
    val av_stream_uid: Int,
    val rtm_uid: String,
    val name: String,
    val mobile: String?=null,
    val email: String,
    val screenshare_stream_uid: Int,
    val recording_stream_uid: Int,
    val countdown_secs: Int,
)
