/*
 * Parcelable form of a chat session that ChatData nests; only session_end may be null.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatSessionData(
    val id: Long,
    val question_id: String,
    val session_start: String,
    val session_end: String?,
) : Parcelable
