/*
 * Holds one practice question with its answer options as a Parcelable value; lesson_id is a list,
 * so it can carry several lesson ids.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseLessonPracticeQuestion(
    val id: Long,
    val title: String,
    val explanation: String?,
    val difficulty: String,
    val type: String,
    val lesson_id: List<Long>,
    val tags: String?,
    val options: List<ResponseOption>,
    val updated_at: String?,
) : Parcelable
