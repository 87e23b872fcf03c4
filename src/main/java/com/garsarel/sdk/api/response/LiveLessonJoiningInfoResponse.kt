/*
 * Holds a live lesson's join details (two channel names, start and end times, teacher, whiteboard)
 * that kotlinx.serialization decodes.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Decoding fails if a field without a default is missing; message, status and description default
 * to null.
 */
@Serializable
data class LiveLessonJoiningInfoResponse(
    override val message: String? = null,
    override val status: String? = null,
    override val description: String? = null,
    val id: Long,
    val rtc_channel: String,
    val rtm_channel: String,
    val start_at: Long,
    val end_at: Long,
    val teacher: LiveLessonJoiningTeacher,
    val whiteboard: LiveClassJoiningWhiteBoard
): BaseData()
